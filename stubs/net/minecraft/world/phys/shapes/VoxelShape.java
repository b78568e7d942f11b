// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> boxes) {
}
