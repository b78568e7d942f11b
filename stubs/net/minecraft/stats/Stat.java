// Stand-in for Minecraft 1.19.2.
package net.minecraft.stats;

// One per (type, value): StatType.m_12902_ hands out the same object each time.
public class Stat<T> {
    Stat() {}
}
