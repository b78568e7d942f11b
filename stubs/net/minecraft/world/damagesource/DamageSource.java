// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.damagesource;

public class DamageSource {
    /**
     * These lack the game's armour-bypass flag.
     */
    public static final DamageSource f_19315_ = new DamageSource("fall");
    public static final DamageSource f_19316_ = new DamageSource("flyIntoWall");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public final String f_19326_;

    public DamageSource(String msgId) { this.f_19326_ = msgId; }
}
