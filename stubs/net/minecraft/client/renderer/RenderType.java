// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
    // entityCutoutNoCull; the texture must exist.
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType(RenderSystem.requireTexture(texture));
    }
}
