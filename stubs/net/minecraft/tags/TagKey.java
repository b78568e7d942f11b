// Stand-in for Minecraft 1.19.2.
package net.minecraft.tags;

public record TagKey<T>(String name) {
}
