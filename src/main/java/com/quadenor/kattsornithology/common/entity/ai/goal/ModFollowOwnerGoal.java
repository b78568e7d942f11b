/*
 * Makes a TamableAnimal follow the entity returned by m_21826_. The navigation comes from a
 * supplier, so it is fetched again at each use. m_8036_ starts only when that entity exists, its
 * m_5833_ is false, the animal can move, and it is at least startDistance away. m_8045_ stops
 * within stopDistance or when the navigation reports m_26571_. While the goal runs, m_8037_
 * re-plans whenever a countdown expires and teleports the animal when it is 12 or more blocks
 * away. m_8056_ saves the WATER path cost and zeroes it, and m_8041_ restores it, so the two must
 * run as a pair.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class ModFollowOwnerGoal extends Goal {
    public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
    /**
     * A candidate is rejected only when it is under 2 from the owner on both x and z.
     */
    private static final int MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 2;
    /**
     * dx and dz are drawn from -3 to 3 inclusive.
     */
    private static final int MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 3;
    /**
     * dy is drawn from -1 to 1 inclusive.
     */
    private static final int MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 1;
    private final TamableAnimal tamable;
    /**
     * Assigned in m_8036_ and cleared in m_8041_. m_8045_ and m_8037_ dereference it, so they rely
     * on a successful m_8036_ beforehand.
     */
    private LivingEntity owner;
    private final LevelReader level;
    private final double speedModifier;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;
    /**
     * Affects only the leaf check in canTeleportTo.
     */
    private final boolean canFly;

    /**
     * The Supplier is called at each use rather than stored once, so any change in what it returns
     * takes effect on the next call.
     */
    Supplier<PathNavigation> currentNav;
    public ModFollowOwnerGoal(TamableAnimal animal, double speed, float start, float stop,
                              boolean canFly, Supplier<PathNavigation> nav) {
        this.tamable = animal;
        this.level = animal.f_19853_;
        this.speedModifier = speed;
        this.startDistance = start;
        this.stopDistance = stop;
        this.canFly = canFly;
        this.currentNav = nav;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity livingentity = this.tamable.m_21826_();
        if (livingentity == null) {
            return false;
        } else if (livingentity.m_5833_()) {
            return false;
        } else if (this.unableToMove()) {
            return false;
        } else if (this.tamable.m_20280_(livingentity) < this.startDistance * this.startDistance) {
            return false;
        } else {
            this.owner = livingentity;
            return true;
        }
    }

    public boolean m_8045_() {
        if (this.currentNav.get().m_26571_()) {
            return false;
        } else if (this.unableToMove()) {
            return false;
        } else {
            // The goal keeps running while the squared distance is strictly greater than
            // stopDistance squared.
            return !(this.tamable.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
        }
    }

    private boolean unableToMove() {
        // Any one of the three flags is enough to stop both starting and continuing.
        return this.tamable.m_21827_() || this.tamable.m_20159_() || this.tamable.m_21523_();
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        // The old cost must be saved before it is overwritten, because m_8041_ puts back exactly
        // this value.
        this.oldWaterCost = this.tamable.m_21439_(BlockPathTypes.WATER);
        this.tamable.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    public void m_8041_() {
        this.owner = null;
        // Stops the current navigation so no path outlives the goal.
        this.currentNav.get().m_26573_();
        this.tamable.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }

    public void m_8037_() {
        this.tamable.m_21563_().m_24960_(this.owner, 10.0F, this.tamable.m_8132_());
        // The counter is reset to 0 in m_8056_, so the first call decrements it to -1 and re-plans
        // immediately.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            // 144 is 12 squared, so teleporting happens at a distance of 12 blocks or more.
            if (this.tamable.m_20280_(this.owner) >= 144.0D) {
                this.teleportToOwner();
            } else {
                this.currentNav.get().m_5624_(this.owner, this.speedModifier);
            }
        }

    }

    private void teleportToOwner() {
        BlockPos blockpos = this.owner.m_20183_();

        // Up to 10 random candidates are tried. If all fail, the animal stays put until the next
        // countdown expiry tries again.
        for(int i = 0; i < 10; ++i) {
            int dx = this.randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            int dy = this.randomIntInclusive(-MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            int dz = this.randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            if (this.maybeTeleportTo(blockpos.m_123341_() + dx, blockpos.m_123342_() + dy, blockpos.m_123343_() + dz)) {
                return;
            }
        }

    }

    private boolean maybeTeleportTo(int x, int y, int z) {
        // Compares block coordinates with the owner's double position. With the owner at x 10.7, a
        // block x of 11 differs by 0.3. With dx 1 and dz -1 the candidate is rejected, but dz 2
        // would pass the z test.
        if (Math.abs(x - this.owner.m_20185_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING && Math.abs(z - this.owner.m_20189_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING) {
            return false;
        } else if (!this.canTeleportTo(new BlockPos(x, y, z))) {
            return false;
        } else {
            // The block position is centred with +0.5 on x and z. The animal's own m_146908_ and
            // m_146909_ values are passed through unchanged.
            this.tamable.m_7678_(x + 0.5D, y, z + 0.5D, this.tamable.m_146908_(), this.tamable.m_146909_());
            // Navigation is stopped after the move so the old path is not resumed from the new
            // spot.
            this.currentNav.get().m_26573_();
            return true;
        }
    }

    private boolean canTeleportTo(BlockPos pos) {
        BlockPathTypes blockpathtypes = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
        // Only a WALKABLE result lets the candidate continue.
        if (blockpathtypes != BlockPathTypes.WALKABLE) {
            return false;
        } else {
            BlockState blockstate = this.level.m_8055_(pos.m_7495_());
            // only flying pets may land on leaves
            if (!this.canFly && blockstate.m_60734_() instanceof LeavesBlock) {
                return false;
            } else {
                // The offset from the animal's current block to pos shifts its m_20191_ box onto
                // the candidate. m_45756_ then tests that shifted box.
                BlockPos blockpos = pos.m_121996_(this.tamable.m_20183_());
                return this.level.m_45756_(this.tamable, this.tamable.m_20191_().m_82338_(blockpos));
            }
        }
    }

    /**
     * For -3 and 3 the bound passed is 7 and the result is shifted by -3.
     */
    private int randomIntInclusive(int min, int max) {
        return this.tamable.m_217043_().m_188503_(max - min + 1) + min;
    }
}
