/*
 * Registers the mod's seven bird entity types and wires them up on the mod event bus. The
 * attribute event gives each type the supplier its own class builds, and common setup queues spawn
 * placement registration as deferred work instead of running it in the handler. Every type spawns
 * on the ground against the heightmap that skips leaves; four seed eaters share
 * SeedEatingBirdEntity's rule through one helper, while hummingbird, penguin and pelican each use
 * their own check.
 */
package com.quadenor.kattsornithology.core.init;

import com.quadenor.kattsornithology.common.entity.CardinalEntity;
import com.quadenor.kattsornithology.common.entity.CrowEntity;
import com.quadenor.kattsornithology.common.entity.HummingbirdEntity;
import com.quadenor.kattsornithology.common.entity.PelicanEntity;
import com.quadenor.kattsornithology.common.entity.PenguinEntity;
import com.quadenor.kattsornithology.common.entity.SeedEatingBirdEntity;
import com.quadenor.kattsornithology.common.entity.SongbirdEntity;
import com.quadenor.kattsornithology.common.entity.ToucanEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "kattsornithology", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityInit {
	/**
	 * ModLoadingTest expects exactly seven entity types in this namespace, so adding a bird here
	 * also means changing that count.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "kattsornithology");

	/**
	 * Every type below is in the CREATURE category, and each builder's last argument repeats the
	 * name the type is registered under.
	 */
	public static final RegistryObject<EntityType<SongbirdEntity>> SONGBIRD = ENTITIES.register("songbird", () ->
			EntityType.Builder.m_20704_(SongbirdEntity::new, MobCategory.CREATURE).m_20699_(0.4F, 0.4F).m_20712_("songbird"));
	public static final RegistryObject<EntityType<HummingbirdEntity>> HUMMINGBIRD = ENTITIES.register("hummingbird", () ->
			EntityType.Builder.m_20704_(HummingbirdEntity::new, MobCategory.CREATURE).m_20699_(0.3F, 0.3F).m_20712_("hummingbird"));
	public static final RegistryObject<EntityType<ToucanEntity>> TOUCAN = ENTITIES.register("toucan", () ->
			EntityType.Builder.m_20704_(ToucanEntity::new, MobCategory.CREATURE).m_20699_(0.5F, 0.6F).m_20712_("toucan"));
	public static final RegistryObject<EntityType<PenguinEntity>> PENGUIN = ENTITIES.register("penguin", () ->
			EntityType.Builder.m_20704_(PenguinEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.9F).m_20712_("penguin"));
	public static final RegistryObject<EntityType<PelicanEntity>> PELICAN = ENTITIES.register("pelican", () ->
			EntityType.Builder.m_20704_(PelicanEntity::new, MobCategory.CREATURE).m_20699_(0.9F, 1.1F).m_20712_("pelican"));
	public static final RegistryObject<EntityType<CrowEntity>> CROW = ENTITIES.register("crow", () ->
			EntityType.Builder.m_20704_(CrowEntity::new, MobCategory.CREATURE).m_20699_(0.5F, 0.5F).m_20712_("crow"));
	public static final RegistryObject<EntityType<CardinalEntity>> CARDINAL = ENTITIES.register("cardinal", () ->
			EntityType.Builder.m_20704_(CardinalEntity::new, MobCategory.CREATURE).m_20699_(0.4F, 0.4F).m_20712_("cardinal"));

	/**
	 * Each type registered above needs an entry here; WiringTest spawns every bird and checks two
	 * of its attribute values against the same createAttributes call.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SONGBIRD.get(), SongbirdEntity.createAttributes().m_22265_());
		event.put(HUMMINGBIRD.get(), HummingbirdEntity.createAttributes().m_22265_());
		event.put(TOUCAN.get(), ToucanEntity.createAttributes().m_22265_());
		event.put(PENGUIN.get(), PenguinEntity.createAttributes().m_22265_());
		event.put(PELICAN.get(), PelicanEntity.createAttributes().m_22265_());
		event.put(CROW.get(), CrowEntity.createAttributes().m_22265_());
		event.put(CARDINAL.get(), CardinalEntity.createAttributes().m_22265_());
	}

	@SubscribeEvent
	public static void registerSpawnPlacements(FMLCommonSetupEvent event) {
		// Placement registration goes through enqueueWork because the setup event can run
		// alongside other mods' setup off the main thread, and enqueueWork runs it later on the
		// main thread.
		event.enqueueWork(() -> {
			// Songbird, toucan, crow and cardinal share one rule; WiringTest checks it for the
			// songbird with light 9, with light 8 and on a changed floor block.
			registerSeedEater(SONGBIRD.get());
			registerSeedEater(TOUCAN.get());
			registerSeedEater(CROW.get());
			registerSeedEater(CARDINAL.get());
			// Same placement type and heightmap as the seed eaters; only the rule function differs
			// for each of these three birds.
			SpawnPlacements.m_21754_(HUMMINGBIRD.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, HummingbirdEntity::checkHummingbirdSpawnRules);
			SpawnPlacements.m_21754_(PENGUIN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PenguinEntity::checkPenguinSpawnRules);
			SpawnPlacements.m_21754_(PELICAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PelicanEntity::checkPelicanSpawnRules);
		});
	}

	// checkMobSpawnRules is declared for EntityType<SeedEatingBirdEntity>; each seed eater's type is one of those.
	@SuppressWarnings("unchecked")
	private static void registerSeedEater(EntityType<? extends SeedEatingBirdEntity> type) {
		SpawnPlacements.m_21754_((EntityType<SeedEatingBirdEntity>) type, SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SeedEatingBirdEntity::checkMobSpawnRules);
	}
}
