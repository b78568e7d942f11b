// Stand-in for Forge 43.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

import java.util.*;
import java.util.function.*;

// Each send goes through bytes: an index byte and the encoder's data, decoded and handled on the receiving side.
public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {}
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        Message<M> message = new Message<>(index, encoder, decoder, consumer);
        byIndex.put(index, message);
        byType.put(type, message);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> out = (Message<M>) Objects.requireNonNull(byType.get(message.getClass()), "unregistered message");
        ByteBuf wire = Unpooled.buffer().writeByte(out.index());
        out.encoder().accept(message, new FriendlyByteBuf(wire));
        Message<Object> in = (Message<Object>) byIndex.get((int) wire.readUnsignedByte());
        NetworkEvent.Context context = new NetworkEvent.Context(target.getDirection());
        // Handled at once in this call; Forge sends the bytes over the connection instead.
        in.consumer().accept(in.decoder().apply(new FriendlyByteBuf(wire)), () -> context);
    }
}
