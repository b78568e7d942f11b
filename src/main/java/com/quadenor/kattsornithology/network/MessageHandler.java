/*
 * Sets up the mod's one network channel and sends packets over it to a single player. A peer is
 * accepted only when its protocol string equals this side's "1", and packet ids follow
 * registration order, so both sides must register the same classes in the same order.
 */
package com.quadenor.kattsornithology.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class MessageHandler {

    private static final String PROTOCOL_VERSION = "1";

    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("kattsornithology", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Called once from common setup; each packet class gets the next id.
     */
    public static void register() {
        int id = 0;
        CHANNEL.registerMessage(id++, BirdFeederSoundPacket.class, BirdFeederSoundPacket::toBytes, BirdFeederSoundPacket::new, BirdFeederSoundPacket::handle);
    }

    public static void sendToClient(Object packet, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
