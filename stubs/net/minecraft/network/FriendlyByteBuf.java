// Stand-in for Minecraft 1.19.2.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps the buffer rather than extending ByteBuf as the real class does.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public double readDouble() { return source.readDouble(); }

    public ByteBuf writeDouble(double value) { return source.writeDouble(value); }
}
