package com.quadenor.kattsornithology.client.screen;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import java.util.Locale;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.quadenor.kattsornithology.world.inventory.AeronautTableMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shows the table's slots and, beside them, the modifiers of the wingsuit in the table and of the
 * feathers laid on it.
 */
public class AeronautTableScreen extends AbstractContainerScreen<AeronautTableMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(MOD_ID, "textures/gui/aeronauts_table.png");
    // Same order as getWingsuitModifiers and getTableModifiers.
    private static final String[] LABELS = {"Speed", "Glide", "Endurance", "Shield"};

    public AeronautTableScreen(AeronautTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The menu's slots are 16 wide and reach x 180 and y 195: 36 is left right of the
        // inventory rows, as on their left, and 8 below the hotbar.
        this.f_97726_ = 232;
        this.f_97727_ = 219;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        super.m_7027_(poseStack, mouseX, mouseY);
        float[] wingsuit = this.f_97732_.getWingsuitModifiers();
        float[] table = this.f_97732_.getTableModifiers();
        // Right of the feather slots: one row per modifier, the wingsuit's value then the table's.
        this.f_96547_.m_92883_(poseStack, "Suit", 160, 20, 4210752);
        this.f_96547_.m_92883_(poseStack, "Table", 196, 20, 4210752);
        for (int i = 0; i < LABELS.length; i++) {
            int y = 34 + i * 14;
            this.f_96547_.m_92883_(poseStack, LABELS[i], 104, y, 4210752);
            this.f_96547_.m_92883_(poseStack, format(wingsuit[i]), 160, y, 4210752);
            this.f_96547_.m_92883_(poseStack, format(table[i]), 196, y, 4210752);
        }
    }

    // A sum of (modifier - 1), so 0.2 shows as "+0.20".
    private static String format(float value) {
        return String.format(Locale.ROOT, "%+.2f", value);
    }
}
