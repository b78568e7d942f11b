// Stand-in for Forge 43.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.*;

/**
 * Holds entries only in two maps, name-to-value in registration order and identity value-to-name,
 * throwing on any repeated name or object.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>(); // in registration order
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) { this.name = new ResourceLocation("minecraft", name); }

    public void register(ResourceLocation key, V value) {
        if (values.containsKey(key) || keys.containsKey(value)) throw new IllegalStateException("Duplicate " + name + " entry " + key);
        values.put(key, value);
        keys.put(value, key);
    }

    public ResourceLocation getRegistryName() { return name; }
    public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }
    public V getValue(ResourceLocation key) { return values.get(key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(values.keySet()); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
}
