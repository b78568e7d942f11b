/*
 * Renders crow entities with a model baked from its registered layer and a single texture.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.CrowEntityModel;
import com.quadenor.kattsornithology.common.entity.CrowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrowEntityRenderer<T extends CrowEntity> extends MobRenderer<T, CrowEntityModel<T>> {
    private static final ResourceLocation CROW_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/crow.png");

    public CrowEntityRenderer(EntityRendererProvider.Context context) {
        // CrowEntityModel.LAYER_LOCATION must be registered in ClientModEvents for this bake to
        // succeed. 0.35f is the shadow radius.
        super(context, new CrowEntityModel<>(context.m_174023_(CrowEntityModel.LAYER_LOCATION)), 0.35f);
    }

    @Override
    public ResourceLocation m_5478_(T crowEntity) {
        return CROW_TEXTURE;
    }
}
