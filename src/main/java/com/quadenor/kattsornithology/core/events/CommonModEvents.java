/*
 * Listens for living-entity hurt events on the Forge event bus and, when the damage comes from one
 * particular damage source, hands the amount to the wingsuit helper so a player wearing a wingsuit
 * takes the rescaled damage instead.
 */
package com.quadenor.kattsornithology.core.events;

import com.quadenor.kattsornithology.util.WingsuitFlightHelper;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kattsornithology")
public class CommonModEvents {

    @SubscribeEvent
    public static void livingHurtEvent(LivingHurtEvent evt) {
        // Damage from any other source passes through untouched.
        if(evt.getSource().equals(DamageSource.f_19316_)) {
            Player player = (Player) evt.getEntity();
            ItemStack wingsuit = WingsuitFlightHelper.getWingsuitOnPlayer(player);

            // Without a wingsuit the event keeps its original damage amount.
            if (wingsuit == null) return;

            evt.setAmount(WingsuitFlightHelper.calcDamage(wingsuit, evt.getAmount()));
        }
        
    }
}
