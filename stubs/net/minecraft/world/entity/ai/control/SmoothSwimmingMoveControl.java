// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SmoothSwimmingMoveControl extends MoveControl {
    /**
     * Turn limits, speeds and the gravity flag are all ignored here, unlike Minecraft.
     */
    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeed, float outsideWaterSpeed, boolean applyGravity) {
        super(mob);
    }

    @Override
    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO && f_24974_.m_20069_()) {
            f_24981_ = Operation.WAIT;
            moveDirect(f_24978_ * f_24974_.m_21133_(Attributes.f_22279_));
        } else {
            super.m_8126_();
        }
    }
}
