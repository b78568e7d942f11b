// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;

public class PoiManager {
    private final Map<BlockPos, Holder<PoiType>> records = new HashMap<>();

    public void add(BlockPos pos, Holder<PoiType> type) { records.put(pos, type); }

    public void remove(BlockPos pos) { records.remove(pos); }

    /**
     * Occupancy is ignored here, unlike Minecraft, which filters records by it.
     */
    public Optional<BlockPos> m_27192_(Predicate<Holder<PoiType>> type, BlockPos pos, int distance, Occupancy occupancy) {
        return records.entrySet().stream()
                .filter(e -> type.test(e.getValue()) && distSqr(e.getKey(), pos) <= (double) distance * distance)
                .map(Map.Entry::getKey)
                .min(Comparator.comparingDouble(p -> distSqr(p, pos)));
    }

    private static double distSqr(BlockPos a, BlockPos b) {
        double dx = a.m_123341_() - b.m_123341_(), dy = a.m_123342_() - b.m_123342_(), dz = a.m_123343_() - b.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    public enum Occupancy { HAS_SPACE, IS_OCCUPIED, ANY }
}
