// Stand-in for Forge 43.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);
    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);
    void register(Object target); // a Class: its static @SubscribeEvent methods; an object: its instance ones
    boolean post(Event event); // true when canceled
}
