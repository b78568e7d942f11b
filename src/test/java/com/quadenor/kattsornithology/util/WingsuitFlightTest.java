/*
 * Tests the wingsuit worn in the chest slot: feathers raise glide speed, a per-feather value cuts
 * f_19316_ damage, and a render layer draws only for the wingsuit. set gives each test a player at
 * height 100 on a new ServerLevel. suit fills the first n feather slots with one each of the given
 * item. glide equips a suit, sets a fixed velocity, calls m_36320_, ticks once and returns the z
 * motion.
 */
package com.quadenor.kattsornithology.util;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.entity.EquipmentSlot.CHEST;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quadenor.kattsornithology.TestWorlds;
import com.quadenor.kattsornithology.core.init.ItemInit;
import com.quadenor.kattsornithology.world.level.item.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class WingsuitFlightTest {
    ServerPlayer p;

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    @BeforeEach
    void set() {
        p = TestWorlds.player(new ServerLevel(), 0, 100, 0);
    }

    static ItemStack suit(Item f, int n) {
        ItemStack s = new ItemStack(ItemInit.WINGSUIT.get());
        // With n 0 the loop does not run, so suit(null, 0) never builds a stack from the null
        // item.
        for (int i = 0; i < n; i++) WingsuitItem.getFeatherInventory(s).setStackInSlot(i, new ItemStack(f));
        return s;
    }

    double glide(ItemStack s) {
        p.m_8061_(CHEST, s);
        p.m_20256_(new Vec3(0, -0.2, 0.5));
        p.m_36320_();
        p.m_8119_();
        return p.m_20184_().f_82481_;
    }

    @Test
    void feathersSpeedUpFlight() {
        double bare = glide(suit(null, 0));
        set();
        // set runs again before this, so the second glide starts from a new player rather than
        // from the first one's motion; two feathers must raise z motion by more than 1e-4 over the
        // bare suit.
        assertTrue(glide(suit(ItemInit.SONGBIRD_FEATHER.get(), 2)) > bare + 1e-4);
    }

    @Test
    void wallDamageDividedByShield() {
        // With no suit, 4 f_19316_ damage takes health to 16. A feather whose fourth argument is 2
        // cuts the next 4 to 2, leaving 14. f_19318_ is not reduced and takes 4, leaving 10. Two
        // feathers with 0 in that place turn 0.5 into 5, leaving 5.
        p.m_6469_(DamageSource.f_19316_, 4);
        assertEquals(16, p.m_21223_());
        p.m_8061_(CHEST, suit(new ModFeatherItem(1, 1, 1, 2, new Item.Properties()), 1));
        p.m_6469_(DamageSource.f_19316_, 4);
        assertEquals(14, p.m_21223_());
        p.m_6469_(DamageSource.f_19318_, 4);
        assertEquals(10, p.m_21223_());
        p.m_8061_(CHEST, suit(new ModFeatherItem(1, 1, 1, 0, new Item.Properties()), 2));
        p.m_6469_(DamageSource.f_19316_, 0.5f);
        assertEquals(5, p.m_21223_(), 1e-4);
    }

    List<ResourceLocation> drawn(ItemStack s) {
        p.m_8061_(CHEST, s);
        var r = new MultiBufferSource.Recording();
        // Every registered skin renderer draws the player into the same Recording, so the list
        // gathers layer textures from all of them in turn.
        for (var skin : Minecraft.m_91087_().skins.values()) skin.m_7392_(p, 0, 0, new PoseStack(), r, 0);
        return r.draws.stream().map(d -> d.texture()).toList();
    }

    @Test
    void layerDrawsOnlyWingsuit() {
        var t = new ResourceLocation("kattsornithology:textures/models/armor/wingsuit_layer_1.png");
        // A bare wingsuit must yield the wingsuit_layer_1 texture twice, and f_42741_ in the chest
        // slot must yield nothing.
        assertEquals(List.of(t, t), drawn(suit(null, 0)));
        assertEquals(List.of(), drawn(new ItemStack(Items.f_42741_)));
    }
}
