// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    public final GoalSelector f_21345_ = new GoalSelector();
    private final LookControl lookControl;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.lookControl = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.f_46443_) this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    public PathNavigation m_21573_() { return f_21344_; }

    public MoveControl m_21566_() { return f_21342_; }

    public LookControl m_21563_() { return lookControl; }

    /**
     * Always null: this stub keeps no target, unlike Minecraft's Mob.
     */
    public LivingEntity m_5448_() { return null; }

    public int m_8132_() { return 40; }

    public boolean m_21523_() { return false; }

    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, 0.0F); }

    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    @Override
    protected void m_6140_() {
        // No target selector, sensing, look or jump control ticks here, unlike Minecraft's Mob.
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        f_21342_.m_8126_();
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    protected SoundEvent m_7515_() { return null; }

    public void m_8032_() { m_5496_(m_7515_(), 1.0F, 1.0F); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return java.util.List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }
}
