// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { BLOCKED, OPEN, WALKABLE, WATER }
