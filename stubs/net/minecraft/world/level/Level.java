// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

// A level is a map of block states (air where unset), a list of entities, one light level and a
// record of the sounds played in it.
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public int light = 15;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public record PlayedSound(Vec3 pos, SoundEvent sound) {
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Blocks.f_50016_.m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, so no neighbour updates happen, and this always returns true where
        // Minecraft returns false when nothing changed or the position is outside the world.
        blocks.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    @Override
    public int m_45524_(BlockPos pos, int skyDarken) { return Math.max(0, light - skyDarken); }

    @Override
    public int m_46803_(BlockPos pos) { return light; }

    @Override
    public boolean m_45756_(Entity entity, AABB box) {
        // A cell blocks whenever its material is solid, whatever its shape; Minecraft checks
        // collision shapes, entities and the world border.
        for (int x = Mth.m_14107_(box.f_82288_); x < box.f_82291_; x++)
            for (int y = Mth.m_14107_(box.f_82289_); y < box.f_82292_; y++)
                for (int z = Mth.m_14107_(box.f_82290_); z < box.f_82293_; z++)
                    if (m_8055_(new BlockPos(x, y, z)).m_60767_().m_76333_()) return false;
        return true;
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && e.m_6084_() && e.m_20191_().m_82381_(box)) found.add(type.cast(e));
        return found;
    }

    public List<Player> m_6907_() { return m_45976_(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)); }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(new Vec3(x, y, z), sound));
    }

    // Entity events only drive client effects (hearts, smoke), which this stand-in does not draw.
    public void m_7605_(Entity entity, byte event) {
    }
}
