// Stand-in for Minecraft 1.19.2.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class CompoundContainer implements Container {
    private final Container first, second;

    public CompoundContainer(Container first, Container second) {
        this.first = first;
        this.second = second;
    }

    private int n() { return first.m_6643_(); }

    public int m_6643_() { return n() + second.m_6643_(); }
    public ItemStack m_8020_(int slot) { return slot >= n() ? second.m_8020_(slot - n()) : first.m_8020_(slot); }
    public ItemStack m_7407_(int slot, int count) { return slot >= n() ? second.m_7407_(slot - n(), count) : first.m_7407_(slot, count); }
    public int m_6893_() { return first.m_6893_(); }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= n()) second.m_6836_(slot - n(), stack);
        else first.m_6836_(slot, stack);
    }
}
