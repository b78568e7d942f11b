// Stand-in for Minecraft 1.19.2.
package net.minecraft.util;

public class Mth {
    /**
     * These are exact here; Minecraft's sin and cos read a lookup table.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }

    public static float m_14089_(float f) { return (float) Math.cos(f); }

    public static float m_14116_(float f) { return (float) Math.sqrt(f); }

    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

    public static int m_14107_(double d) { return (int) Math.floor(d); }
}
