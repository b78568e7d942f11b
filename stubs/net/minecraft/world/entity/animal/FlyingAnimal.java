// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
