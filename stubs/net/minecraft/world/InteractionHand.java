// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
