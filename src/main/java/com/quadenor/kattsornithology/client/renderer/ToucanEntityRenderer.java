/*
 * Makes toucans drawable with a single model baked from ToucanEntityModel's layer key and a single
 * texture that m_5478_ returns for any toucan.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.ToucanEntityModel;
import com.quadenor.kattsornithology.common.entity.ToucanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Same layout as the cardinal renderer: one model, one texture and a 0.35f shadow radius.
 */
public class ToucanEntityRenderer<T extends ToucanEntity> extends MobRenderer<T, ToucanEntityModel<T>> {
    /**
     * Shared by every toucan; nothing in this renderer varies the texture by entity state.
     */
    private static final ResourceLocation TOUCAN_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/toucan.png");

    public ToucanEntityRenderer(EntityRendererProvider.Context context) {
        // One model per renderer instance, built here rather than on each draw.
        super(context, new ToucanEntityModel<>(context.m_174023_(ToucanEntityModel.LAYER_LOCATION)), 0.35f);
    }

    @Override
    public ResourceLocation m_5478_(T toucanEntity) {
        return TOUCAN_TEXTURE;
    }
}
