// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block;

public class HalfTransparentBlock extends Block {
    public HalfTransparentBlock(Properties properties) { super(properties); }
}
