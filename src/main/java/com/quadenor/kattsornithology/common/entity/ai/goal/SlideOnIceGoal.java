/*
 * Sends a PenguinEntity to the far end of a straight run of blocks tagged BlockTags.f_13047_, each
 * with Blocks.f_50016_ above it. m_8036_ requires getSlideOnIceTick() to be 0 and
 * isStandingOnIce() to be true before it searches. m_8056_ marks the penguin as sliding, sets the
 * tick to 2000, copies dest into slideDest and starts navigation at speed 1.0.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import com.quadenor.kattsornithology.common.entity.PenguinEntity;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class SlideOnIceGoal extends Goal {

    private PenguinEntity entity;
    private final Level level;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    /**
     * Set as a side effect of getEndOfSlidePos and read in m_8056_, so it only holds a fresh value
     * after a successful m_8036_.
     */
    private BlockPos dest;

    public SlideOnIceGoal(PenguinEntity entity) {
        this.entity = entity;
        this.level = entity.f_19853_;

        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public void m_8056_() {
        this.entity.setSlidingOnIce(true);
        // Because m_8036_ needs a tick of 0, this value blocks a new slide until the tick is
        // brought back to 0.
        this.entity.setSlideOnIceTick(2000);
        this.entity.slideDest = this.dest;
        this.entity.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, 1.0D);
    }

    public boolean m_8036_(){
        return this.entity.getSlideOnIceTick() == 0 && this.entity.isStandingOnIce() && this.setWantedPos();
    }

    protected boolean setWantedPos() {
        Vec3 vec3 = this.getEndOfSlidePos();
        if (vec3 == null) {
            return false;
        } else {
            this.wantedX = vec3.f_82479_;
            this.wantedY = vec3.f_82480_;
            this.wantedZ = vec3.f_82481_;
            return true;
        }
    }

    @Nullable
    protected Vec3 getEndOfSlidePos() {
        Random random = new Random();
        // The search runs at the level below the mob's position. The returned destination is one
        // block above the run.
        BlockPos curPos = this.entity.m_20183_().m_7495_();

        //Check offsets until there's no more ice
        for(int i = 0; i < 25; ++i) {
            int xOffset = this.getRandomOffset(random, 4, 12);
            int zOffset = this.getRandomOffset(random, 4, 12);
            BlockPos tryPos = curPos.m_7918_(xOffset, 0, zOffset);
            // The straight-line length of the offset: an offset of (6, -8) gives 10.
            float distance = Mth.m_14116_(xOffset * xOffset + zOffset * zOffset);
            int j;
            // Walks the line from the start toward the offset. For (6, -8) at distance 10, step j
            // = 5 checks (3, -4); the int casts truncate toward zero.
            for(j = 0; j < distance; j++) {
                int x1 = (int)(xOffset * j / distance);
                int z1 = (int)(zOffset * j / distance);
                BlockPos checkPos = curPos.m_7918_(x1,0,z1);
                // The walk stops at the first point that is not tagged or has no Blocks.f_50016_
                // above it.
                if(!this.level.m_8055_(checkPos).m_204336_(BlockTags.f_13047_) ||
                        !this.level.m_8055_(checkPos.m_7494_()).m_60713_(Blocks.f_50016_)){
                    break;
                }
            }
            // j reaches distance only when no break happened, meaning every sampled point passed.
            if(j >= distance) {
                // dest must be set here for m_8056_ to pass it on as slideDest.
                dest = tryPos.m_7494_();
                return Vec3.m_82512_(tryPos.m_7494_());
            }
        }

        return null;
    }

    /**
     * For 4 and 12 this returns 4..11 or -11..-4.
     */
    protected int getRandomOffset(Random random, int min, int max) {
        if(random.nextInt(2) == 0) {
            return random.nextInt(max-min) + min;
        } else {
            return -random.nextInt(max-min) - min;
        }
    }
}
