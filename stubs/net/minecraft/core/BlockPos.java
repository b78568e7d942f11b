// Stand-in for Minecraft 1.19.2.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { super(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }

    public BlockPos m_121996_(Vec3i v) { return m_7918_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_()); }

    @Override
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }

    @Override
    public BlockPos m_7495_() { return m_6625_(1); }

    @Override
    public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }

    public BlockPos m_122012_() { return m_7918_(0, 0, -1); }

    public BlockPos m_122019_() { return m_7918_(0, 0, 1); }

    public BlockPos m_122024_() { return m_7918_(-1, 0, 0); }

    public BlockPos m_122029_() { return m_7918_(1, 0, 0); }

    public MutableBlockPos m_122032_() { return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_()); }

    /**
     * Has no setters, while the real MutableBlockPos changes in place through its set and move
     * methods.
     */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    }
}
