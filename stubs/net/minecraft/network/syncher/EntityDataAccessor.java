// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int m_135015_, EntityDataSerializer<T> m_135016_) {
}
