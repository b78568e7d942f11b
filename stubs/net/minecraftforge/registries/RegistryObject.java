// Stand-in for Forge 43.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

/**
 * Looks its value up on each get, unlike Forge, which caches it.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;

    RegistryObject(ResourceLocation id, IForgeRegistry<?> registry) { this.id = id; this.registry = registry; }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.getValue(id);
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return (T) value;
    }

    public ResourceLocation getId() { return id; }
}
