// Stand-in for Minecraft 1.19.2.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public record SimpleMenuProvider(MenuConstructor constructor, Component title) implements MenuProvider {
    public Component m_5446_() { return title; }
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return constructor.m_7208_(id, inventory, player); }
}
