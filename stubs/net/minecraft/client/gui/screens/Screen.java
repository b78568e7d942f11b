// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.screens;

import java.util.*;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// Stand-in: GuiComponent's blit lives here.
public abstract class Screen {
    // Stand-in: the bound texture of each blit, in order.
    public final List<ResourceLocation> blits = new ArrayList<>();
    protected final Component f_96539_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Draws nothing and ignores the coordinates and size; it only records the texture bound
     * through m_157456_.
     */
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
        blits.add(RenderSystem.shaderTexture);
    }
}
