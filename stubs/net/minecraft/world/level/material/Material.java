// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.material;

/**
 * Holds only a solid flag; Minecraft's materials also carry liquid, motion-blocking, flammable and
 * replaceable flags.
 */
public class Material {
    public static final Material f_76296_ = new Material(false);
    public static final Material f_76305_ = new Material(false);
    public static final Material f_76300_ = new Material(false);
    public static final Material f_76274_ = new Material(true);
    public static final Material f_76276_ = new Material(true);
    public static final Material f_76278_ = new Material(true);
    public static final Material f_76315_ = new Material(true);
    public static final Material f_76320_ = new Material(true);
    private final boolean solid;

    public Material(boolean solid) { this.solid = solid; }

    public boolean m_76333_() { return solid; }
}
