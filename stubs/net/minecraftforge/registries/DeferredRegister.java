// Stand-in for Forge 43.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.*;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /**
     * Forge throws once RegisterEvent has fired; here late entries just wait for another
     * RegisterEvent.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        if (entries.putIfAbsent(id, sup) != null) throw new IllegalArgumentException("Duplicate registration " + id);
        return new RegistryObject<>(id, registry);
    }

    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    private void addEntries(RegisterEvent event) {
        if (event.<T>getForgeRegistry() == registry) entries.forEach((id, sup) -> registry.register(id, sup.get()));
    }
}
