// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>();
}
