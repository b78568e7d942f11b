// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    protected Animal f_25115_;
    private final double speedModifier;
    private int loveTime;

    public BreedGoal(Animal animal, double speed) {
        this.f_25113_ = animal;
        this.speedModifier = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!f_25113_.m_27593_()) return false;
        f_25115_ = null;
        double best = Double.MAX_VALUE;
        // Takes every candidate in the box; the game's goal also checks them with non-combat
        // targeting conditions limited to range 8.
        for (Animal other : f_25113_.f_19853_.m_45976_(f_25113_.getClass(), f_25113_.m_20191_().m_82400_(8.0))) {
            if (f_25113_.m_7848_(other) && f_25113_.m_20280_(other) < best) {
                f_25115_ = other;
                best = f_25113_.m_20280_(other);
            }
        }
        return f_25115_ != null;
    }

    @Override
    public boolean m_8045_() { return f_25115_.m_6084_() && f_25115_.m_27593_() && loveTime < 60; }

    @Override
    public void m_8041_() {
        f_25115_ = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, f_25113_.m_8132_());
        f_25113_.m_21573_().m_5624_(f_25115_, speedModifier);
        ++loveTime;
        if (loveTime >= m_183277_(60) && f_25113_.m_20280_(f_25115_) < 9.0) {
            f_25113_.m_27563_((ServerLevel) f_25113_.f_19853_, f_25115_);
        }
    }
}
