// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

/**
 * Just a list of boxes, unlike Minecraft's voxel grid.
 */
public record VoxelShape(List<AABB> boxes) {
}
