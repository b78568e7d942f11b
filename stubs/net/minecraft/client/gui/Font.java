// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
    // Stand-in: every string drawn, in order.
    public final List<String> drawn = new ArrayList<>();

    public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
        drawn.add(text);
        // Advances x by a fixed 6 per character, while the real Font uses each glyph's own width.
        return (int) x + 6 * text.length();
    }

    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
        return m_92883_(pose, text.getString(), x, y, color);
    }
}
