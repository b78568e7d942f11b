/*
 * Turns a hummingbird into something drawable: the constructor bakes HummingbirdEntityModel from
 * its layer key, and m_5478_ hands back one fixed texture for every hummingbird.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.HummingbirdEntityModel;
import com.quadenor.kattsornithology.common.entity.HummingbirdEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Same layout as the cardinal renderer: one model, one texture and a 0.35f shadow radius.
 */
public class HummingbirdEntityRenderer<T extends HummingbirdEntity> extends MobRenderer<T, HummingbirdEntityModel<T>> {
    /**
     * Static, so one location object serves all hummingbirds and m_5478_ allocates nothing per
     * call.
     */
    private static final ResourceLocation HUMMINGBIRD_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/hummingbird.png");

    public HummingbirdEntityRenderer(EntityRendererProvider.Context context) {
        // The baked layer has to contain the part names the model's constructor reads; 0.35f is
        // the same value the songbird and toucan renderers pass.
        super(context, new HummingbirdEntityModel<>(context.m_174023_(HummingbirdEntityModel.LAYER_LOCATION)), 0.35f);
    }

    @Override
    public ResourceLocation m_5478_(T hummingbirdEntity) {
        return HUMMINGBIRD_TEXTURE;
    }
}
