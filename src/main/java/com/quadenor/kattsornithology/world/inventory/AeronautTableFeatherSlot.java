/*
 * A menu slot that holds one feather item at a time and accepts a feather only while the linked
 * wingsuit slot holds a wingsuit. That slot's stack is read each time an item is offered.
 */
package com.quadenor.kattsornithology.world.inventory;

import com.quadenor.kattsornithology.core.init.ItemInit;
import com.quadenor.kattsornithology.world.level.item.ModFeatherItem;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AeronautTableFeatherSlot extends Slot {
	private Slot wingsuitSlot;

	public AeronautTableFeatherSlot(Slot slot, Container cont, int id, int x, int y) {
		super(cont, id, x, y);
		wingsuitSlot = slot;
	}

	@Override
	public boolean m_5857_(ItemStack stack) {
		return stack.m_41720_() instanceof ModFeatherItem && wingsuitSlot.m_7993_().m_150930_(ItemInit.WINGSUIT.get());
	}

	@Override
	public int m_5866_(ItemStack stack) {
		return 1;
	}
}
