/*
 * Runs a flying songbird that has one of four variants, each with its own ambient call. At
 * construction the variant is picked at random into synced data, it is saved and loaded under
 * "BirdType", and a chick gets its own random variant rather than inheriting one. Flying
 * navigation and a FlyingMoveControl replace the ground movement, and a path cost based on the
 * material under each position steers the route.
 */
package com.quadenor.kattsornithology.common.entity;

import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.SoundInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.level.material.Material;

public class SongbirdEntity extends SeedEatingBirdEntity implements FlyingAnimal {
    private static final EntityDataAccessor<Integer> SONGBIRD_TYPE = SynchedEntityData.m_135353_(SongbirdEntity.class, EntityDataSerializers.f_135028_);

    public SongbirdEntity(EntityType<? extends Animal> songbirdEntityType, Level level) {
        super(songbirdEntityType, level);
        this.setBirdType(this.f_19796_.m_188503_(4));
        // Replaces the inherited move control so that it matches the flying navigation built
        // below.
        this.f_21342_ = new FlyingMoveControl(this, 30, false);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SONGBIRD_TYPE, 0);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("BirdType", this.getBirdType());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Overwrites the random variant picked in the constructor; a tag with no "BirdType" key
        // reads as 0, giving the first variant.
        this.setBirdType(compound.m_128451_("BirdType"));
    }

    @Override
    public float m_21692_(BlockPos pos) {
        Material underMaterial = this.f_19853_.m_8055_(pos.m_7495_()).m_60767_();
        // Three materials under the position have fixed costs of 200, 15 and 9; any other position
        // costs the level value minus 0.5, so a value of 10 gives 9.5.
        if (underMaterial == Material.f_76274_) return 200.0f;
        if (underMaterial == Material.f_76320_) return 15.0f;
        if (underMaterial == Material.f_76315_) return 9.0f;
        return this.f_19853_.m_46803_(pos) - 0.5F;
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
        // Configures the flying navigation with three settings (false, true, true); the same set
        // is used by ToucanEntity.
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22280_, 0.25D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Values 0 to 2 pick their own sound; 3 and any out-of-range saved value fall through to
        // the default.
        switch (this.getBirdType()) {
            case 0:
                return SoundInit.SONGBIRD_BLUEBIRD_AMBIENT.get();
            case 1:
                return SoundInit.SONGBIRD_CHICKADEE_AMBIENT.get();
            case 2:
                return SoundInit.SONGBIRD_GOLDFINCH_AMBIENT.get();
            default:
                return SoundInit.SONGBIRD_ORIOLE_AMBIENT.get();
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.SONGBIRD_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.SONGBIRD_DEATH.get();
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // Creates a fresh songbird in the given level, and its constructor rolls a new random
        // variant that does not depend on either parent.
        return EntityInit.SONGBIRD.get().m_20615_(level);
    }

    public int getBirdType() {
        return this.f_19804_.m_135370_(SONGBIRD_TYPE);
    }

    public void setBirdType(int type) {
        this.f_19804_.m_135381_(SONGBIRD_TYPE, type);
    }
}
