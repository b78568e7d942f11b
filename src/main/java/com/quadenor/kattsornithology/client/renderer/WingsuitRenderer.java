/*
 * Reuses the elytra render layer to draw the wingsuit. It draws only for wingsuit item stacks and
 * always supplies the wingsuit texture.
 */
package com.quadenor.kattsornithology.client.renderer;

import static com.quadenor.kattsornithology.KattsOrnithology.MOD_ID;

import com.quadenor.kattsornithology.core.init.ItemInit;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class WingsuitRenderer<T extends LivingEntity, M extends EntityModel<T>> extends ElytraLayer<T,M> {
    private static final ResourceLocation WINGSUIT_TEXTURE = new ResourceLocation(MOD_ID, "textures/models/armor/wingsuit_layer_1.png");

    public WingsuitRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent, modelSet);
    }

    @Override
    public boolean shouldRender(ItemStack stack, T entity) {
        // Identity comparison of the stack's m_41720_ with the registered wingsuit item; any other
        // stack is not drawn by this layer.
        return stack.m_41720_() == ItemInit.WINGSUIT.get();
    }

    @Override
    public ResourceLocation getElytraTexture(ItemStack stack, T entity) {
        // Returned for every stack and entity, since shouldRender already limits this layer to
        // wingsuit stacks.
        return WINGSUIT_TEXTURE;
    }
}
