// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    private final Class<? extends LivingEntity> lookAtType;
    private final float range;
    protected LivingEntity f_25513_;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float range) {
        this.f_25512_ = mob;
        this.lookAtType = lookAtType;
        this.range = range;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        // Takes the first match rather than the nearest entity, which is what Minecraft picks.
        f_25513_ = f_25512_.f_19853_.m_45976_(lookAtType, f_25512_.m_20191_().m_82400_(range)).stream()
                .filter(e -> e != f_25512_).findFirst().orElse(null);
        return f_25513_ != null;
    }

    @Override
    public boolean m_8045_() { return f_25513_.m_6084_() && lookTime > 0; }

    @Override
    public void m_8056_() { lookTime = m_183277_(40 + f_25512_.m_217043_().m_188503_(40)); }

    @Override
    public void m_8037_() {
        f_25512_.m_21563_().m_24960_(f_25513_, 10.0F, f_25512_.m_8132_());
        --lookTime;
    }
}
