/*
 * Renders cardinal entities with a model baked from its registered layer and one fixed texture.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.CardinalEntityModel;
import com.quadenor.kattsornithology.common.entity.CardinalEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CardinalEntityRenderer<T extends CardinalEntity> extends MobRenderer<T, CardinalEntityModel<T>> {
    private static final ResourceLocation CARDINAL_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/cardinal.png");

    public CardinalEntityRenderer(EntityRendererProvider.Context context) {
        // The model is baked from CardinalEntityModel.LAYER_LOCATION, registered in
        // ClientModEvents. 0.35f is the MobRenderer shadow radius.
        super(context, new CardinalEntityModel<>(context.m_174023_(CardinalEntityModel.LAYER_LOCATION)), 0.35f);
    }

    @Override
    public ResourceLocation m_5478_(T cardinalEntity) {
        return CARDINAL_TEXTURE;
    }
}
