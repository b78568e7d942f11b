// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public void m_104677_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        // Records the sound and its position instead of playing it; volume, pitch, source and the
        // delay flag are ignored.
        playedSounds.add(new PlayedSound(Vec3.m_82512_(pos), sound));
    }
}
