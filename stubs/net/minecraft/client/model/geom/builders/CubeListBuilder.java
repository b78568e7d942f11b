// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.model.geom.builders;

// Stand-in: cubes only shape the drawing, so they are not kept.
public class CubeListBuilder {
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        return this;
    }
}
