// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        SCREENS.put(type, factory);
    }

    // Stand-in for create + Minecraft.setScreen: builds the screen bound to the menu's type and
    // initialises it at 320x240.
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> Screen open(MenuType<M> type, M menu, Inventory inventory, Component title) {
        ScreenConstructor<M, ?> factory = (ScreenConstructor<M, ?>) SCREENS.get(type);
        // A type with no registered constructor fails here with a NullPointerException, while the
        // real MenuScreens.create logs a warning and opens nothing.
        Screen screen = factory.m_96214_(menu, inventory, title);
        screen.m_6575_(Minecraft.m_91087_(), 320, 240);
        return screen;
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
