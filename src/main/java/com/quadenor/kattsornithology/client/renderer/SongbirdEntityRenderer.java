/*
 * Draws every songbird through one shared model and lets m_5478_ choose the texture per entity
 * from getBirdType, so the four variants differ on screen only in texture.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.client.renderer.model.SongbirdEntityModel;
import com.quadenor.kattsornithology.common.entity.SongbirdEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * One model for every songbird; the texture follows the bird's variant.
 */
public class SongbirdEntityRenderer<T extends SongbirdEntity> extends MobRenderer<T, SongbirdEntityModel<T>> {
    /**
     * One texture per bird type; a new type needs a constant here and a case in m_5478_, or it
     * will be drawn with the oriole texture.
     */
    private static final ResourceLocation BLUEBIRD_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/songbird_bluebird.png");
    private static final ResourceLocation CHICKADEE_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/songbird_chickadee.png");
    private static final ResourceLocation GOLDFINCH_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/songbird_goldfinch.png");
    private static final ResourceLocation ORIOLE_TEXTURE = new ResourceLocation(MOD_ID, "textures/entities/songbird_oriole.png");

    public SongbirdEntityRenderer(EntityRendererProvider.Context context) {
        // All variants share this model layer, so their shape and animation are identical.
        super(context, new SongbirdEntityModel<>(context.m_174023_(SongbirdEntityModel.LAYER_LOCATION)), 0.35f);
    }

    @Override
    public ResourceLocation m_5478_(T songbirdEntity) {
        // Same order as the ambient sounds: type 3 and any value outside 0..3 get the oriole.
        switch (songbirdEntity.getBirdType()) {
            // Example: a bird whose getBirdType returns 1 takes the second case and gets the
            // chickadee texture.
            case 0:
                return BLUEBIRD_TEXTURE;
            case 1:
                return CHICKADEE_TEXTURE;
            case 2:
                return GOLDFINCH_TEXTURE;
            default:
                return ORIOLE_TEXTURE;
        }
    }
}
