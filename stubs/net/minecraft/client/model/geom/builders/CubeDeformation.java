// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public CubeDeformation(float grow) {
    }
}
