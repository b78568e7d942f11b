// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ElytraItem extends Item {
    public ElytraItem(Item.Properties properties) { super(properties); }

    @Override // no damage, so it never wears out
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return true; }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return true; }
}
