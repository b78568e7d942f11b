// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() { return mob.m_20069_(); }

    /**
     * Pushes upward every tick, while Minecraft instead triggers a jump on most ticks.
     */
    @Override
    public void m_8037_() { mob.m_20256_(mob.m_20184_().m_82520_(0, 0.04, 0)); }
}
