// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    // Stand-in: records each model drawn with its texture, in drawing order.
    class Recording implements MultiBufferSource {
        public record Draw(ResourceLocation texture, EntityModel<?> model, List<ModelPart> parts) {}

        public final List<Draw> draws = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return (model, parts) -> draws.add(new Draw(type.texture(), model, parts));
        }
    }
}
