// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.level.block;

public class HalfTransparentBlock extends Block {
    public HalfTransparentBlock(Properties properties) { super(properties); }
}
