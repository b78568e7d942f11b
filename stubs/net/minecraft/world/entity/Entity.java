// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.*;

// Moves by its delta movement and lands on solid blocks; no other collision or physics.
public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public Level f_19853_;
    public boolean f_19861_;
    public float f_19789_;
    public int f_19797_;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean noGravity, shiftKeyDown;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Only the subclass data goes in, unlike Minecraft, which also writes position, motion,
     * rotation and UUID; m_20258_ likewise reads only that data.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    /**
     * Only the tick counter moves here; Minecraft's tick also runs the base tick for fire, air and
     * fluids.
     */
    public void m_8119_() { f_19797_++; }

    public EntityType<?> m_6095_() { return type; }

    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public BlockPos m_20183_() { return new BlockPos(x, y, z); }

    public AABB m_20191_() {
        double w = type.m_20678_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 v) { deltaMovement = v; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public float m_146908_() { return yRot; }

    public void m_146922_(float f) { yRot = f; }

    public float m_146909_() { return xRot; }

    public Vec3 m_20154_() {
        float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
        float cosPitch = Mth.m_14089_(pitch);
        return new Vec3(Mth.m_14031_(yaw) * cosPitch, -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * cosPitch);
    }

    public boolean m_20096_() { return f_19861_; }

    public boolean m_20068_() { return noGravity; }

    public void m_20242_(boolean b) { noGravity = b; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean b) { shiftKeyDown = b; }

    /**
     * Looks only at the block's material at the entity's position; Minecraft uses a flag kept from
     * fluid contact each tick.
     */
    public boolean m_20069_() { return f_19853_.m_8055_(m_20183_()).m_60767_() == Material.f_76305_; }

    // The swimming pose only changes how the game draws an entity; nothing here reads it.
    public void m_20282_(boolean b) {
    }

    public boolean m_5833_() { return false; }

    public boolean m_20159_() { return false; }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() { removed = true; }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void m_19920_(float speed, Vec3 input) {
        double len = input.m_82553_();
        if (len < 1.0E-7) return;
        // Unlike Minecraft, the input is not turned by the entity's yaw but is added along the
        // world axes.
        m_20256_(m_20184_().m_82549_((len > 1 ? input.m_82490_(1 / len) : input).m_82490_(speed)));
    }

    // Moves by v; falling into a solid block leaves the entity standing on top of it.
    public void m_6478_(MoverType mover, Vec3 v) {
        double ny = y + v.f_82480_;
        boolean ground = false;
        if (v.f_82480_ <= 0) {
            for (int k = Mth.m_14107_(y - 1.0E-7); k >= Mth.m_14107_(ny - 1.0E-7); k--) {
                if (f_19853_.m_8055_(new BlockPos(x + v.f_82479_, k, z + v.f_82481_)).m_60767_().m_76333_()) {
                    ny = k + 1;
                    ground = true;
                    break;
                }
            }
        }
        double dy = ny - y;
        m_6034_(x + v.f_82479_, ny, z + v.f_82481_);
        f_19861_ = ground;
        if (ground) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        BlockPos below = m_20183_().m_7495_();
        m_7840_(dy, ground, f_19853_.m_8055_(below), below);
    }

    protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (f_19789_ > 0) m_142535_(f_19789_, 1.0F, DamageSource.f_19315_);
            f_19789_ = 0;
        } else if (dy < 0) {
            f_19789_ -= (float) dy;
        }
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null) f_19853_.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }
}
