// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(PartPose pose) {
        this.pose = pose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        // The cubes are not kept, so a baked part has no geometry, while the real definition bakes
        // them too.
        PartDefinition child = new PartDefinition(pose);
        children.put(name, child);
        return child;
    }

    // Stand-in: builds a fresh part tree, each part at its pose.
    ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake()));
        ModelPart part = new ModelPart(baked);
        part.m_171322_(pose);
        return part;
    }
}
