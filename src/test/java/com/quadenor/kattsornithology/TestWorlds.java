package com.quadenor.kattsornithology;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once through the stand-in loader, as a client, and builds small worlds for the tests.
 */
public final class TestWorlds {

    private TestWorlds() {
    }

    public static void load() {
        ModLoader.load(KattsOrnithology.class, true);
    }

    /** A server level with a 41x41 floor of the given block at y 63, so the ground is at y 64 around the origin. */
    public static ServerLevel serverLevel(Block floor) {
        ServerLevel level = new ServerLevel();
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                level.m_46597_(new BlockPos(x, 63, z), floor.m_49966_());
            }
        }
        return level;
    }

    public static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }
}
