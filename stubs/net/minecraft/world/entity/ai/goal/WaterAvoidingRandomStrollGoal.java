// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

// Walkable spots are never water, so the inherited pick already avoids it.
public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { super(mob, speed); }
}
