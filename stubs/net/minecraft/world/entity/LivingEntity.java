// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public int f_20916_;
    private final AttributeSupplier attributes;
    private float health;
    private boolean fallFlying;
    private int fallFlyTicks;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        if (attributes == null) throw new IllegalStateException("No attributes registered for " + type);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        // Only max health and movement speed here; Minecraft also adds armor, armor toughness and
        // knockback resistance.
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public float m_21223_() { return health; }

    public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); }

    public boolean m_6142_() { return !f_19853_.f_46443_; }

    public boolean m_6162_() { return false; }

    public boolean m_6040_() { return false; }

    public RandomSource m_217043_() { return f_19796_; }

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

    public abstract Iterable<ItemStack> m_6168_();

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public boolean m_21255_() { return fallFlying; }

    protected void setFallFlying(boolean b) {
        fallFlying = b;
        if (!b) fallFlyTicks = 0;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // No armor, invulnerability window or attack event here, unlike Minecraft; health drops by
        // the hurt event's amount.
        if (f_19853_.f_46443_ || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        health -= event.getAmount();
        f_20916_ = 10;
        if (health <= 0) {
            health = 0;
            m_5496_(m_5592_(), 1.0F, 1.0F);
            // Removed at once here, where Minecraft runs a death and a short death animation
            // before removal.
            m_146870_();
        } else {
            m_5496_(m_7975_(source), 1.0F, 1.0F);
        }
        return true;
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() {
        if (f_20916_ > 0) f_20916_--;
        if (m_6142_()) m_6140_();
        updateFallFlying();
        m_7023_(Vec3.f_82478_);
    }

    protected void m_6140_() {
    }

    // Each tick of gliding lets the chest item steer the flight, as Forge's elytra hooks do.
    private void updateFallFlying() {
        if (!fallFlying) return;
        ItemStack chest = m_6844_(EquipmentSlot.CHEST);
        if (!f_19861_ && chest.canElytraFly(this)) {
            fallFlyTicks++;
            chest.elytraFlightTick(this, fallFlyTicks);
        } else if (!f_19853_.f_46443_) {
            setFallFlying(false);
        }
    }

    public void m_7023_(Vec3 travel) {
        m_6478_(MoverType.SELF, m_20184_());
        // While gliding the velocity is left unchanged here; Minecraft applies its elytra glide
        // physics.
        if (fallFlying) return;
        Vec3 v = m_20184_();
        double friction = f_19861_ ? 0.546 : 0.91;
        // Ground friction is fixed at 0.546 here rather than read from the block below, and a
        // no-gravity entity's vertical speed is damped by 0.91, where Minecraft uses 0.98.
        m_20334_(v.f_82479_ * friction, m_20068_() ? v.f_82480_ * 0.91 : (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * friction);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Health is stored as a truncated int here; Minecraft stores the float.
        tag.m_128405_("Health", (int) health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = tag.m_128451_("Health");
    }
}
