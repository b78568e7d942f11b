/*
 * Loads the mod once, then checks that each deferred register filled its registry with the
 * expected number of entries in the mod's namespace. For sounds it reads every public static
 * RegistryObject field of SoundInit by reflection, checks that each id is registered, and requires
 * the registry to hold exactly as many of the mod's sounds as there are such fields.
 */
package com.quadenor.kattsornithology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadenor.kattsornithology.core.init.SoundInit;

import java.lang.reflect.Field;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @BeforeAll
    static void load() {
        TestWorlds.load();
    }

    private static long ours(IForgeRegistry<?> registry) {
        // Counts only keys whose namespace is the mod id, so entries from the game and from other
        // mods are ignored.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(KattsOrnithology.MOD_ID)).count();
    }

    @Test
    void loadingFillsEveryDeferredRegister() throws IllegalAccessException {
        assertEquals(2, ours(ForgeRegistries.BLOCKS));
        assertEquals(5, ours(ForgeRegistries.ITEMS));
        assertEquals(7, ours(ForgeRegistries.ENTITY_TYPES));
        assertEquals(1, ours(ForgeRegistries.MENU_TYPES));
        assertEquals(1, ours(ForgeRegistries.POI_TYPES));
        int sounds = 0;
        for (Field field : SoundInit.class.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> sound) {
                assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(sound.getId()), sound.getId().toString());
                sounds++;
            }
        }
        assertEquals(sounds, ours(ForgeRegistries.SOUND_EVENTS));
    }
}
