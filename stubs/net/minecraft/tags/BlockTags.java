// Stand-in for Minecraft 1.19.2.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

// Which blocks carry a tag is set where net.minecraft.world.level.block.Blocks builds them.
public class BlockTags {
    public static final TagKey<Block> f_13029_ = new TagKey<>("sand");
    public static final TagKey<Block> f_13035_ = new TagKey<>("leaves");
    public static final TagKey<Block> f_13041_ = new TagKey<>("flowers");
    public static final TagKey<Block> f_13047_ = new TagKey<>("ice");
    public static final TagKey<Block> f_13106_ = new TagKey<>("logs");
    public static final TagKey<Block> f_144274_ = new TagKey<>("dirt");
    public static final TagKey<Block> f_144279_ = new TagKey<>("snow");
}
