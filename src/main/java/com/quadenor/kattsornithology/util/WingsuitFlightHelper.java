/*
 * Computes one tick of gliding velocity for an entity without applying it. modifyVelocity looks
 * for a wingsuit stack on the entity. If it finds one, it passes the stack's speed and glide
 * modifiers to calcMovementVec; otherwise it uses standardElytraFlight. Both velocity methods run
 * the same steps: gravity reduced by lift, turning fall speed into forward speed, climbing,
 * steering and drag. Both also set f_19789_ on the entity. calcDamage scales incoming damage by
 * the wingsuit's shield modifier.
 */
package com.quadenor.kattsornithology.util;

import com.quadenor.kattsornithology.core.init.ItemInit;
import com.quadenor.kattsornithology.world.level.item.WingsuitItem;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class WingsuitFlightHelper {

    /**
     * Adds one to each modifier so that a stored modifier of 0 gives factors of 1. With those
     * factors calcMovementVec returns exactly the same vector as standardElytraFlight.
     */
    public static Vec3 modifyVelocity(LivingEntity player) {
        ItemStack wingsuit = getWingsuitOnPlayer(player);
        if (wingsuit != null) {
            float speedMod = WingsuitItem.getSpeedModifier(wingsuit);
            float lift = WingsuitItem.getGlideModifier(wingsuit);
            return calcMovementVec(player, speedMod + 1, lift + 1);
        }
        else {
            return standardElytraFlight(player);
        }
    }

    public static ItemStack getWingsuitOnPlayer(LivingEntity player) {
        // The entity must be a Player or this cast throws. The first stack matching the wingsuit
        // item is returned, and null means none matched.
        Iterable<ItemStack> inventory = ((Player)player).m_6168_();
        for (ItemStack stack : inventory) {
            if (stack.m_150930_(ItemInit.WINGSUIT.get())) {
                return stack;
            }
        }
        return null;
    }

    /**
     * Computes the vanilla elytra flight velocity for the player without applying it.
     * @param player the elytra/wingsuit wearing player to move
     */
    public static Vec3 standardElytraFlight(LivingEntity player) {
        double speedConst = 0.08D;

        Vec3 velocity = player.m_20184_();
        if (velocity.f_82480_ > -0.5D) {
            player.f_19789_ = 1.0F;
        }

        Vec3 look = player.m_20154_();

        float pitch = player.m_146909_() * 0.017453292F;
        double horizLook = Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_);
        double speed = velocity.m_165924_();

        double lookLength = look.m_82553_();
        float liftFactor = Mth.m_14089_(pitch);
        liftFactor = (float)((double)liftFactor * liftFactor * Math.min(1.0D, lookLength / 0.4D));

        velocity = player.m_20184_().m_82520_(0.0D, speedConst * (-1.0D + liftFactor * 0.75D), 0.0D);
        if (velocity.f_82480_ < 0.0D && horizLook > 0.0D) {
            double fallBoost = velocity.f_82480_ * -0.1D * liftFactor;
            velocity = velocity.m_82520_(look.f_82479_ * fallBoost / horizLook, fallBoost, look.f_82481_ * fallBoost / horizLook);
        }

        if (pitch < 0.0F && horizLook > 0.0D) {
            double climbBoost = speed * -Mth.m_14031_(pitch) * 0.04D;
            velocity = velocity.m_82520_(-look.f_82479_ * climbBoost / horizLook, climbBoost * 3.2D, -look.f_82481_ * climbBoost / horizLook);
        }

        if (horizLook > 0.0D) {
            // steers horizontal velocity toward the look direction
            double steerX = (look.f_82479_ / horizLook * speed - velocity.f_82479_) * 0.1D;
            double steerZ = (look.f_82481_ / horizLook * speed - velocity.f_82481_) * 0.1D;
            velocity = velocity.m_82520_(steerX, 0.0D, steerZ);
        }

        return velocity.m_82542_(0.99D, 0.98D, 0.99D);

    }

    public static Vec3 calcMovementVec(LivingEntity player, float speedMod, float glideMod) {
        double speedConst = 0.08D;

        Vec3 velocity = player.m_20184_();
        if (velocity.f_82480_ > -0.5D) {
            player.f_19789_ = 1.0F;
        }

        Vec3 look = player.m_20154_();

        // Converts the pitch from degrees to radians.
        float pitch = player.m_146909_() * 0.017453292F;
        double horizLook = Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_);
        double speed = velocity.m_165924_();

        double lookLength = look.m_82553_();
        float liftFactor = Mth.m_14089_(pitch);
        // liftFactor is cos² of the pitch, reduced only when the look vector is shorter than 0.4.
        // In level flight it is 1, so the gravity step adds 0.08 × (−1 + 0.75) = −0.02 to y.
        // Looking straight up gives 0 and the full −0.08.
        liftFactor = (float)((double)liftFactor * liftFactor * Math.min(1.0D, lookLength / 0.4D));

        velocity = player.m_20184_().m_82520_(0.0D, speedConst * (-1.0D + liftFactor * 0.75D), 0.0D);
        if (velocity.f_82480_ < 0.0D && horizLook > 0.0D) {
            // Turns downward speed into forward speed. At y = −0.5 and liftFactor 1, fallBoost is
            // 0.05, so y rises by 0.05 and the push along the look is 0.05 × speedMod. The
            // horizLook check avoids dividing by zero when looking straight up or down.
            double fallBoost = velocity.f_82480_ * -0.1D * liftFactor;
            velocity = velocity.m_82520_(look.f_82479_ * fallBoost * speedMod / horizLook, fallBoost,
                                                            look.f_82481_ * fallBoost * speedMod / horizLook);
        }

        if (pitch < 0.0F && horizLook > 0.0D) {
            // A negative pitch makes climbBoost positive. At horizontal speed 1 and pitch −30°,
            // sin is −0.5, so climbBoost is 0.02. y then gains 0.064 × speedMod, and horizontal
            // speed loses 0.02 × speedMod along the look.
            double climbBoost = speed * -Mth.m_14031_(pitch) * 0.04D;
            velocity = velocity.m_82520_(-look.f_82479_ * climbBoost * speedMod / horizLook, climbBoost * 3.2D * speedMod,
                                                            -look.f_82481_ * climbBoost * speedMod / horizLook);
        }

        if (horizLook > 0.0D) {
            // steers horizontal velocity toward the look direction
            double steerX = (look.f_82479_ / horizLook * speed - velocity.f_82479_) * 0.1D;
            double steerZ = (look.f_82481_ / horizLook * speed - velocity.f_82481_) * 0.1D;
            velocity = velocity.m_82520_(steerX, 0.0D, steerZ);
        }

        // a higher glide modifier means less drag per tick
        double glide = 0.01D / glideMod;
        return velocity.m_82542_(1.0D - glide, 1.0D - glide * 2, 1.0D - glide);

    }


    public static float calcDamage(ItemStack wingsuit, float originalDamage) {
        // The divisor is the shield modifier plus one, with a floor of 0.1. A modifier of 1 halves
        // the damage, while −1 or lower gives 0.1 and multiplies the damage by ten.
        float shieldMod = Math.max(WingsuitItem.getShieldModifier(wingsuit) + 1, 0.1F);
        return originalDamage / shieldMod;
    }
}
