// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

// Walkable spots are never water, so the inherited pick already avoids it.
public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { super(mob, speed); }
}
