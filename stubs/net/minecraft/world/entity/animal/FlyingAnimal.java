// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
