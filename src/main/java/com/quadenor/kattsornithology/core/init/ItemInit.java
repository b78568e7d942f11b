/*
 * Registers the mod's five items: a songbird feather, the wingsuit, sugar water, and block items
 * for the two blocks in BlockInit. Every item is built with props(), which puts it in the mod's
 * creative tab, and WiringTest checks that each item in this namespace lands there.
 */
package com.quadenor.kattsornithology.core.init;

import com.quadenor.kattsornithology.KattsOrnithology;
import com.quadenor.kattsornithology.world.level.item.ModFeatherItem;
import com.quadenor.kattsornithology.world.level.item.WingsuitItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "kattsornithology");

	// Modifiers: speed, glide, endurance, shield; 1.0 leaves that value unchanged.
	public static final RegistryObject<Item> SONGBIRD_FEATHER = ITEMS.register("songbird_feather", () ->
			new ModFeatherItem(1.1F, 1.05F, 1.0F, 1.0F, props()));

	/**
	 * Two songbird feathers in this suit total +0.20 speed and +0.10 glide, since
	 * WingsuitItemHandler adds each multiplier minus 1.
	 */
	public static final RegistryObject<Item> WINGSUIT = ITEMS.register("wingsuit", () ->
			new WingsuitItem(props().m_41487_(1)));

	// Hummingbird food; HummingbirdEntity hands back the glass bottle itself.
	public static final RegistryObject<Item> SUGAR_WATER = ITEMS.register("sugar_water", () ->
			new Item(props().m_41487_(16)));

	public static final RegistryObject<Item> BIRD_FEEDER = ITEMS.register("bird_feeder", () ->
			new BlockItem(BlockInit.BIRD_FEEDER.get(), props()));

	public static final RegistryObject<Item> AERONAUTS_TABLE = ITEMS.register("aeronauts_table", () ->
			new BlockItem(BlockInit.AERONAUTS_TABLE.get(), props()));

	/**
	 * Returns fresh Properties on each call, so a setting one item adds is never carried over to
	 * another.
	 */
	private static Item.Properties props() {
		return new Item.Properties().m_41491_(KattsOrnithology.KATTS_ORNITHOLOGY_TAB);
	}
}
