// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.extensions.IForgeItem;

public class Item implements ItemLike, IForgeItem {
    private final Item.Properties properties;

    public Item(Item.Properties properties) { this.properties = properties; }

    public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public CreativeModeTab m_41471_() { return properties.tab; }
    public int m_41459_() { return properties.stackSize; }

    // Damage is not tracked: durability only makes the item unstackable.
    public static class Properties {
        private int stackSize = 64;
        private CreativeModeTab tab;

        public Properties m_41487_(int size) { stackSize = size; return this; }
        public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
        public Properties m_41503_(int durability) { return m_41487_(1); }
    }
}
