/*
 * Lets a mob take one unit from a BirdFeederBlock next to it. m_8036_ checks six positions built
 * from the mob's block position and records the first stocked feeder that also passes a 1-in-200
 * roll. m_8056_ then reads feederPos, which only m_8036_ assigns, so it relies on running after a
 * successful m_8036_. For a SeedEatingBirdEntity, a feeder timer must be 0 before it can start,
 * and eating sets that timer to 2000.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import com.google.common.collect.ImmutableSet;
import com.quadenor.kattsornithology.common.entity.SeedEatingBirdEntity;
import com.quadenor.kattsornithology.world.level.block.BirdFeederBlock;

import java.util.EnumSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EatAtFeederGoal extends Goal {

    protected final PathfinderMob entity;
    private final Level level;
    private BlockPos feederPos = null;

    public EatAtFeederGoal(PathfinderMob entity) {
        this.entity = entity;
        this.level = entity.f_19853_;

        // TARGET is the only flag registered for this goal.
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        if(this.entity instanceof SeedEatingBirdEntity) {
            // Any nonzero timer blocks the goal. The 2000 set in m_8056_ keeps it blocked until
            // the timer returns to 0.
            if (((SeedEatingBirdEntity) this.entity).getFeederTimer() != 0) {
                return false;
            }
        }

        BlockPos entityPos = this.entity.m_20183_();
        // ImmutableSet keeps insertion order, so when several feeders qualify the first one in
        // this list is tried first.
        Set<BlockPos> surroundingBlocks = ImmutableSet.of(entityPos.m_7494_(), entityPos.m_7495_(),
                entityPos.m_122012_(), entityPos.m_122019_(), entityPos.m_122029_(), entityPos.m_122024_());

        for(BlockPos pos : surroundingBlocks) {
            BlockState state = this.level.m_8055_(pos);
            if(state.m_60734_() instanceof BirdFeederBlock) {
                // A fresh Random is used on every check. Each stocked feeder gives a 1 in 200
                // chance, so with one stocked neighbour about one call in 200 succeeds.
                if(state.m_61143_(BirdFeederBlock.FEEDER_LEVEL) > 0 && new Random().nextInt(200) == 1) {
                    this.feederPos = pos;
                    return true;
                }
            }
        }

        return false;
    }

    public void m_8056_() {
        if(this.entity instanceof SeedEatingBirdEntity) {
            ((SeedEatingBirdEntity) this.entity).setFeederTimer(2000);
        }

        if(this.entity instanceof Animal && ((Animal) this.entity).m_5957_()) {
            ((Animal) this.entity).m_27595_(null);
        }

        // The feeder state is read again here rather than reused from m_8036_.
        BlockState feeder = this.level.m_8055_(feederPos);

        int curLevel = feeder.m_61143_(BirdFeederBlock.FEEDER_LEVEL);
        // Lowers FEEDER_LEVEL by exactly one: a level of 3 becomes 2.
        BlockState newState = feeder.m_61124_(BirdFeederBlock.FEEDER_LEVEL, curLevel - 1);

        this.level.m_7731_(feederPos, newState, 3);
    }
}
