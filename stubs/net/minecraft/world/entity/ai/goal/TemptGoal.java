// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    private final double speedModifier;
    private final Ingredient items;
    protected Player f_25925_;

    /**
     * scaredByMovement is ignored here, while Minecraft stops the goal when a close player moves.
     */
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean scaredByMovement) {
        this.f_25924_ = mob;
        this.speedModifier = speed;
        this.items = items;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        f_25925_ = null;
        // Keeps the last match in the list, not the nearest player as Minecraft does.
        for (Player p : f_25924_.f_19853_.m_6907_()) {
            if (!p.m_5833_() && f_25924_.m_20280_(p) < 100.0
                    && (items.test(p.m_21120_(InteractionHand.MAIN_HAND)) || items.test(p.m_21120_(InteractionHand.OFF_HAND)))) {
                f_25925_ = p;
            }
        }
        return f_25925_ != null;
    }

    @Override
    public void m_8041_() {
        f_25925_ = null;
        f_25924_.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        f_25924_.m_21563_().m_24960_(f_25925_, f_25924_.m_8132_() + 20, f_25924_.m_8132_());
        if (f_25924_.m_20280_(f_25925_) < 6.25) f_25924_.m_21573_().m_26573_();
        else f_25924_.m_21573_().m_5624_(f_25925_, speedModifier);
    }
}
