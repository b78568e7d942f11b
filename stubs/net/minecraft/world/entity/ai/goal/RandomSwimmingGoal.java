// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;

public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) { super(mob, speed, interval); }

    @Override
    protected Vec3 m_7037_() {
        return randomPos(10, 7, p -> WalkNodeEvaluator.m_77604_(f_25725_.f_19853_, p.m_122032_()) == BlockPathTypes.WATER);
    }
}
