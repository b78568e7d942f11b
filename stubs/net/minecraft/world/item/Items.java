// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import java.util.*;

public class Items {
    static final Map<String, Item> BY_ID = new HashMap<>(); // ids for ItemStack save/load; mod items use ForgeRegistries.ITEMS
    static final Item AIR = add("air", 64);
    /**
     * Only these few vanilla items exist here, unlike Minecraft's full item list.
     */
    public static final Item f_42404_ = add("wheat_seeds", 64), f_42577_ = add("pumpkin_seeds", 64),
            f_42578_ = add("melon_seeds", 64), f_42733_ = add("beetroot_seeds", 64), f_42526_ = add("cod", 64),
            f_42527_ = add("salmon", 64), f_42590_ = add("glass_bottle", 64), f_42398_ = add("stick", 64),
            f_42501_ = add("sugar", 64), f_42589_ = add("potion", 1),
            f_42741_ = add("elytra", new ElytraItem(new Item.Properties().m_41503_(432)));

    private static Item add(String name, int stackSize) { return add(name, new Item(new Item.Properties().m_41487_(stackSize))); }

    private static Item add(String name, Item item) {
        BY_ID.put("minecraft:" + name, item);
        return item;
    }
}
