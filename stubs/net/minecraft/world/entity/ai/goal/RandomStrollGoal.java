// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_;
    protected double f_25727_;
    protected double f_25728_;
    protected final double f_25729_;
    protected int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speed;
        this.f_25730_ = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Draws from the full interval, while Minecraft halves it first and also skips ridden
        // mobs.
        if (f_25725_.m_217043_().m_188503_(f_25730_) != 0) return false;
        Vec3 pos = m_7037_();
        if (pos == null) return false;
        f_25726_ = pos.f_82479_;
        f_25727_ = pos.f_82480_;
        f_25728_ = pos.f_82481_;
        return true;
    }

    @Override
    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_(); }

    @Override
    public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_); }

    @Override
    public void m_8041_() { f_25725_.m_21573_().m_26573_(); }

    protected Vec3 m_7037_() {
        return randomPos(10, 7, p -> WalkNodeEvaluator.m_77604_(f_25725_.f_19853_, p.m_122032_()) == BlockPathTypes.WALKABLE);
    }

    // Of ten random spots within h blocks across and v up or down that pass the test, the one the mob values most.
    protected Vec3 randomPos(int h, int v, Predicate<BlockPos> test) {
        BlockPos best = null;
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos p = f_25725_.m_20183_().m_7918_(f_25725_.m_217043_().m_188503_(2 * h + 1) - h,
                    f_25725_.m_217043_().m_188503_(2 * v + 1) - v, f_25725_.m_217043_().m_188503_(2 * h + 1) - h);
            if (!test.test(p)) continue;
            float value = f_25725_.m_21692_(p);
            if (value > bestValue) {
                best = p;
                bestValue = value;
            }
        }
        return best == null ? null : new Vec3(best.m_123341_() + 0.5, best.m_123342_(), best.m_123343_() + 0.5);
    }
}
