/*
 * Holds a feather inventory and exposes it only as the Forge item-handler capability; any other
 * capability gets an empty result. The inventory is saved under the "inventory" key and restored
 * from it.
 */
package com.quadenor.kattsornithology.world.inventory;

import com.quadenor.kattsornithology.world.level.item.WingsuitItemHandler;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class WingsuitCapability implements ICapabilitySerializable<CompoundTag> {
    private static final String INVENTORY_TAG = "inventory";

    WingsuitItemHandler featherInv = new WingsuitItemHandler();
    /**
     * The optional resolves through getCachedInventory, which makes a new handler only if the
     * field is null.
     */
    private final LazyOptional<WingsuitItemHandler> inventoryOptional = LazyOptional.of(this::getCachedInventory);

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return inventoryOptional.cast();
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
        // After this, anyone holding the optional sees it as absent.
        this.inventoryOptional.invalidate();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag cnbt = new CompoundTag();
        cnbt.m_128365_(INVENTORY_TAG, this.featherInv.serializeNBT());
        return cnbt;
    }

    @Override
    public void deserializeNBT(CompoundTag cnbt) {
        // A missing key yields an empty compound, which is then passed to the handler.
        this.featherInv.deserializeNBT(cnbt.m_128469_(INVENTORY_TAG));
    }


    private WingsuitItemHandler getCachedInventory() {
        if (this.featherInv == null) return this.featherInv = new WingsuitItemHandler();
        else return this.featherInv;
    }
}
