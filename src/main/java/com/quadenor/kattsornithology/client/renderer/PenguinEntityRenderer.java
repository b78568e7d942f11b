/*
 * Renders penguins with an adult or baby model and texture, both chosen from m_6162_ on each call.
 * The constructor bakes both models once. m_7392_ writes the chosen model into f_115290_ before
 * delegating, and m_5478_ returns the matching texture.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.PenguinBabyEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.PenguinEntityModel;
import com.quadenor.kattsornithology.common.entity.PenguinEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PenguinEntityRenderer<T extends PenguinEntity> extends MobRenderer<T, PenguinEntityModel<T>> {
    private static final ResourceLocation PENGUIN_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/penguin.png");
    private static final ResourceLocation PENGUIN_BABY_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/penguin_baby.png");
    private final PenguinEntityModel<T> adultModel;
    /**
     * Declared as PenguinEntityModel so it can be stored in the same field as the adult model.
     */
    private final PenguinEntityModel<T> babyModel;

    public PenguinEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new PenguinEntityModel<>(context.m_174023_(PenguinEntityModel.LAYER_LOCATION)), 0.35f);
        // Keeps the model handed to super so it can be restored.
        adultModel = this.m_7200_();
        babyModel = new PenguinBabyEntityModel<>(context.m_174023_(PenguinBabyEntityModel.LAYER_LOCATION));

    }

    @Override
    public void m_7392_(T penguinEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // Reassigned on every render, so a penguin whose m_6162_ result changes gets the other
        // model on its next frame. The assignment must precede super.m_7392_, which uses the
        // field's current value.
        if (penguinEntity.m_6162_()) this.f_115290_ = babyModel;
        else this.f_115290_ = adultModel;

        super.m_7392_(penguinEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T penguinEntity) {
        // Uses the same m_6162_ test as m_7392_, so the baby texture is only ever paired with the
        // baby model.
        if(penguinEntity.m_6162_()) return PENGUIN_BABY_TEXTURE;
        else return PENGUIN_TEXTURE;
    }


}
