/*
 * Makes the mob dart to a random Blocks.f_50016_ position 10 to 19 blocks away on each horizontal
 * axis. m_8036_ passes on a 1-in-20 roll (the value 6 out of 20) and then needs the search to find
 * a spot within 10 tries. m_8056_ starts navigation toward the stored target. m_8045_ runs until
 * the navigation reports m_26571_.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class HummingbirdDartAroundGoal extends Goal {

    protected final PathfinderMob entity;
    protected double speedModifier;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final Level level;

    public HummingbirdDartAroundGoal(PathfinderMob entity, double speed) {
        this.entity = entity;
        this.speedModifier = speed;
        this.level = entity.f_19853_;

        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_(){
        return this.entity.m_217043_().m_188503_(20) == 6 && this.setWantedPos();
    }

    public boolean m_8045_() {
        return !this.entity.m_21573_().m_26571_();
    }

    public void m_8056_() {
        this.entity.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }

    protected boolean setWantedPos() {
        Vec3 vec3 = this.getRandomPos();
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
    protected Vec3 getRandomPos() {
        Random random = new Random();
        BlockPos blockpos = this.entity.m_20183_();

        for(int i = 0; i < 10; ++i) {
            // nextInt(2) - 1 gives only -1 or 0, so the target is never above the mob's current
            // block.
            BlockPos tryPos = blockpos.m_7918_(this.getRandomOffset(random, 10, 20), random.nextInt(2) - 1,
                    this.getRandomOffset(random, 10, 20));
            // The candidate block itself must be Blocks.f_50016_, and nothing is required below
            // it.
            if(this.level.m_8055_(tryPos).m_60734_() == Blocks.f_50016_) {
                return Vec3.m_82512_(tryPos);
            }
        }

        return null;
    }

    /**
     * For 10 and 20 this returns 10..19 or -19..-10.
     */
    protected int getRandomOffset(Random random, int min, int max) {
        if(random.nextInt(2) == 0) {
            return random.nextInt(max-min) + min;
        } else {
            return -random.nextInt(max-min) - min;
        }
    }
}
