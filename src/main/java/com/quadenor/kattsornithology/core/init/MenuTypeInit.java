/*
 * Registers the aeronaut's table menu type. Its factory is AeronautTableMenu's constructor that
 * takes only a window id and the player inventory, which MenuType uses to build the menu on the
 * client.
 */
package com.quadenor.kattsornithology.core.init;

import com.quadenor.kattsornithology.world.inventory.AeronautTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuTypeInit {
	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "kattsornithology");

	public static final RegistryObject<MenuType<AeronautTableMenu>> AERONAUTS_TABLE = MENU_TYPES.register("aeronauts_table", () ->
			new MenuType<>(AeronautTableMenu::new));
}
