// Stand-in for Forge 43.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import java.util.Objects;
import java.util.function.Supplier;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) { this.direction = direction; }
    /**
     * Drops the player after null-checking; Forge's target addresses it.
     */
    public PacketTarget with(Supplier<T> input) { Objects.requireNonNull(input.get()); return new PacketTarget(direction); }

    public record PacketTarget(NetworkDirection direction) {
        public NetworkDirection getDirection() { return direction; }
    }
}
