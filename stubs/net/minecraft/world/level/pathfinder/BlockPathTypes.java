// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { BLOCKED, OPEN, WALKABLE, WATER }
