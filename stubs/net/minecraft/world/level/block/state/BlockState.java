// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() { return owner; }

    public boolean m_60713_(Block block) { return owner == block; }

    public boolean m_204336_(TagKey<Block> tag) { return owner.tags.contains(tag); }

    public Material m_60767_() { return owner.material; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.m_61708_());
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " to " + value);
        Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        // Scans every state of the block on each call, where Minecraft looks in a precomputed
        // neighbour table; the result is the same.
        for (BlockState s : owner.m_49965_().m_61056_()) if (s.values.equals(wanted)) return s;
        throw new IllegalArgumentException("Cannot set property " + property.m_61708_());
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.m_6227_(this, level, hit.blockPos(), player, hand, hit);
    }

    public boolean m_60807_() { return owner.m_7278_(this); }

    public int m_60674_(Level level, BlockPos pos) { return owner.m_6782_(this, level, pos); }
}
