/*
 * Carries a block position to the client, which plays the bird feeder fill sound there. The buffer
 * constructor reads back the three doubles that toBytes writes, so both must keep the same x, y, z
 * order. handle queues the sound on the context's work queue and marks the packet handled right
 * away.
 */
package com.quadenor.kattsornithology.network;

import com.quadenor.kattsornithology.core.init.SoundInit;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;

public class BirdFeederSoundPacket {

    private final BlockPos blockpos;

    public BirdFeederSoundPacket(BlockPos pos) {
        this.blockpos = pos;
    }

    public BirdFeederSoundPacket(FriendlyByteBuf buf) {
        double x = buf.readDouble();
        double y = buf.readDouble();
        double z = buf.readDouble();
        this.blockpos = new BlockPos(x, y, z);
    }

    /**
     * Writes the three coordinates as doubles in the order the buffer constructor reads them.
     */
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(this.blockpos.m_123341_());
        buf.writeDouble(this.blockpos.m_123342_());
        buf.writeDouble(this.blockpos.m_123343_());
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            // Skips the sound while the client has no level loaded.
            if (level == null) return;

            level.m_104677_(this.blockpos, SoundInit.BIRD_FEEDER_FILL.get(), SoundSource.BLOCKS, 1f, 1f, false);
        });
        ctx.get().setPacketHandled(true);
        return true;
    }
}
