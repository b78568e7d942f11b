/*
 * Renders pelicans with one of two models and textures, picked per frame from the entity's
 * isCarrying flag. Both models are baked once in the constructor. m_7392_ stores the chosen model
 * in f_115290_ before delegating to the superclass, and m_5478_ makes the matching texture choice.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.PelicanCarryingEntityModel;
import com.quadenor.kattsornithology.client.renderer.model.PelicanEntityModel;
import com.quadenor.kattsornithology.common.entity.PelicanEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PelicanEntityRenderer<T extends PelicanEntity> extends MobRenderer<T,PelicanEntityModel<T>> {
    private static final ResourceLocation PELICAN_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/pelican.png");
    private static final ResourceLocation PELICAN_CARRYING_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/pelican_carrying.png");
    private final PelicanEntityModel<T> normalModel;
    /**
     * Typed as PelicanEntityModel, so the PelicanCarryingEntityModel assigned to it must be a
     * subtype.
     */
    private final PelicanEntityModel<T> carryingModel;

    public PelicanEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new PelicanEntityModel<>(context.m_174023_(PelicanEntityModel.LAYER_LOCATION)), 0.35f);
        // Keeps the model handed to super so it can be restored later.
        normalModel = this.m_7200_();
        carryingModel = new PelicanCarryingEntityModel<>(context.m_174023_(PelicanCarryingEntityModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(T pelicanEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        // The field is reassigned on every call, so a pelican that stops carrying switches back on
        // its next render. The assignment must come before super.m_7392_, which runs with whatever
        // model the field holds.
        if (pelicanEntity.isCarrying) this.f_115290_ = carryingModel;
        else this.f_115290_ = normalModel;

        super.m_7392_(pelicanEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T pelicanEntity) {
        // Mirrors the model choice in m_7392_ so the carrying model always pairs with the carrying
        // texture.
        if (pelicanEntity.isCarrying) return PELICAN_CARRYING_TEXTURE;
        else return PELICAN_TEXTURE;
    }
}
