// Stand-in for Minecraft 1.19.2.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final PoiManager poiManager = new PoiManager();

    public ServerLevel() { super(false); }

    public PoiManager m_8904_() { return poiManager; }

    // As in the game, a block that a registered POI type matches becomes a POI, and stops being one when replaced.
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        super.m_7731_(pos, state, flags);
        poiManager.remove(pos);
        for (PoiType type : ForgeRegistries.POI_TYPES.getValues()) {
            if (type.is(state)) poiManager.add(pos, new Holder.Reference<>(ForgeRegistries.POI_TYPES.getKey(type), type));
        }
        return true;
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        // Only ticks entities and drops removed ones; unlike Minecraft there are no block ticks,
        // weather or time, and hasTimeLeft is ignored.
        for (Entity e : new ArrayList<>(entities)) if (e.m_6084_()) e.m_8119_();
        entities.removeIf(e -> !e.m_6084_());
    }
}
