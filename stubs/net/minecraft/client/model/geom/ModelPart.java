// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public final Map<String, ModelPart> children;

    /**
     * Takes only children, while the real constructor also takes the part's list of cubes.
     */
    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.x(); f_104201_ = pose.y(); f_104202_ = pose.z();
        f_104203_ = pose.xRot(); f_104204_ = pose.yRot(); f_104205_ = pose.zRot();
    }
}
