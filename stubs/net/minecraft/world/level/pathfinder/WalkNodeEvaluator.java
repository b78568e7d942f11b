// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.Material;

public class WalkNodeEvaluator {
    /**
     * Looks only at this cell's material and the one below; Minecraft also weighs fences, doors,
     * fire and nearby danger.
     */
    public static BlockPathTypes m_77604_(BlockGetter level, BlockPos.MutableBlockPos pos) {
        Material here = level.m_8055_(pos).m_60767_();
        if (here == Material.f_76305_) return BlockPathTypes.WATER;
        if (here.m_76333_()) return BlockPathTypes.BLOCKED;
        return level.m_8055_(pos.m_7495_()).m_60767_().m_76333_() ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
    }
}
