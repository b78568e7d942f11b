// Stand-in for Minecraft 1.19.2.
package com.mojang.blaze3d.vertex;

import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    // Stand-in sink: a model hands over itself and the root parts it draws instead of vertices.
    void draw(EntityModel<?> model, List<ModelPart> parts);
}
