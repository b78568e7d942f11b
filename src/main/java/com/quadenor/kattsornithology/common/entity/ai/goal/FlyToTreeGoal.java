/*
 * Picks a random spot on top of a nearby block tagged BlockTags.f_13035_ and sends the mob there
 * through m_21573_. m_8036_ requires m_20096_ to be true and a 1-in-10 roll before it searches.
 * getLeafPos tries up to 10 random offsets, and setWantedPos stores the first hit for m_8056_.
 * m_8045_ continues until the navigation reports m_26571_.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class FlyToTreeGoal extends Goal {

    protected final PathfinderMob entity;
    protected double speedModifier;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final Level level;

    public FlyToTreeGoal(PathfinderMob entity, double speed) {
        this.entity = entity;
        this.speedModifier = speed;
        this.level = entity.f_19853_;

        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_(){
        // The cheaper checks come first, so the block search runs only after both of them pass.
        return this.entity.m_20096_() && this.entity.m_217043_().m_188503_(10) == 9 && this.setWantedPos();
    }

    public boolean m_8045_() {
        return !this.entity.m_21573_().m_26571_();
    }

    public void m_8056_() {
        this.entity.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }

    protected boolean setWantedPos() {
        Vec3 vec3 = this.getLeafPos();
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
    protected Vec3 getLeafPos() {
        Random random = new Random();
        BlockPos blockpos = this.entity.m_20183_();

        for(int i = 0; i < 10; ++i) {
            // Horizontal offsets have magnitude 5 to 19 on each axis, and the vertical offset is
            // -8 to 7.
            BlockPos tryPos = blockpos.m_7918_(this.getRandomOffset(random, 5, 20), random.nextInt(16) - 8,
                    this.getRandomOffset(random, 5, 20));
            // The tagged block must have Blocks.f_50016_ directly at its m_7494_ position.
            if(this.level.m_8055_(tryPos).m_204336_(BlockTags.f_13035_) &&
                    this.level.m_8055_(tryPos.m_7494_()).m_60734_() == Blocks.f_50016_) {
                // The returned target is the position above the tagged block, not the block
                // itself.
                return Vec3.m_82512_(tryPos.m_7494_());
            }
        }

        return null;
    }

    /**
     * Returns a magnitude from min to max-1 with a random sign. For 5 and 20 that is 5..19 or
     * -19..-5, never within 4 of zero. max must exceed min, or Random.nextInt throws
     * IllegalArgumentException.
     */
    protected int getRandomOffset(Random random, int min, int max) {
        if(random.nextInt(2) == 0) {
            return random.nextInt(max-min) + min;
        } else {
            return -random.nextInt(max-min) - min;
        }
    }
}
