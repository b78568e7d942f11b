// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> DATA = new HashMap<>();

    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // Placement and heightmap are not kept here; Minecraft stores both with the predicate.
        if (DATA.put(type, predicate) != null) throw new IllegalStateException("Duplicate registration for type " + type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = (SpawnPredicate<T>) DATA.get(type);
        return predicate == null || predicate.test(type, level, reason, pos, random);
    }

    public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
