// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.model;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
    /**
     * The baby head scale and offsets are ignored, while the real model uses them to shrink young
     * entities.
     */
    protected AgeableListModel(boolean scaleHead, float babyYHeadOffset, float babyZHeadOffset) {
    }

    protected AgeableListModel() {
        this(false, 5.0F, 2.0F);
    }

    protected abstract Iterable<ModelPart> m_5607_();

    protected abstract Iterable<ModelPart> m_5608_();

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        List<ModelPart> parts = new ArrayList<>();
        m_5607_().forEach(parts::add);
        m_5608_().forEach(parts::add);
        consumer.draw(this, parts);
    }
}
