// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.inventory;

import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
        public <T> T m_39299_(BiFunction<Level, BlockPos, T> f, T otherwise) { return otherwise; }
    };

    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            public <T> T m_39299_(BiFunction<Level, BlockPos, T> f, T otherwise) { return f.apply(level, pos); }
        };
    }

    <T> T m_39299_(BiFunction<Level, BlockPos, T> f, T otherwise);

    default void m_39292_(BiConsumer<Level, BlockPos> action) {
        m_39299_((level, pos) -> { action.accept(level, pos); return null; }, null);
    }
}
