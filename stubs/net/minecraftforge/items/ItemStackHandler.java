// Stand-in for Forge 43.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundTag> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    /**
     * Forge's version then calls onContentsChanged(slot); this one does not.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            items.add(stacks.get(i).m_41739_(item));
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.size());
        return nbt;
    }

    /**
     * Forge's version ends by calling onLoad(); this one does not.
     */
    public void deserializeNBT(CompoundTag nbt) {
        stacks = NonNullList.m_122780_(nbt.m_128441_("Size") ? nbt.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        for (Tag tag : nbt.m_128437_("Items", Tag.TAG_COMPOUND)) {
            int slot = ((CompoundTag) tag).m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.m_41712_((CompoundTag) tag));
        }
    }
}
