// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public CubeDeformation(float grow) {
    }
}
