// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Walks: turns toward the wanted position and sets the horizontal motion to the mob's speed.
public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public double m_24999_() { return f_24978_; }

    public double m_25000_() { return f_24975_; }

    public double m_25001_() { return f_24976_; }

    public double m_25002_() { return f_24977_; }

    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        f_24981_ = Operation.MOVE_TO;
    }

    /**
     * Only MOVE_TO is handled, and motion is set directly. Minecraft also strafes and jumps, turns
     * at most 90 degrees a tick and moves the mob through its speed and forward input.
     */
    public void m_8126_() {
        if (f_24981_ != Operation.MOVE_TO) return;
        f_24981_ = Operation.WAIT;
        double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4) return;
        double speed = f_24978_ * f_24974_.m_21133_(Attributes.f_22279_);
        f_24974_.m_146922_((float) (Mth.m_14136_(dz, dx) * 180.0F / Math.PI) - 90.0F);
        f_24974_.m_20334_(dx / len * speed, f_24974_.m_20184_().f_82480_, dz / len * speed);
    }

    // Moves straight at the wanted position in three dimensions at the given speed attribute.
    protected void moveDirect(double speed) {
        double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (len < 1.0E-4) return;
        f_24974_.m_146922_((float) (Mth.m_14136_(dz, dx) * 180.0F / Math.PI) - 90.0F);
        f_24974_.m_20334_(dx / len * speed, dy / len * speed, dz / len * speed);
    }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
