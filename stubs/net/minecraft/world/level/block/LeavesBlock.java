// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    /**
     * Adds no state properties and no decay, unlike Minecraft's LeavesBlock.
     */
    public LeavesBlock(Properties properties) { super(properties); }
}
