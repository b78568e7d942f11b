// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Goes straight to its target: each tick it hands the target to the mob's move control until the
// mob is within a block of it.
public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private Vec3 target;
    private double speed;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /**
     * Always returns true with no path search, while Minecraft returns false when it finds no
     * path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.target = f_26494_.m_20275_(x, y, z) < 1.0 ? null : new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }

    public boolean m_26571_() { return target == null; }

    public void m_26573_() { target = null; }

    public BlockPos m_26567_() { return target == null ? null : new BlockPos(target.f_82479_, target.f_82480_, target.f_82481_); }

    /**
     * Empty here, while Minecraft passes this setting on to its node evaluator.
     */
    public void m_7008_(boolean canFloat) {
    }

    public void m_7638_() {
        if (target == null) return;
        if (f_26494_.m_20275_(target.f_82479_, target.f_82480_, target.f_82481_) < 1.0) {
            target = null;
            return;
        }
        f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speed);
    }
}
