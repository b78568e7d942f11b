/*
 * Loads the mod and checks the links between its registrations: the creative tab's icon and
 * contents, which stacks get a feather inventory, each bird's attributes as a created entity
 * reports them, and the seed eaters' spawn rule. Each check starts from the registered objects, so
 * it fails when a registration is missing or tied to the wrong class.
 */
package com.quadenor.kattsornithology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadenor.kattsornithology.common.entity.CardinalEntity;
import com.quadenor.kattsornithology.common.entity.CrowEntity;
import com.quadenor.kattsornithology.common.entity.HummingbirdEntity;
import com.quadenor.kattsornithology.common.entity.PelicanEntity;
import com.quadenor.kattsornithology.common.entity.PenguinEntity;
import com.quadenor.kattsornithology.common.entity.SongbirdEntity;
import com.quadenor.kattsornithology.common.entity.ToucanEntity;
import com.quadenor.kattsornithology.core.init.EntityInit;
import com.quadenor.kattsornithology.core.init.ItemInit;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WiringTest {

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    @Test
    void creativeTabShowsTheSongbirdFeatherAndHoldsTheModItems() {
        // assertSame requires the icon stack to hold the registered songbird feather item itself.
        assertSame(ItemInit.SONGBIRD_FEATHER.get(), KattsOrnithology.KATTS_ORNITHOLOGY_TAB.m_6976_().m_41720_());
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // Filters by namespace so only the mod's own items must be in its tab.
            if (ForgeRegistries.ITEMS.getKey(item).m_135827_().equals(KattsOrnithology.MOD_ID)) {
                assertSame(KattsOrnithology.KATTS_ORNITHOLOGY_TAB, item.m_41471_(), item.toString());
            }
        }
    }

    @Test
    void onlyWingsuitStacksGetTheFeatherInventory() {
        // A wingsuit stack carries the item handler capability and a feather stack does not, so
        // only suits can hold feathers.
        assertTrue(new ItemStack(ItemInit.WINGSUIT.get()).getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());
        assertFalse(new ItemStack(ItemInit.SONGBIRD_FEATHER.get()).getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent());
    }

    @Test
    void everyBirdHasItsOwnAttributes() {
        // Pairs each registered type with a fresh call to its class's createAttributes; a type
        // given the wrong attributes in EntityInit would create a bird whose values differ from
        // its own supplier.
        Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> birds = Map.of(
                EntityInit.SONGBIRD.get(), SongbirdEntity.createAttributes(),
                EntityInit.HUMMINGBIRD.get(), HummingbirdEntity.createAttributes(),
                EntityInit.TOUCAN.get(), ToucanEntity.createAttributes(),
                EntityInit.PENGUIN.get(), PenguinEntity.createAttributes(),
                EntityInit.PELICAN.get(), PelicanEntity.createAttributes(),
                EntityInit.CROW.get(), CrowEntity.createAttributes(),
                EntityInit.CARDINAL.get(), CardinalEntity.createAttributes());
        ServerLevel level = new ServerLevel();
        birds.forEach((type, attributes) -> {
            AttributeSupplier own = attributes.m_22265_();
            LivingEntity bird = type.m_20615_(level);
            assertEquals(own.m_22245_(Attributes.f_22276_), bird.m_21223_(), type.toString());
            // Health is compared exactly and speed within 1e-6, so a speed that passed through
            // float precision still matches; the type name in each message shows which bird
            // failed.
            assertEquals(own.m_22245_(Attributes.f_22279_), bird.m_6113_(), 1e-6, type.toString());
        });
    }

    @Test
    void spawnRuleNeedsItsGroundAndLightAboveEight() {
        // The floor sits at y 63, so pos at y 64 stands on it at the origin.
        ServerLevel level = TestWorlds.serverLevel(Blocks.f_50050_);
        BlockPos pos = new BlockPos(0, 64, 0);
        EntityType<SongbirdEntity> songbird = EntityInit.SONGBIRD.get();
        level.light = 9;
        // Light 9 passes and light 8 fails, so the rule needs light above eight.
        assertTrue(SpawnPlacements.m_217074_(songbird, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
        level.light = 8;
        assertFalse(SpawnPlacements.m_217074_(songbird, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
        level.light = 15;
        // With full light, a different block at pos.m_7495_() still fails, which tests the ground
        // check apart from the light check.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        assertFalse(SpawnPlacements.m_217074_(songbird, level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()));
    }
}
