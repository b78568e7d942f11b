/*
 * Pushes a Mob straight toward the stored MoveControl target by adding to its m_20184_ vector
 * instead of following a path. While the operation is MOVE_TO, each call to m_8126_ adds a
 * fixed-size push along the direction to (f_24975_, f_24976_, f_24977_) and turns the body. Once
 * the target is closer than m_82309_ of the mob's m_20191_, it switches the operation to WAIT. A
 * STRAFE request is dropped straight to WAIT.
 */
package com.quadenor.kattsornithology.common.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class BirdFlightController extends MoveControl {
    private final Mob entity;
    private final double mobSpeed;

    public BirdFlightController(Mob bird, double speed) {
        super(bird);
        this.entity = bird;
        this.mobSpeed = speed;
    }

    public void m_8126_() {
        if(this.f_24981_ == MoveControl.Operation.MOVE_TO) {
            entity.m_20242_(true);
            Vec3 vec3 = new Vec3(this.f_24975_ - entity.m_20185_(),
                    this.f_24976_ - entity.m_20186_(),
                    this.f_24977_ - entity.m_20189_());
            // This distance is used twice: for the stop test and to normalise the offset in the
            // push below.
            double length = vec3.m_82553_();

            // Near enough: the mode drops to WAIT, gravity comes back on and the m_20184_ vector is
            // halved.
            if(length < entity.m_20191_().m_82309_()) {
                this.f_24981_ = MoveControl.Operation.WAIT;
                entity.m_20242_(false);
                entity.m_20256_(entity.m_20184_().m_82490_(0.5));
            } else {
                // Dividing by length makes the push independent of distance. With f_24978_ 1.0 and
                // mobSpeed 0.6, each call adds 0.03 along the unit direction, whether the target
                // is 5 or 50 blocks away.
                entity.m_20256_(entity.m_20184_()
                        .m_82549_(vec3.m_82490_(this.f_24978_ * this.mobSpeed * 0.05 / length)));

                // With no m_5448_, the mob faces the way it is moving. Otherwise it faces m_5448_
                // while still flying toward the move target.
                if(entity.m_5448_() == null) {
                    Vec3 mvmt = entity.m_20184_();
                    // The angle from Mth.m_14136_ of the x and z components is negated, then
                    // converted from radians to degrees by 180/PI.
                    entity.m_146922_(-(float) Mth.m_14136_(mvmt.f_82479_, mvmt.f_82481_) * (180F / (float) Math.PI));
                    // f_20883_ is copied from the value just set, so both angles match after every
                    // call.
                    entity.f_20883_ = entity.m_146908_();
                } else {
                    double dx = entity.m_5448_().m_20185_() - entity.m_20185_();
                    double dz = entity.m_5448_().m_20189_() - entity.m_20189_();
                    entity.m_146922_(-(float)Mth.m_14136_(dx, dz) * (180F / (float)Math.PI));
                    entity.f_20883_ = entity.m_146908_();
                }
            }
        } else if(this.f_24981_ == MoveControl.Operation.STRAFE) {
            this.f_24981_ = MoveControl.Operation.WAIT;
        }
    }
}
