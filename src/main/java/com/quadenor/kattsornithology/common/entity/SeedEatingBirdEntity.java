/*
 * Provides shared behaviour for seed-eating birds, which subclasses extend with their own movement
 * and sounds. It registers eleven goals, from floating and panic down to two feeder goals at the
 * lowest priorities, and slows falling by damping downward motion every update. A feeder countdown
 * drops by one each update and is read and set through public accessors. The food check and
 * temptation share one four-item ingredient, and a static spawn rule tests the block below and the
 * light level.
 */
package com.quadenor.kattsornithology.common.entity;

import com.quadenor.kattsornithology.common.entity.ai.goal.EatAtFeederGoal;
import com.quadenor.kattsornithology.common.entity.ai.goal.FlyToFeederGoal;
import com.quadenor.kattsornithology.common.entity.ai.goal.FlyToTreeGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SeedEatingBirdEntity extends ModBirdEntity {
    private static final Ingredient FOOD = Ingredient.m_43929_(Items.f_42404_, Items.f_42577_, Items.f_42578_, Items.f_42733_);
    private int feederTimer = 0;

    /**
     * Protected, so instances are created only through subclasses or from this package.
     */
    protected SeedEatingBirdEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Each goal has its own priority, and lower numbers win, so panic and breeding come before
        // the feeder goals at 9 and 10.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, FOOD, false));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FlyToTreeGoal(this, 1.27D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomFlyingGoal(this, 1.05D));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new FlyToFeederGoal(this, 1.27D));
        this.f_21345_.m_25352_(10, new EatAtFeederGoal(this));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Slow the fall while airborne
        Vec3 vec3 = this.m_20184_();
        // Only downward motion is damped, and only while f_19861_ is false; a vertical speed of
        // -0.5 becomes -0.35, and repeated updates keep shrinking it by 0.7.
        if (!this.f_19861_ && vec3.f_82480_ < 0.0D) {
            this.m_20256_(vec3.m_82542_(1.0D, 0.7D, 1D));
        }
        // The countdown stops at 0; setFeederTimer may set any value and this loop brings it back
        // down.
        if (feederTimer > 0) feederTimer--;

    }


    public int getFeederTimer() {
        return this.feederTimer;
    }

    public void setFeederTimer(int t) {
        this.feederTimer = t;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return FOOD.test(stack);
    }

    public static boolean checkMobSpawnRules(EntityType<SeedEatingBirdEntity> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockState blockstate = level.m_8055_(pos.m_7495_());
        // Accepts a spawn when the block below has either tag or is the one listed block, and the
        // light at pos is above 8.
        return (blockstate.m_204336_(BlockTags.f_13035_) || blockstate.m_204336_(BlockTags.f_13106_) || blockstate.m_60713_(Blocks.f_50016_)) && level.m_45524_(pos, 0) > 8;
    }
}
