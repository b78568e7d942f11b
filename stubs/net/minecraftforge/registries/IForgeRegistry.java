// Stand-in for Forge 43.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.*;

/**
 * Declares registration and by-name or by-value lookups only.
 */
public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();
    void register(ResourceLocation key, V value);
    boolean containsKey(ResourceLocation key);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
}
