// Stand-in for the Minecraft 1.19.2 host, not the real class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int m_135015_, EntityDataSerializer<T> m_135016_) {
}
