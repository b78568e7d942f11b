// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

// Runs to a near spot while the mob is still reeling from a hit.
public class PanicGoal extends RandomStrollGoal {
    public PanicGoal(PathfinderMob mob, double speed) { super(mob, speed, 1); }

    @Override
    public boolean m_8036_() { return f_25725_.f_20916_ > 0 && super.m_8036_(); }
}
