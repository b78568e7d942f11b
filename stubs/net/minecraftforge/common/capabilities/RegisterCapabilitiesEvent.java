// Stand-in for Forge 43.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

// No capability manager here: capabilities are plain objects, so registering changes nothing.
public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {}
}
