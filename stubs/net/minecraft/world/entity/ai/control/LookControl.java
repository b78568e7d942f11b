// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob f_24937_;
    public Entity lookAt;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    /**
     * Both turn limits are ignored here, while Minecraft applies them.
     */
    public void m_24960_(Entity entity, float yMax, float xMax) { this.lookAt = entity; }
}
