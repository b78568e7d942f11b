// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.m_135353_(AgeableMob.class, EntityDataSerializers.f_135035_);
    protected int f_146733_;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    @Override
    protected void m_8097_() { f_19804_.m_135372_(DATA_BABY_ID, false); }

    public int m_146764_() {
        if (f_19853_.f_46443_) return f_19804_.m_135370_(DATA_BABY_ID) ? -1 : 1;
        return f_146733_;
    }

    public void m_146762_(int age) {
        f_146733_ = age;
        f_19804_.m_135381_(DATA_BABY_ID, age < 0);
    }

    @Override
    public boolean m_6162_() { return m_146764_() < 0; }

    /**
     * The forced flag is ignored here, and only a baby's age is clamped to 0; Minecraft clamps any
     * result above 0 and also counts forced growth.
     */
    public void m_146740_(int seconds, boolean forced) {
        int age = m_146764_();
        age += seconds * 20;
        if (m_146764_() < 0 && age > 0) age = 0;
        m_146762_(age);
    }

    public static int m_216967_(int ticksUntilAdult) { return (int) ((float) (ticksUntilAdult / 20) * 0.1F); }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_ && m_6084_()) {
            int age = m_146764_();
            if (age < 0) m_146762_(age + 1);
            else if (age > 0) m_146762_(age - 1);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", m_146764_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_146762_(tag.m_128451_("Age"));
    }
}
