// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.tags;

public record TagKey<T>(String name) {
}
