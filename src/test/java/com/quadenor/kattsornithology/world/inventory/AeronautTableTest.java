/*
 * Tests the aeronaut's table menu, where a wingsuit in slot 0 lays its feathers out in slots 1 to
 * 8 and stores them back. open places the table block next to the player, uses it and casts the
 * player's open container to AeronautTableMenu; at reads a menu slot's stack. Feathers live inside
 * the wingsuit stack and are read through WingsuitItem.getFeatherInventory, which is how the tests
 * check what the table wrote back.
 */
package com.quadenor.kattsornithology.world.inventory;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.core.init.*;
import com.quadenor.kattsornithology.world.level.item.WingsuitItem;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class AeronautTableTest {
    /**
     * Both items are assigned in load, after TestWorlds.load(), because their registry objects are
     * read there.
     */
    static Item F, W;
    ServerPlayer p;
    Inventory inv;

    @BeforeAll
    static void load() {
        TestWorlds.load();
        F = ItemInit.SONGBIRD_FEATHER.get();
        W = ItemInit.WINGSUIT.get();
    }

    @BeforeEach
    void set() {
        p = TestWorlds.player(new ServerLevel(), 0, 64, 0);
        inv = p.m_150109_();
    }

    static ItemStack suit(int n) {
        ItemStack s = new ItemStack(W);
        for (int i = 0; i < n; i++) WingsuitItem.getFeatherInventory(s).setStackInSlot(i, new ItemStack(F));
        return s;
    }

    AeronautTableMenu open() {
        BlockPos at = new BlockPos(0, 64, 1);
        var s = BlockInit.AERONAUTS_TABLE.get().m_49966_();
        p.f_19853_.m_46597_(at, s);
        s.m_60664_(p.f_19853_, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, at, false));
        return (AeronautTableMenu) p.f_36096_;
    }

    ItemStack at(AeronautTableMenu m, int i) {
        return m.f_38839_.get(i).m_7993_();
    }

    @Test
    void wingsuitLaysAndStoresFeathers() {
        var m = open();
        ItemStack f = new ItemStack(F);
        // With no wingsuit in place, feather slot 1 refuses a feather.
        assertFalse(m.f_38839_.get(1).m_5857_(f));
        // A suit holding one feather shows it in slot 1 and leaves slot 2 empty.
        m.wingSlot.m_5852_(suit(1));
        assertTrue(at(m, 1).m_150930_(F) && at(m, 2).m_41619_());
        var s2 = m.f_38839_.get(2);
        assertTrue(s2.m_5857_(f));
        // Slot 2 refuses f_42398_, and the wing slot refuses a feather.
        assertFalse(s2.m_5857_(new ItemStack(Items.f_42398_)) || m.wingSlot.m_5857_(f));
        // A feather slot holds one item: of 5 offered, the limit returned is 1.
        assertEquals(1, s2.m_5866_(new ItemStack(F, 5)));
        s2.m_5852_(f);
        // The stack returned by m_6201_(1) on the wing slot holds feathers in its slots 0 and 1,
        // and menu slots 1 to 8 must then all be empty.
        var h = WingsuitItem.getFeatherInventory(m.wingSlot.m_6201_(1));
        assertTrue(h.getStackInSlot(0).m_150930_(F) && h.getStackInSlot(1).m_150930_(F));
        for (int i = 1; i < 9; i++) assertTrue(at(m, i).m_41619_());
    }

    @Test
    void shiftClickMovesBothWays() {
        var m = open();
        inv.f_35974_.set(0, new ItemStack(F, 2));
        // Menu index 36 reaches inventory slot 0, and 37 reaches slot 1. Shift-clicking feathers
        // while no suit is in place leaves slot 1 empty.
        m.m_7648_(p, 36);
        assertTrue(at(m, 1).m_41619_());
        inv.f_35974_.set(1, suit(0));
        m.m_7648_(p, 37);
        m.m_7648_(p, 36);
        // Only one of the two feathers moves in, since slot 2 stays empty.
        assertTrue(at(m, 0).m_150930_(W) && at(m, 1).m_150930_(F) && at(m, 2).m_41619_());
        for (int i = 0; i < 36; i++) inv.f_35974_.set(i, new ItemStack(Items.f_42398_, 64));
        // full inventory: the feather stays, not moved to a free feather slot
        m.m_7648_(p, 1);
        assertTrue(at(m, 1).m_150930_(F) && at(m, 8).m_41619_());
        // Freeing inventory slot 5 lets the feather in menu slot 1 move out into it.
        inv.f_35974_.set(5, ItemStack.f_41583_);
        m.m_7648_(p, 1);
        assertTrue(at(m, 1).m_41619_() && inv.f_35974_.get(5).m_150930_(F));
        m.f_38839_.get(1).m_5852_(new ItemStack(F));
        inv.f_35974_.set(6, ItemStack.f_41583_);
        // With one feather re-added and slot 6 free, shift-clicking slot 0 sends the suit out with
        // that feather stored in its slot 0, and the feather slot is cleared.
        m.m_7648_(p, 0);
        ItemStack s = inv.f_35974_.get(6);
        assertTrue(s.m_150930_(W) && WingsuitItem.getFeatherInventory(s).getStackInSlot(0).m_150930_(F) && at(m, 1).m_41619_());
    }

    @Test
    void closingGivesWingsuitBack() {
        var m = open();
        m.wingSlot.m_5852_(suit(0));
        m.f_38839_.get(3).m_5852_(new ItemStack(F));
        // Closing must put the suit into inventory slot 0 and empty the wing slot; the feather
        // from menu slot 3 ends up in the suit's slot 2, so menu slot i maps to suit slot i - 1.
        p.m_6915_();
        ItemStack s = inv.f_35974_.get(0);
        assertTrue(s.m_150930_(W) && WingsuitItem.getFeatherInventory(s).getStackInSlot(2).m_150930_(F));
        assertTrue(m.wingSlot.m_7993_().m_41619_());
    }

    @Test
    void featherModifiersAddUp() {
        var m = open();
        m.wingSlot.m_5852_(suit(2));
        m.f_38839_.get(5).m_5852_(new ItemStack(F));
        // The suit's values reflect the two feathers it was inserted with, giving Speed .2 and
        // Glide .1, so one feather adds .1 and .05. The table's values also count the feather
        // placed in slot 5, giving .3 and .15.
        assertArrayEquals(new float[] {.2f, .1f, 0, 0}, m.getWingsuitModifiers(), 1e-5f);
        assertArrayEquals(new float[] {.3f, .15f, 0, 0}, m.getTableModifiers(), 1e-5f);
    }

    @Test
    void screenShowsModifiers() {
        // Built directly with window id 0 rather than through open, so no block is placed.
        var m = new AeronautTableMenu(0, inv);
        m.wingSlot.m_5852_(suit(1));
        m.f_38839_.get(2).m_5852_(new ItemStack(F));
        var s = MenuScreens.open(MenuTypeInit.AERONAUTS_TABLE.get(), m, inv, Component.m_237113_("t"));
        var d = Minecraft.m_91087_().f_91062_.drawn;
        d.clear();
        s.m_6305_(new PoseStack(), 0, 0, 0f);
        assertEquals(List.of(new ResourceLocation("kattsornithology:textures/gui/aeronauts_table.png")), s.blits);
        // The drawn strings must contain this run in order, each label followed by the suit value
        // and then the table value; for example, one feather gives +0.10 speed and two give +0.20.
        assertTrue(Collections.indexOfSubList(d, List.of("Speed", "+0.10", "+0.20", "Glide", "+0.05", "+0.10",
                "Endurance", "+0.00", "+0.00", "Shield", "+0.00", "+0.00")) >= 0);
    }

    @Test
    void feathersPersistInNbt() {
        ItemStack s = suit(1);
        WingsuitItem.getFeatherInventory(s).setStackInSlot(7, new ItemStack(F));
        // The suit is saved with m_41739_ and reloaded with ItemStack.m_41712_; feathers in slots
        // 0 and 7 must survive, and slot 3 must stay empty.
        var h = WingsuitItem.getFeatherInventory(ItemStack.m_41712_(s.m_41739_(new CompoundTag())));
        assertTrue(h.getStackInSlot(0).m_150930_(F) && h.getStackInSlot(7).m_150930_(F) && h.getStackInSlot(3).m_41619_());
    }
}
