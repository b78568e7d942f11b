// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    protected static final EntityDataAccessor<Byte> f_21798_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135027_);
    protected static final EntityDataAccessor<Optional<UUID>> f_21799_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135041_);
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(f_21798_, (byte) 0);
        f_19804_.m_135372_(f_21799_, Optional.empty());
    }

    private void setFlag(int bit, boolean on) {
        byte flags = f_19804_.m_135370_(f_21798_);
        f_19804_.m_135381_(f_21798_, (byte) (on ? flags | bit : flags & ~bit));
    }

    public boolean m_21824_() { return (f_19804_.m_135370_(f_21798_) & 4) != 0; }

    public void m_7105_(boolean tame) { setFlag(4, tame); }

    public boolean m_21825_() { return (f_19804_.m_135370_(f_21798_) & 1) != 0; }

    public void m_21837_(boolean sitting) { setFlag(1, sitting); }

    public boolean m_21827_() { return orderedToSit; }

    public void m_21839_(boolean sit) { orderedToSit = sit; }

    public UUID m_21805_() { return f_19804_.m_135370_(f_21799_).orElse(null); }

    public void m_21816_(UUID uuid) { f_19804_.m_135381_(f_21799_, Optional.ofNullable(uuid)); }

    public void m_21828_(Player player) {
        // Unlike Minecraft, no taming criterion or stat is recorded for a server player.
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    public LivingEntity m_21826_() {
        UUID owner = m_21805_();
        if (owner == null) return null;
        for (Player p : f_19853_.m_6907_()) if (p.m_20148_().equals(owner)) return p;
        return null;
    }

    public boolean m_21830_(LivingEntity entity) { return entity == m_21826_(); }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Owner is saved as a string here; Minecraft writes a UUID int array.
        if (m_21805_() != null) tag.m_128359_("Owner", m_21805_().toString());
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Owner")) {
            m_21816_(UUID.fromString(tag.m_128461_("Owner")));
            m_7105_(true);
        }
        orderedToSit = tag.m_128471_("Sitting");
        m_21837_(orderedToSit);
    }
}
