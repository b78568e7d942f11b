// Stand-in for the Forge 43 host, not the real class.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
