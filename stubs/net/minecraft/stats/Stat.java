// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.stats;

// One per (type, value): StatType.m_12902_ hands out the same object each time.
public class Stat<T> {
    Stat() {}
}
