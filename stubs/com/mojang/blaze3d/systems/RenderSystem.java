// Stand-in for Minecraft 1.19.2.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    // Stand-in: the texture last bound, read by blit.
    public static ResourceLocation shaderTexture;

    public static void m_157429_(float r, float g, float b, float a) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTexture = requireTexture(texture);
    }

    // Stand-in: a texture must exist as assets/<namespace>/<path> on the classpath.
    public static ResourceLocation requireTexture(ResourceLocation texture) {
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        if (RenderSystem.class.getClassLoader().getResource(path) == null)
            throw new IllegalStateException("Missing texture " + texture);
        return texture;
    }
}
