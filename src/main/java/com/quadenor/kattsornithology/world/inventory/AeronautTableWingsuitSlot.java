/*
 * A menu slot that accepts only the wingsuit item and holds one at a time. The feather slots check
 * this slot's stack before they accept a feather.
 */
package com.quadenor.kattsornithology.world.inventory;

import com.quadenor.kattsornithology.core.init.ItemInit;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AeronautTableWingsuitSlot extends Slot {
    public AeronautTableWingsuitSlot(Container cont, int id, int x, int y) {
        super(cont, id, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return stack.m_150930_(ItemInit.WINGSUIT.get());
    }

    @Override
    public int m_5866_(ItemStack stack) {
        return 1;
    }
}
