/*
 * Sends a mob to the nearest-ranked bird feeder point of interest within 64 of its position. That
 * feeder must still be a BirdFeederBlock with FEEDER_LEVEL above zero. m_8036_ finds the target
 * and stores it in wantedX/Y/Z. m_8056_ hands those coordinates to the m_21573_ navigation at
 * speedModifier. m_8045_ keeps the goal running until the navigation reports m_26571_.
 */
package com.quadenor.kattsornithology.common.entity.ai.goal;

import com.quadenor.kattsornithology.core.init.PoiTypeInit;
import com.quadenor.kattsornithology.world.level.block.BirdFeederBlock;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FlyToFeederGoal extends Goal {

    protected final PathfinderMob entity;
    protected double speedModifier;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private final Level level;

    public FlyToFeederGoal(PathfinderMob entity, double speed) {
        this.entity = entity;
        this.speedModifier = speed;
        this.level = entity.f_19853_;

        // MOVE is the only flag registered.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_(){
        return this.setWantedPos();
    }

    public boolean m_8045_() {
        return !this.entity.m_21573_().m_26571_();
    }

    public void m_8056_() {
        this.entity.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }

    protected boolean setWantedPos() {
        // When f_46443_ is true the goal never starts, so the cast to ServerLevel below is reached
        // only when it is false.
        if(this.level.f_46443_) {
            return false;
        } else {
            // The filter accepts holders matching the BIRD_FEEDER_POI id. Occupancy.ANY means
            // occupancy does not restrict the search.
            Optional<BlockPos> optional = ((ServerLevel) this.level).m_8904_().m_27192_((holder) -> {
                return holder.m_203373_(PoiTypeInit.BIRD_FEEDER_POI.getId());
            }, this.entity.m_20183_(), 64, PoiManager.Occupancy.ANY);
            if (!optional.isPresent()) {
                return false;
            } else {
                BlockPos poi = optional.get();
                BlockState feeder = this.level.m_8055_(poi);

                // The recorded point may no longer hold a feeder block, so the block type is
                // checked again here.
                if(!(feeder.m_60734_() instanceof BirdFeederBlock)) {
                    return false;
                }

                // An empty feeder is rejected, so the bird only sets off toward a stocked one.
                if(feeder.m_61143_(BirdFeederBlock.FEEDER_LEVEL) == 0) {
                    return false;
                }

                // The block's integer coordinates are used as-is, with no offset added.
                this.wantedX = poi.m_123341_();
                this.wantedY = poi.m_123342_();
                this.wantedZ = poi.m_123343_();

                return true;
            }
        }
    }
}
