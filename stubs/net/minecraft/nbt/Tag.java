// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;
}
