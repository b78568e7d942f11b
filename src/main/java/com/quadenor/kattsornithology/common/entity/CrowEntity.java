/*
 * A flying bird entity built on SeedEatingBirdEntity that also declares FlyingAnimal. Its setup
 * matches CardinalEntity step for step: a FlyingMoveControl, a configured FlyingPathNavigation and
 * three base attribute values. Breeding yields a new crow from the registered type, and its three
 * sounds come from the crow entries in SoundInit.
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

public class CrowEntity extends SeedEatingBirdEntity implements FlyingAnimal {

    public CrowEntity (EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
        // Set after super() so it replaces the move control the base constructors stored in
        // f_21342_.
        this.f_21342_ = new FlyingMoveControl(this, 30, false);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // A new FlyingPathNavigation is built on each call and given one false and two true flags
        // before it is returned.
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 0.5F is exact in binary, so it widens to exactly 0.5. Only this second value differs
        // from CardinalEntity's 0.6.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22280_, 0.5F).m_22268_(Attributes.f_22279_, 0.25D);
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Creates the child in f_19853_, the crow's own level, so neither the level argument nor
        // the other parent affects the result.
        return EntityInit.CROW.get().m_20615_(this.f_19853_);
    }

    // ===Sound Methods.===
    @Nullable
    protected SoundEvent m_7515_()
    {
        // Supplier lookups happen on every call, so the crow's sounds must be registered before
        // the entity plays them.
        return SoundInit.CROW_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source)
    {
        return SoundInit.CROW_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_()
    {
        return SoundInit.CROW_DEATH.get();
    }
}
