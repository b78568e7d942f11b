package com.quadenor.kattsornithology.common.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * Base for the mod's birds: a bird counts as flying while it is off the ground, and breeding gives
 * a new bird of the parent's own type. Falls never cause damage.
 */
public class ModBirdEntity extends Animal {

    public ModBirdEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public boolean m_29443_() {
        return !this.m_20096_();
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return (AgeableMob) this.m_6095_().m_20615_(level);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }
}
