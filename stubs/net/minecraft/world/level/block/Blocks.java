// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = of(new Block(Properties.m_60939_(Material.f_76296_)));
    public static final Block f_49990_ = of(new Block(Properties.m_60939_(Material.f_76305_)));
    public static final Block f_50069_ = of(new Block(Properties.m_60939_(Material.f_76278_)));
    public static final Block f_50440_ = of(new Block(Properties.m_60939_(Material.f_76315_)), BlockTags.f_144274_);
    public static final Block f_50126_ = of(new Block(Properties.m_60939_(Material.f_76276_)), BlockTags.f_13047_);
    public static final Block f_50050_ = of(new LeavesBlock(Properties.m_60939_(Material.f_76274_)), BlockTags.f_13035_);
    public static final Block f_49999_ = of(new Block(Properties.m_60939_(Material.f_76320_)), BlockTags.f_13106_);
    public static final Block f_50111_ = of(new Block(Properties.m_60939_(Material.f_76300_)), BlockTags.f_13041_);

    /**
     * Tags are fixed here in code, while Minecraft loads block tags from data packs.
     */
    @SafeVarargs
    private static Block of(Block block, TagKey<Block>... tags) {
        block.tags.addAll(java.util.List.of(tags));
        return block;
    }
}
