// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWNER, SPAWN_EGG, BREEDING }
