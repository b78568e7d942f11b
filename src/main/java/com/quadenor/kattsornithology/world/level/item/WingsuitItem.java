package com.quadenor.kattsornithology.world.level.item;

import com.quadenor.kattsornithology.util.WingsuitFlightHelper;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class WingsuitItem extends ElytraItem {

    public WingsuitItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * The feathers WingsuitCapability attaches to a wingsuit stack; null for a stack without it.
     */
    public static WingsuitItemHandler getFeatherInventory(ItemStack stack) {
        return (WingsuitItemHandler) stack.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
    }

    // Each modifier is 0 when no feather changes it, and also for a stack without feathers
    public static float getSpeedModifier(ItemStack stack) {
        return getModifiers(stack)[0];
    }

    public static float getGlideModifier(ItemStack stack) {
        return getModifiers(stack)[1];
    }

    public static float getShieldModifier(ItemStack stack) {
        return getModifiers(stack)[3];
    }

    private static float[] getModifiers(ItemStack stack) {
        WingsuitItemHandler featherInv = getFeatherInventory(stack);
        return featherInv == null ? new float[]{0, 0, 0, 0} : featherInv.getTotalModifiers();
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return true;
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Replaces the glide velocity of this tick with the one the stored feathers give.
        entity.m_20256_(WingsuitFlightHelper.modifyVelocity(entity));
        return true;
    }
}
