// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
    private final boolean hoversInPlace;

    /**
     * maxTurn is ignored here, while Minecraft caps each tick's turn by it.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            f_24974_.m_20242_(true);
            moveDirect(f_24978_ * f_24974_.m_21133_(f_24974_.f_19861_ ? Attributes.f_22279_ : Attributes.f_22280_));
        } else if (!hoversInPlace) {
            f_24974_.m_20242_(false);
        }
    }
}
