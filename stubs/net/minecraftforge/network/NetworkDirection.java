// Stand-in for the Forge 43 host, not the real class.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }
