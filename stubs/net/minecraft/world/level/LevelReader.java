// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

// Stands in for LevelReader with BlockAndTintGetter and CollisionGetter folded in.
public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int skyDarken);

    int m_46803_(BlockPos pos);

    boolean m_45756_(Entity entity, AABB box);
}
