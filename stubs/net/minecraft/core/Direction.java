// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
