/*
 * Moves a HummingbirdEntity to a random nearby block tagged BlockTags.f_13041_ that has
 * Blocks.f_50016_ above it. The constructor accepts any PathfinderMob, but m_8036_ casts it to
 * HummingbirdEntity without a check, so only that type can use this goal. m_8036_ decides from the
 * flower state and timer. setWantedPos stores the search result, and m_8056_ starts navigation
 * toward it. m_8045_ runs until the navigation reports m_26571_.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import com.quadenor.kattsornithology.common.entity.HummingbirdEntity;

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

public class SeekFlowerGoal extends Goal {

    protected final PathfinderMob entity;
    protected double speedModifier;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final Level level;

    public SeekFlowerGoal(PathfinderMob entity, double speed) {
        this.entity = entity;
        this.speedModifier = speed;
        this.level = entity.f_19853_;

        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_(){
        // Starts in two cases: when isAtFlower is true and currentFlowerTimer exceeds 20, or when
        // isAtFlower is false and the timer is exactly 0. Either case then needs m_188503_(10) > 0
        // before searching. With isAtFlower true and a timer of 20, the goal does not start.
        return (((HummingbirdEntity)this.entity).isAtFlower() && ((HummingbirdEntity)this.entity).currentFlowerTimer > 20 ||
                !((HummingbirdEntity)this.entity).isAtFlower() && ((HummingbirdEntity)this.entity).currentFlowerTimer == 0) &&
                this.entity.m_217043_().m_188503_(10) > 0 && this.setWantedPos();
    }

    public boolean m_8045_() {
        return !this.entity.m_21573_().m_26571_();
    }

    public void m_8056_() {
        this.entity.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }

    protected boolean setWantedPos() {
        Vec3 vec3 = this.getFlowerPos();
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
    protected Vec3 getFlowerPos() {
        Random random = new Random();
        BlockPos blockpos = this.entity.m_20183_();

        // Up to 25 tries are made; if none matches, the result is null and the goal does not
        // start.
        for(int i = 0; i < 25; ++i) {
            // Horizontal magnitudes are 4 to 11 on each axis, and the vertical offset is -4 to 3.
            BlockPos tryPos = blockpos.m_7918_(this.getRandomOffset(random, 4, 12), random.nextInt(8) - 4,
                    this.getRandomOffset(random, 4, 12));
            if(this.level.m_8055_(tryPos).m_204336_(BlockTags.f_13041_) &&
                    this.level.m_8055_(tryPos.m_7494_()).m_60734_() == Blocks.f_50016_) {
                // The target is the tagged block itself, unlike the leaf search, which returns the
                // position above.
                return Vec3.m_82512_(tryPos);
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
