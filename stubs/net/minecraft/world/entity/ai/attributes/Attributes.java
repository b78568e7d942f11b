// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * These are plain attributes with no bounds, unlike Minecraft's ranged attributes, which clamp
     * values.
     */
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
    public static final Attribute f_22277_ = new Attribute("attribute.name.generic.follow_range", 32.0);
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
    public static final Attribute f_22280_ = new Attribute("attribute.name.generic.flying_speed", 0.4);
}
