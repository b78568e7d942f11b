// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private int menuId;

    public Player(Level level) { super(EntityType.f_20532_, level); }

    /**
     * Empty and skips super, unlike Minecraft, which registers the player's synced data.
     */
    @Override
    protected void m_8097_() {
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public OptionalInt m_5893_(MenuProvider provider) {
        if (f_36096_ != null) m_6915_();
        menuId = menuId % 100 + 1;
        f_36096_ = provider.m_7208_(menuId, inventory, this);
        return OptionalInt.of(menuId);
    }

    /**
     * Leaves no menu open, unlike Minecraft, which falls back to the player's inventory menu.
     */
    public void m_6915_() {
        f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    // Dropped stacks leave the player; this stand-in has no item entities to hold them.
    public void m_36176_(ItemStack stack, boolean traceItem) {
    }

    public void m_36320_() { setFallFlying(true); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    @Override
    public Iterable<ItemStack> m_6168_() { return inventory.f_35975_; }
}
