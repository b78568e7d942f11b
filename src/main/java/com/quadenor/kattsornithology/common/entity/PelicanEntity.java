/*
 * Defines a tamable bird that switches between walking and flying controls, can hold one item
 * stack for its owner, and keeps two synced boolean flags, one for carrying and one for flying.
 * Goals set the FLYING flag when they start a move; m_8107_ then sees the flag differ from
 * isFlyingNavigation and calls updateNavigation, which installs new controls and carries over the
 * old target. m_6071_ handles taming, sitting and swapping items between the player's hand and
 * carriedItem, through setCarriedItem and stopCarryingItem, which keep the field, the isCarrying
 * mirror and the synced flag in step. The carried stack and the flying state are saved to and
 * loaded from NBT.
 */
package com.quadenor.kattsornithology.common.entity;

import com.quadenor.kattsornithology.common.entity.ai.goal.ModFollowOwnerGoal;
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
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class PelicanEntity extends TamableAnimal implements FlyingAnimal {
    /**
     * Starts as the same empty stack that stopCarryingItem restores, so an unused pelican and one
     * that handed its item back look alike.
     */
    private ItemStack carriedItem = ItemStack.f_41583_;
    private static final EntityDataAccessor<Boolean> CARRY_FLAG_ACCESSOR  = SynchedEntityData.m_135353_(PelicanEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.m_135353_(PelicanEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Plain mirror of CARRY_FLAG_ACCESSOR; on the f_46443_ side of f_19853_ it is refreshed from
     * the synced flag every m_8107_ call.
     */
    public boolean isCarrying;
    /**
     * Records which kind of controls are installed right now, kept apart from the FLYING flag so
     * m_8107_ can notice when the two disagree and swap controls only then.
     */
    private boolean isFlyingNavigation;
    private static final Ingredient PELICAN_FOOD = Ingredient.m_43929_(Items.f_42526_, Items.f_42527_);

    public PelicanEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        // Replaces whatever navigation was set up before with walking controls, so a new pelican
        // starts with isFlyingNavigation false and waits for FLYING before swapping.
        this.updateNavigation(false, new MoveControl(this));
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        // The supplier reads f_21344_ each time it is called, so the goal keeps seeing the current
        // navigation after updateNavigation swaps in a new object; passing the object itself would
        // leave it driving a stale one.
        this.f_21345_.m_25352_(2, new ModFollowOwnerGoal(this, 1.0D, 5.0F, 1.0F, false, () -> f_21344_));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, PELICAN_FOOD, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this,1.0) {
            @Override
            public void m_8056_() {
                // On the ground: walk instead of taking off
                if(f_25725_ instanceof PelicanEntity && ((PelicanEntity) f_25725_).f_19861_) {
                    ((PelicanEntity) f_25725_).setFlying(false);
                    // Sends the goal's stored target and speed both to the move control and to the
                    // navigation, because the walking controls may just have been asked for and
                    // the navigation alone would not be enough here.
                    f_25725_.m_21566_().m_6849_(f_25726_, f_25727_, f_25728_, f_25729_);
                    f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_);
                } else {
                    super.m_8056_();
                }
            }
        });
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Same pattern as the walking goal, but it raises FLYING first, so the next m_8107_ call
        // on the non-f_46443_ side switches to flying controls.
        this.f_21345_.m_25352_(16, new WaterAvoidingRandomFlyingGoal(this, 1.27) {
            @Override
            public void m_8056_() {
                if(f_25725_ instanceof PelicanEntity) {
                    ((PelicanEntity) f_25725_).setFlying(true);
                    f_25725_.m_21566_().m_6849_(f_25726_, f_25727_, f_25728_, f_25729_);
                    f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_);
                } else {
                    super.m_8056_();
                }
            }
        });
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // m_6037_ hands out flying navigation, while the constructor immediately installs walking
        // controls.
        return createFlyingNavigation(level);
    }

    protected PathNavigation createFlyingNavigation(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    protected PathNavigation createWalkingNavigation(Level level) {
        return new GroundPathNavigation(this, level);
    }

    // Swaps move control and navigation between flying and walking, keeping the current target
    public void updateNavigation(boolean flying, MoveControl curMoveControl) {
        if(flying) {
            // Fresh controller objects are built on every swap; nothing from the old ones survives
            // except the target copied below.
            this.f_21342_ = new FlyingMoveControl(this, 30, false);
            this.f_21344_ = createFlyingNavigation(f_19853_);
            isFlyingNavigation = true;
            // Copies the old move control's wanted position and speed into the new navigation so a
            // move that was under way continues after the swap instead of stopping.
            f_21344_.m_26519_(curMoveControl.m_25000_(), curMoveControl.m_25001_(), curMoveControl.m_25002_(), curMoveControl.m_24999_());
        } else {
            // Walking branch resets m_20242_ before installing ground controls; the flying branch
            // never sets it, so this only matters if other code changed it.
            m_20242_(false);
            this.f_21342_ = new MoveControl(this);
            this.f_21344_ = createWalkingNavigation(f_19853_);
            isFlyingNavigation = false;
            f_21344_.m_26519_(curMoveControl.m_25000_(), curMoveControl.m_25001_(), curMoveControl.m_25002_(), curMoveControl.m_24999_());
        }
    }


    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22280_, 0.6D).m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    public boolean m_29443_() {
        // Reports true whenever f_19861_ is false, independent of the synced FLYING flag.
        return !this.f_19861_;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mob) {
        // Ignores the partner mob and always builds a fresh pelican from EntityInit.PELICAN.
        return EntityInit.PELICAN.get().m_20615_(serverLevel);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // The same two-item ingredient decides taming in m_6071_ and is used by TemptGoal.
        return PELICAN_FOOD.test(stack);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        Vec3 motion = this.m_20184_();
        // When f_19861_ is false and the middle motion component is negative, motion is multiplied
        // by (1, 0.6, 1); a value of -0.5 becomes -0.3, so each tick shrinks the fall without
        // touching the other two components.
        if (!this.f_19861_ && motion.f_82480_ < 0.0D) {
            this.m_20256_(motion.m_82542_(1.0D, 0.6D, 1.0D));
        }
        if(f_19853_.f_46443_) {
            isCarrying = isCarryingItem();
        }
        if(!f_19853_.f_46443_) {
            boolean isFlying = getIsFlying();
            MoveControl curControl = this.m_21566_();
            // Switches to flying controls as soon as FLYING is set, but the swap back below also
            // waits for f_19861_, so a pelican told to stop flying keeps flying controls until it
            // reaches the ground.
            if(isFlying && !isFlyingNavigation) {
                updateNavigation(true, curControl);
            }
            if(!isFlying && isFlyingNavigation && f_19861_) {
                updateNavigation(false, curControl);
            }
            // Sitting forces walking navigation on every tick, stopped so the pelican stays put.
            if(this.m_21827_()) {
                this.setFlying(false);
                updateNavigation(false, curControl);
                this.f_21344_.m_26573_();
            }
        } else {
            this.setFlying(getIsFlying());
        }
    }

    public static boolean checkPelicanSpawnRules(EntityType<PelicanEntity> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockState blockState = level.m_8055_(pos.m_7495_());
        // Both parts must hold: the block state at pos.m_7495_() in either tag, and m_45524_(pos,
        // 0) strictly above 8, so exactly 8 fails.
        return (blockState.m_204336_(BlockTags.f_144274_) || blockState.m_204336_(BlockTags.f_13029_)) && level.m_45524_(pos, 0) > 8;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack playerHeldItem = player.m_21120_(hand);
        // Food held while m_6144_ is false on an already tamed pelican goes to the base handling
        // instead of the taming or item code below.
        if(m_6898_(playerHeldItem) && !player.m_6144_() && this.m_21824_()) {
            return super.m_6071_(player, hand);
        } else if(player.m_6144_()) {
            if(this.m_21824_() && this.m_21830_(player)) {
                if(!this.f_19853_.f_46443_) {
                    this.m_21839_(!this.m_21827_());
                }
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
            return super.m_6071_(player, hand);
        } else if (!this.m_21824_() && this.m_6898_(playerHeldItem)) {
            if (!player.m_150110_().f_35937_) {
                playerHeldItem.m_41774_(1);
            }

            if (!this.f_19853_.f_46443_) {
                // Taming needs m_188503_(10) to return 0 and ForgeEventFactory.onAnimalTame not to
                // veto it; either failure sends byte 6 instead of 7, and the food is still used
                // up.
                if (this.f_19796_.m_188503_(10) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        // Runs for the owner whenever no earlier branch returned.
        if(this.m_21824_() && this.m_21830_(player)) {
            // Same item as carriedItem: counts are merged up to carriedItem.m_41741_(). With a
            // limit of 64, a full 64 and a held 10 trade counts to 10 carried and 64 held; 50
            // carried and 20 held give 64 carried and 6 held; 10 carried and 20 held give 30
            // carried and an empty hand.
            if(playerHeldItem.m_41656_(carriedItem) && !carriedItem.m_41619_()) {
                int currentCarriedSize = carriedItem.m_41613_();
                int playerHeldSize = playerHeldItem.m_41613_();
                if(currentCarriedSize == carriedItem.m_41741_()) {
                    playerHeldItem.m_41764_(carriedItem.m_41741_());
                    carriedItem.m_41764_(playerHeldSize);
                } else if(currentCarriedSize + playerHeldSize > carriedItem.m_41741_()) {
                    carriedItem.m_41764_(carriedItem.m_41741_());
                    playerHeldItem.m_41764_(playerHeldSize + currentCarriedSize - carriedItem.m_41741_());
                } else {
                    carriedItem.m_41764_(currentCarriedSize + playerHeldSize);
                    player.m_21008_(hand, ItemStack.f_41583_);
                }
                isCarrying = true;
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            } else if(carriedItem.m_41619_() && playerHeldItem.m_41619_()) {
                // Nothing held or carried: toggle sitting
                if(!this.f_19853_.f_46443_) {
                    this.m_21839_(!this.m_21827_());
                }

                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
            // Any other case swaps: the hand gets carriedItem, and the pelican keeps a copy of
            // what was held, or stops carrying if the hand was empty.
            player.m_21008_(hand, carriedItem);
            if(playerHeldItem.m_41619_()) {
                stopCarryingItem();
            } else {
                setCarriedItem(playerHeldItem.m_41777_());
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }

        return InteractionResult.PASS;
    }

    public ItemStack getCarriedItem() {
        return carriedItem;
    }

    public void setCarriedItem(ItemStack stack) {
        // Stores the given stack itself, not a copy, and raises both the mirror and the synced
        // flag so m_7380_ and the client see carrying.
        carriedItem = stack;
        isCarrying = true;
        this.f_19804_.m_135381_(CARRY_FLAG_ACCESSOR, true);
    }

    public void stopCarryingItem() {
        carriedItem = ItemStack.f_41583_;
        isCarrying = false;
        this.f_19804_.m_135381_(CARRY_FLAG_ACCESSOR, false);
    }

    public boolean isCarryingItem() {
        return this.f_19804_.m_135370_(CARRY_FLAG_ACCESSOR);
    }

    public boolean getIsFlying() {
        return this.f_19804_.m_135370_(FLYING);
    }

    public void setFlying(boolean flying) {
        this.f_19804_.m_135381_(FLYING, flying);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both synced keys get their false defaults here; reading or writing them before this
        // registration happens has nothing to act on.
        this.f_19804_.m_135372_(CARRY_FLAG_ACCESSOR, false);
        this.f_19804_.m_135372_(FLYING, false);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // The Item tag is written only while the synced flag is set, and m_7378_ only looks for it
        // when CarryingItem is true, so the two keys must stay paired.
        nbt.m_128379_("CarryingItem", isCarryingItem());
        if(this.isCarryingItem()) {
            CompoundTag tag = new CompoundTag();
            carriedItem.m_41739_(tag);
            nbt.m_128365_("Item", tag);
        }
        nbt.m_128379_("Flying", m_29443_());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        if(nbt.m_128471_("CarryingItem")) {
            CompoundTag tag = nbt.m_128469_("Item");
            // Going through setCarriedItem restores the synced flag and isCarrying together with
            // the stack.
            setCarriedItem(ItemStack.m_41712_(tag));
        }
        this.setFlying(nbt.m_128471_("Flying"));
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returns false without any damage step, and the empty override below drops the base
        // class's handling of that call too.
        return false;
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    @Nullable
    protected SoundEvent m_7515_() {
        // Each sound hook returns a fixed sound from SoundInit regardless of state or damage
        // source.
        return SoundInit.PELICAN_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.PELICAN_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundInit.PELICAN_DEATH.get();
    }
}
