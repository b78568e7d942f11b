/*
 * Registers every sound event the mod plays, one public field per sound, through a single helper
 * that gives each event the same name as its registry key. ModLoadingTest finds these fields by
 * reflection, so a new sound needs its own public static RegistryObject field here to be counted.
 * The penguin has hurt and death sounds but no ambient one.
 */
package com.quadenor.kattsornithology.core.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
	/**
	 * Must stay above the fields that call register(): static fields initialize top to bottom, so
	 * moving this below them would leave SOUNDS null when they run.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "kattsornithology");

	public static final RegistryObject<SoundEvent> BIRD_FEEDER_FILL = register("bird_feeder_fill");

	/**
	 * Songbirds have four ambient sounds, one per listed kind, but share a single hurt and a
	 * single death sound.
	 */
	public static final RegistryObject<SoundEvent> SONGBIRD_BLUEBIRD_AMBIENT = register("songbird_bluebird_ambient");
	public static final RegistryObject<SoundEvent> SONGBIRD_CHICKADEE_AMBIENT = register("songbird_chickadee_ambient");
	public static final RegistryObject<SoundEvent> SONGBIRD_GOLDFINCH_AMBIENT = register("songbird_goldfinch_ambient");
	public static final RegistryObject<SoundEvent> SONGBIRD_ORIOLE_AMBIENT = register("songbird_oriole_ambient");
	public static final RegistryObject<SoundEvent> SONGBIRD_HURT = register("songbird_hurt");
	public static final RegistryObject<SoundEvent> SONGBIRD_DEATH = register("songbird_death");

	public static final RegistryObject<SoundEvent> HUMMINGBIRD_AMBIENT = register("hummingbird_ambient");
	public static final RegistryObject<SoundEvent> HUMMINGBIRD_HURT = register("hummingbird_hurt");
	public static final RegistryObject<SoundEvent> HUMMINGBIRD_DEATH = register("hummingbird_death");

	public static final RegistryObject<SoundEvent> TOUCAN_AMBIENT = register("toucan_ambient");
	public static final RegistryObject<SoundEvent> TOUCAN_HURT = register("toucan_hurt");
	public static final RegistryObject<SoundEvent> TOUCAN_DEATH = register("toucan_death");

	public static final RegistryObject<SoundEvent> PENGUIN_HURT = register("penguin_hurt");
	public static final RegistryObject<SoundEvent> PENGUIN_DEATH = register("penguin_death");

	public static final RegistryObject<SoundEvent> PELICAN_AMBIENT = register("pelican_ambient");
	public static final RegistryObject<SoundEvent> PELICAN_HURT = register("pelican_hurt");
	public static final RegistryObject<SoundEvent> PELICAN_DEATH = register("pelican_death");

	public static final RegistryObject<SoundEvent> CROW_AMBIENT = register("crow_ambient");
	public static final RegistryObject<SoundEvent> CROW_HURT = register("crow_hurt");
	public static final RegistryObject<SoundEvent> CROW_DEATH = register("crow_death");

	public static final RegistryObject<SoundEvent> CARDINAL_AMBIENT = register("cardinal_ambient");
	public static final RegistryObject<SoundEvent> CARDINAL_HURT = register("cardinal_hurt");
	public static final RegistryObject<SoundEvent> CARDINAL_DEATH = register("cardinal_death");

	/**
	 * The supplier captures name, so each event is built only when the register fires, and its
	 * location kattsornithology:name equals its registry key.
	 */
	private static RegistryObject<SoundEvent> register(String name) {
		return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("kattsornithology", name)));
	}
}
