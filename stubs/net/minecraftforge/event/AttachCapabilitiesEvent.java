// Stand-in for Forge 43.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
    private final T object;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(Class<T> type, T object) {
        super(type);
        this.object = object;
    }

    public T getObject() { return object; }
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return Collections.unmodifiableMap(caps); }

    public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
        if (caps.putIfAbsent(key, cap) != null) throw new IllegalStateException("Duplicate capability key " + key);
    }
}
