// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    public CreativeModeTab(String label) {}

    public abstract ItemStack m_6976_();
}
