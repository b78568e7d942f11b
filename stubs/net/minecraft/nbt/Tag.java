// Stand-in for Minecraft 1.19.2.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;
}
