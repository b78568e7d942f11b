/*
 * Holds a feather's four fixed multipliers for speed, glide, endurance and shield, set once in the
 * constructor and read through the getters by WingsuitItemHandler when it totals a wingsuit's
 * feathers.
 */
package com.quadenor.kattsornithology.world.level.item;

import net.minecraft.world.item.Item;

public class ModFeatherItem extends Item {
    // Multipliers for the wingsuit holding this feather; 1.0 leaves that stat unchanged.
    private final float speedMod;
    private final float glideMod;
    private final float enduranceMod;
    private final float shieldMod;

    /**
     * No range is enforced: a multiplier of 0.9 adds -0.10 to the wingsuit's total.
     */
    public ModFeatherItem(float speedMod, float glideMod, float enduranceMod, float shieldMod, Item.Properties properties) {
        super(properties);
        this.speedMod = speedMod;
        this.glideMod = glideMod;
        this.enduranceMod = enduranceMod;
        this.shieldMod = shieldMod;
    }

    public float getSpeedMod() {
        return speedMod;
    }

    public float getGlideMod() {
        return glideMod;
    }

    public float getEnduranceMod() {
        return enduranceMod;
    }

    public float getShieldMod() {
        return shieldMod;
    }
}
