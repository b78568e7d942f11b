// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return f_115291_.add(layer);
    }

    @Override
    public M m_7200_() {
        return f_115290_;
    }

    // Stand-in: poses the model (no limb swing) and draws it with the entity's texture, unless
    // that is null, then draws every layer.
    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
        float age = entity.f_19797_ + partialTicks;
        float headYaw = entity.m_146908_();
        float headPitch = entity.m_146909_();
        ResourceLocation texture = m_5478_(entity);
        if (texture != null) {
            // Limb swing is fixed at 0, the head yaw is passed whole and the overlay is 0 below,
            // while the real renderer uses the walk animation, head yaw minus body yaw and a hurt
            // overlay.
            f_115290_.m_6973_(entity, 0.0F, 0.0F, age, headYaw, headPitch);
            f_115290_.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(texture)), light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (RenderLayer<T, M> layer : f_115291_)
            layer.m_6494_(pose, buffers, light, entity, 0.0F, 0.0F, partialTicks, age, headYaw, headPitch);
    }
}
