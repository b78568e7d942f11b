// Stand-in for Forge 43.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IForgeItem {
    default boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
    default boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }
}
