package com.quadenor.kattsornithology.world.level.item;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The feathers stored in a wingsuit. AeronautTableMenu maps handler slot i to its container
 * index i, so there must be no more than its 8 feather slots.
 */
public class WingsuitItemHandler extends ItemStackHandler {

    public WingsuitItemHandler() {
        super(8);
    }

    /**
     * Order is speed, glide, endurance, shield; each feather adds its modifier minus 1, as
     * AeronautTableMenu.getTableModifiers does. All zero without feathers.
     */
    public float[] getTotalModifiers() {
        float[] mods = new float[]{0, 0, 0, 0};
        for (int i = 0; i < this.getSlots(); i++) {
            ItemStack stack = this.getStackInSlot(i);
            if (stack.m_41720_() instanceof ModFeatherItem) {
                ModFeatherItem feather = (ModFeatherItem) stack.m_41720_();
                mods[0] += feather.getSpeedMod() - 1.0f;
                mods[1] += feather.getGlideMod() - 1.0f;
                mods[2] += feather.getEnduranceMod() - 1.0f;
                mods[3] += feather.getShieldMod() - 1.0f;
            }
        }
        return mods;
    }
}
