// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

// Holds still and turns its head for a while; this stand-in does not draw head turns.
public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }

    @Override
    public boolean m_8045_() { return lookTime >= 0; }

    @Override
    public void m_8056_() { lookTime = m_183277_(20 + mob.m_217043_().m_188503_(20)); }

    @Override
    public void m_8037_() { --lookTime; }
}
