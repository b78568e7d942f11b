// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public final Material material;

    protected BlockBehaviour(Properties properties) { this.material = properties.material; }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public boolean m_7278_(BlockState state) { return false; }

    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    public static class Properties {
        final Material material;

        private Properties(Material material) { this.material = material; }

        public static Properties m_60939_(Material material) { return new Properties(material); }

        /**
         * Ignored; Minecraft sets hardness and blast resistance from it.
         */
        public Properties m_60978_(float strength) { return this; }

        /**
         * Ignored; Minecraft marks the block as non-occluding.
         */
        public Properties m_60955_() { return this; }
    }
}
