/*
 * Runs a flying toucan built on the seed-eating bird base, so it shares that base's goals, food
 * and fall damping. It swaps in a FlyingMoveControl and a flying navigation configured the same
 * way as the songbird's, and has fixed ambient, hurt and death sounds. Its attributes differ from
 * the songbird's only in the middle value.
 */
package com.quadenor.kattsornithology.common.entity;

import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.SoundInit;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.level.Level;

public class ToucanEntity extends SeedEatingBirdEntity implements FlyingAnimal {
    public ToucanEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        // Replaces the inherited move control after the super constructor runs, so it matches the
        // flying navigation built below.
        this.f_21342_ = new FlyingMoveControl(this, 30, false);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The middle attribute is 0.6 here, compared with 0.25 for the songbird; the other two
        // values match.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22280_, 0.6000000238418579D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // Creates the chick in the level stored in this toucan's own field instead of the level
        // argument, and the partner argument is not used.
        return EntityInit.TOUCAN.get().m_20615_(this.f_19853_);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundInit.TOUCAN_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.TOUCAN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.TOUCAN_DEATH.get();
    }
}
