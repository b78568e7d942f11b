// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.chat;

// No language files: a translatable component reads as its key.
public interface Component {
    String getString();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
