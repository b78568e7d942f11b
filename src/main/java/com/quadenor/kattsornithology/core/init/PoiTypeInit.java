/*
 * Registers a bird feeder point-of-interest type in the Forge POI registry via a deferred
 * register.
 */
package com.quadenor.kattsornithology.core.init;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "kattsornithology", bus = Mod.EventBusSubscriber.Bus.MOD)
public class PoiTypeInit {
	/**
	 * Entries added here are only created when the POI registry is populated.
	 */
	public static final DeferredRegister<PoiType> POI_TYPES =  DeferredRegister.create(ForgeRegistries.POI_TYPES, "kattsornithology");

	/**
	 * The supplier delays BlockInit.BIRD_FEEDER.get() until POI registration, so the bird feeder
	 * block must already be registered by then; the set is copied immutably from the block-derived
	 * collection.
	 */
	public static final RegistryObject<PoiType> BIRD_FEEDER_POI = POI_TYPES.register("bird_feeder_poi", () ->
			new PoiType(ImmutableSet.copyOf(BlockInit.BIRD_FEEDER.get().m_49965_().m_61056_()), 0, 1));

}
