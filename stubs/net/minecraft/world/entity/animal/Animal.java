// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42404_); }

    public boolean m_5957_() { return inLove <= 0; }

    /**
     * Only sets the timer, while Minecraft also records the player and shows hearts.
     */
    public void m_27595_(Player player) { inLove = 600; }

    public boolean m_27593_() { return inLove > 0; }

    public void m_27594_() { inLove = 0; }

    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack)) {
            int age = m_146764_();
            if (!f_19853_.f_46443_ && age == 0 && m_5957_()) {
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (m_6162_()) {
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                m_146740_(m_216967_(-age), true);
                return InteractionResult.m_19078_(f_19853_.f_46443_);
            }
            if (f_19853_.f_46443_) return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Unlike Minecraft, gives no experience or stats and sends no breeding event.
     */
    public void m_27563_(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child == null) return;
        child.m_146762_(-24000);
        child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        level.m_7967_(child);
        m_146762_(6000);
        partner.m_146762_(6000);
        m_27594_();
        partner.m_27594_();
    }

    @Override
    public void m_8107_() {
        if (m_146764_() != 0) inLove = 0;
        super.m_8107_();
        if (inLove > 0) inLove--;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only the timer is saved, while Minecraft also stores the player who caused it.
        tag.m_128405_("InLove", inLove);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inLove = tag.m_128451_("InLove");
    }
}
