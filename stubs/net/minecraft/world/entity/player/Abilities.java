// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
