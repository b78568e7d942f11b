// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.phys.shapes;

import java.util.*;

public class Shapes {
    /**
     * Concatenates boxes; Minecraft's merges them into voxels.
     */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<net.minecraft.world.phys.AABB> boxes = new ArrayList<>(first.boxes());
        for (VoxelShape s : others) boxes.addAll(s.boxes());
        return new VoxelShape(boxes);
    }
}
