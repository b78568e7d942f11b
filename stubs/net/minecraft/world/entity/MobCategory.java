// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC }
