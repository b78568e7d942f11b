// Stand-in for Forge 43.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Read-only here, unlike Forge's, which also inserts and extracts.
 */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
