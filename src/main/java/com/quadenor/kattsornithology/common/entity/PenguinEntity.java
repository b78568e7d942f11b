/*
 * Runs a penguin that walks on land, swims in water and slides on ice, swapping its move control
 * and navigation whenever its swimming state flips. The server updates a countdown and a sliding
 * flag each tick and writes both to synced entity data, which the client then copies back into the
 * local fields. A synced swimming flag is set by the custom swim and stroll goals and combined
 * with the water check on the server, and that combination decides which navigation is installed.
 * Breeding, temptation and the food check all share one ingredient of two items.
 */
package com.quadenor.kattsornithology.common.entity;

import com.quadenor.kattsornithology.common.entity.ai.goal.SlideOnIceGoal;
import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PenguinEntity extends Animal {
    private static final EntityDataAccessor<Integer> SLIDE_TICK_ACCESSOR =
            SynchedEntityData.m_135353_(PenguinEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> SLIDE_INFO_ACCESSOR =
            SynchedEntityData.m_135353_(PenguinEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SWIMMING =
            SynchedEntityData.m_135353_(PenguinEntity.class, EntityDataSerializers.f_135035_);
    private static final Ingredient PENGUIN_FOOD = Ingredient.m_43929_(Items.f_42526_, Items.f_42527_);
    public BlockPos slideDest;
    /**
     * Starts at a random value from 0 to 1999, so each penguin begins its countdown at a different
     * point.
     */
    private int slideOnIceTick = new Random().nextInt(2000);
    private boolean slidingOnIce = false;
    /**
     * Records which navigation is currently installed, so the tick swaps navigation only when the
     * swimming state changes instead of rebuilding it every tick.
     */
    public boolean isSwimmingNav;

    public PenguinEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        // Installs the walking navigation and a plain MoveControl and leaves isSwimmingNav false;
        // the fresh control's four values are passed to the new navigation.
        updateNavigation(false, new MoveControl(this));

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The counter stops at 0, so an idle penguin never goes negative.
        if (slideOnIceTick > 0) slideOnIceTick--;

        // The client mirrors the sliding state from the synced data; the server owns it
        if (f_19853_.f_46443_) {
            slideOnIceTick = getSlideOnIceTick();
            slidingOnIce = isSlidingOnIce();
        } else {
            setSlideOnIceTick(slideOnIceTick);
            if (slidingOnIce) {
                double mvmt = this.m_20184_().m_82553_();
                // Sliding ends only when the counter is below 1950 and the motion measure is below
                // 0.079. For example, a counter of 1960 keeps the slide going however slow the
                // penguin is, while a counter of 1900 with a measure of 0.05 stops it.
                if (slideOnIceTick < 1950 && mvmt < 0.079) slidingOnIce = false;
            }
            // Leaving ice ends sliding whatever the counter says; the result is then published to
            // the synced flag.
            if (!isStandingOnIce()) slidingOnIce = false;
            setSlidingOnIce(slidingOnIce);
        }
        if (!f_19853_.f_46443_) {
            boolean isSwimming = this.getIsSwimming() || this.m_20069_();
            this.m_20282_(isSwimming);
            MoveControl curControl = this.m_21566_();
            // The two checks compare the wanted state with isSwimmingNav, so updateNavigation runs
            // once per change and receives the outgoing control.
            if (isSwimming && !isSwimmingNav) {
                updateNavigation(true, curControl);
            }
            if (!isSwimming && isSwimmingNav) {
                updateNavigation(false, curControl);
            }
        }
    }


    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, PENGUIN_FOOD, false));
        // Shares priority 4 with LookAtPlayerGoal below.
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 5.0D, 40) {
            @Override
            public void m_8056_() {
                // Penguins switch into swimming mode before heading to the target
                if (this.f_25725_ instanceof PenguinEntity) {
                    ((PenguinEntity)this.f_25725_).m_20282_(true);
                    // The synced flag is set first, so the next server tick sees getIsSwimming
                    // true and installs swimming navigation; the goal's target fields go to the
                    // current move control and navigation in the meantime.
                    this.f_25725_.m_21566_().m_6849_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
                    this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
                } else {
                    super.m_8056_();
                }
            }
        });
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D) {
            @Override
            public void m_8056_() {
                // On land, penguins leave swimming mode before walking to the target
                if (this.f_25725_ instanceof PenguinEntity && !this.f_25725_.m_20069_()) {
                    ((PenguinEntity)this.f_25725_).m_20282_(false);
                    this.f_25725_.m_21566_().m_6849_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
                    this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
                } else {
                    super.m_8056_();
                }
            }
        });
        this.f_21345_.m_25352_(7, new SlideOnIceGoal(this));
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // The custom path runs only when both checks hold; after moving by the current motion it
        // multiplies the motion by 0.9, so with no new input a speed of 1.0 decays to 0.9, then
        // 0.81.
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
        } else {
            super.m_7023_(travelVector);
        }

    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Every penguin starts with ground navigation; swimming navigation is only installed later
        // through updateNavigation.
        return this.createWalkingNav(level);
    }

    private PathNavigation createSwimmingNav(Level level) {
        return new AmphibiousPathNavigation(this, level);
    }

    protected PathNavigation createWalkingNav(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public void updateNavigation(boolean swimming, MoveControl curMoveControl) {
        if (swimming) {
            // Both branches replace the move control and the navigation and then pass the previous
            // control's four values to the new navigation's m_26519_, the same call the goals use
            // for their targets. The land branch also calls m_20242_(false) before rebuilding.
            this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 1.0F, 1.0F, true);
            this.f_21344_ = this.createSwimmingNav(f_19853_);
            isSwimmingNav = true;
            this.f_21344_.m_26519_(curMoveControl.m_25000_(), curMoveControl.m_25001_(), curMoveControl.m_25002_(), curMoveControl.m_24999_());
        } else {
            this.m_20242_(false);
            this.f_21342_ = new MoveControl(this);
            this.f_21344_ = this.createWalkingNav(f_19853_);
            isSwimmingNav = false;
            this.f_21344_.m_26519_(curMoveControl.m_25000_(), curMoveControl.m_25001_(), curMoveControl.m_25002_(), curMoveControl.m_24999_());
        }

    }


    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.23000000417232513D);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Builds a new penguin from the registered type in the given level; the partner argument
        // is not used.
        return EntityInit.PENGUIN.get().m_20615_(serverLevel);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // The same ingredient drives TemptGoal, so anything that tempts a penguin also counts as
        // its breeding food.
        return PENGUIN_FOOD.test(stack);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    public boolean isStandingOnIce() {
        BlockPos blockBelow = this.m_20183_().m_7495_();
        // Checks the block below against the same tag that the spawn rule accepts, so penguins
        // that spawn on such blocks can slide straight away.
        return f_19853_.m_8055_(blockBelow).m_204336_(BlockTags.f_13047_);
    }

    public int getSlideOnIceTick() {
        return this.f_19804_.m_135370_(SLIDE_TICK_ACCESSOR);
    }

    public void setSlideOnIceTick(int tick) {
        // Updates the local field and the synced entry together so the server's copy and the
        // clients' copy agree.
        this.slideOnIceTick = tick;
        this.f_19804_.m_135381_(SLIDE_TICK_ACCESSOR, tick);
    }

    public boolean isSlidingOnIce() {
        return this.f_19804_.m_135370_(SLIDE_INFO_ACCESSOR);
    }

    public void setSlidingOnIce(boolean b) {
        this.slidingOnIce = b;
        this.f_19804_.m_135381_(SLIDE_INFO_ACCESSOR, b);
    }

    public boolean getIsSwimming() {
        return this.f_19804_.m_135370_(SWIMMING);
    }

    @Override
    public void m_20282_(boolean isSwimming) {
        this.f_19804_.m_135381_(SWIMMING, isSwimming);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every accessor must be registered here before the getters and setters can read or write
        // it.
        this.f_19804_.m_135372_(SLIDE_TICK_ACCESSOR, slideOnIceTick);
        this.f_19804_.m_135372_(SLIDE_INFO_ACCESSOR, false);
        this.f_19804_.m_135372_(SWIMMING, false);
    }

    public static boolean checkPenguinSpawnRules(EntityType<PenguinEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockState blockstate = level.m_8055_(pos.m_7495_());
        // The light check is strict: a value of 8 rejects the spawn, while 9 allows it when the
        // block below carries one of the three tags.
        return (blockstate.m_204336_(BlockTags.f_144274_) || blockstate.m_204336_(BlockTags.f_144279_) || blockstate.m_204336_(BlockTags.f_13047_)) && level.m_45524_(pos, 0) > 8;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.PENGUIN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.PENGUIN_DEATH.get();
    }
}
