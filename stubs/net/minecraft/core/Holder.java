// Stand-in for Minecraft 1.19.2.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    boolean m_203373_(ResourceLocation key);

    T m_203334_();

    record Reference<T>(ResourceLocation key, T m_203334_) implements Holder<T> {
        public boolean m_203373_(ResourceLocation key) { return this.key.equals(key); }
    }
}
