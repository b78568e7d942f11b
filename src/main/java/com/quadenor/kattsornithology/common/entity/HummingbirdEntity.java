/*
 * A flying animal driven by a BirdFlightController, with m_20242_(true) set at construction and a
 * goal list running from floating and panic down to darting about and looking at players. Holding
 * sugar water either calls m_27595_ or shifts the bird's age, and both paths use up one item
 * through useSugarWater. Each m_8107_ tick updates currentFlowerTimer from isAtFlower. The fall
 * hooks are overridden to do nothing, and a static spawn check tests the block below and a
 * threshold from m_45524_.
 */
package com.quadenor.kattsornithology.common.entity;

import com.quadenor.kattsornithology.common.entity.ai.control.BirdFlightController;
import com.quadenor.kattsornithology.common.entity.ai.goal.HummingbirdDartAroundGoal;
import com.quadenor.kattsornithology.common.entity.ai.goal.SeekFlowerGoal;
import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.ItemInit;
import com.quadenor.kattsornithology.core.init.SoundInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class HummingbirdEntity extends Animal implements FlyingAnimal {

    /**
     * Counts consecutive m_8107_ calls spent at a flower; any call away from one resets it to 0.
     */
    public int currentFlowerTimer = 0;

    /**
     * Resolved once when the class initialises, so the sugar water item must already be registered
     * by then; TemptGoal reacts to players holding it.
     */
    private static final Ingredient HUMMINGBIRD_FOOD = Ingredient.m_43929_(ItemInit.SUGAR_WATER.get());

    public HummingbirdEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new BirdFlightController(this, 4d);
        this.m_20242_(true);
    }

    protected void m_8099_() {
        // Lower numbers win. TemptGoal and SeekFlowerGoal share priority 3, so neither can
        // interrupt the other once running.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, HUMMINGBIRD_FOOD, false));
        this.f_21345_.m_25352_(3, new SeekFlowerGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new HummingbirdDartAroundGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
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
        // The second value here is 4.0 and the third 0.45, where CardinalEntity and CrowEntity use
        // 0.6 or 0.5 and 0.25.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22280_, 4.0D).m_22268_(Attributes.f_22279_, 0.45D);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack heldItem = player.m_21120_(hand);
        // Read once before any branch, so the age step below works from the age on entry; for
        // example, age -100 passes 100 to m_216967_.
        int age = this.m_146764_();
        if (heldItem.m_150930_(ItemInit.SUGAR_WATER.get())) {
            // Only an age of exactly 0, while able to fall in love, takes this path; anything else
            // goes to the else branch.
            if (!this.f_19853_.f_46443_ && age == 0 && this.m_5957_()) {
                useSugarWater(player, hand, heldItem);
                this.m_27595_(player);
                return InteractionResult.SUCCESS;
            } else {
                // Reached on the client, or on the server when age is nonzero or m_5957_ is false;
                // m_6162_ then decides whether the age is shifted.
                if (this.m_6162_()) {
                    useSugarWater(player, hand, heldItem);
                    this.m_146740_(this.m_216967_(-age), true);
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                }

                // Neither branch applied, so the client answers CONSUME and the server falls
                // through to super. For example, a client click at age 0 with m_6162_ false ends
                // here, while the server may take the first branch for the same click.
                if (this.f_19853_.f_46443_) {
                    return InteractionResult.CONSUME;
                }
            }
        }

        return super.m_6071_(player, hand);
    }

    // Consumes one sugar water and hands back the empty bottle
    private void useSugarWater(Player player, InteractionHand hand, ItemStack stack) {
        // With the f_35937_ flag set on the player's abilities, the stack keeps its count and no
        // bottle is given.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
            // The stack is shrunk first so this check sees the count after use. When the last one
            // is used, the bottle goes into the same hand slot; a full inventory drops it.
            if (stack.m_41619_()) {
                player.m_21008_(hand, Items.f_42590_.m_7968_());
            } else {
                player.m_150109_().m_150079_(new ItemStack(Items.f_42590_));
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // super runs first, then the timer updates: three calls in a row at a flower leave it at
        // 3, and the next call away sets it back to 0.
        if (isAtFlower()) {
            currentFlowerTimer++;
        } else {
            currentFlowerTimer = 0;
        }
    }

    public boolean m_29443_() {
        // True exactly when m_20096_ reports false, with no other state involved.
        return !this.m_20096_();
    }

    // Checks the block at the bird's position and the one below it for a flower
    public boolean isAtFlower() {
        for (int i = 0; i < 2; i++) {
            // With i = 0 this is the bird's own block and with i = 1 the block below; a match on
            // the first returns before the second is read.
            BlockPos flowerCheck = this.m_20183_().m_6625_(i);
            if (this.f_19853_.m_8055_(flowerCheck).m_204336_(BlockTags.f_13041_)) {
                return true;
            }
        }
        return false;
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Unlike CardinalEntity and CrowEntity, the child is created in the level argument rather
        // than f_19853_.
        return EntityInit.HUMMINGBIRD.get().m_20615_(level);
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        // Returns false for every fall without calling super, and the empty override below
        // likewise keeps the base version of that hook from running for any height or block.
        return false;
    }

    @Override
    protected void m_7840_(double heightDifference, boolean onGround, BlockState state, BlockPos pos) {
    }

    public static boolean checkHummingbirdSpawnRules(EntityType<HummingbirdEntity> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The block under pos must match either tag or be Blocks.f_50016_, and m_45524_(pos, 0)
        // must exceed 8: a reading of 9 passes and 8 fails. Both parts must hold.
        BlockState belowState = level.m_8055_(pos.m_7495_());
        return (belowState.m_204336_(BlockTags.f_13035_) || belowState.m_204336_(BlockTags.f_13106_) || belowState.m_60713_(Blocks.f_50016_)) && level.m_45524_(pos, 0) > 8;
    }

    // ===Sound Methods.===
    @Nullable
    protected SoundEvent m_7515_()
    {
        // Each getter looks up its SoundInit supplier per call, so the sounds must be registered
        // before the bird first plays one.
        return SoundInit.HUMMINGBIRD_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source)
    {
        return SoundInit.HUMMINGBIRD_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_()
    {
        return SoundInit.HUMMINGBIRD_DEATH.get();
    }

}
