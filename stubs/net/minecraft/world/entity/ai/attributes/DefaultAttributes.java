// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

// Holds the attribute suppliers per entity type; mods' entries arrive through EntityAttributeCreationEvent.
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.1).m_22265_());
    }

    public static AttributeSupplier getSupplier(EntityType<?> type) { return SUPPLIERS.get(type); }

    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
