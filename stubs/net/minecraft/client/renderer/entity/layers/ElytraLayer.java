// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation WINGS_LOCATION = new ResourceLocation("minecraft", "textures/entity/elytra.png");

    public ElytraLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
    }

    // Stand-in: the host's elytra model is left out, so the draw names no model.
    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        // The player's own elytra or cape texture is never consulted, while the real layer prefers
        // it over getElytraTexture for client players.
        if (shouldRender(chest, entity))
            buffers.m_6299_(RenderType.m_110458_(getElytraTexture(chest, entity))).draw(null, List.of());
    }

    public boolean shouldRender(ItemStack stack, T entity) {
        return stack.m_150930_(Items.f_42741_);
    }

    public ResourceLocation getElytraTexture(ItemStack stack, T entity) {
        return WINGS_LOCATION;
    }
}
