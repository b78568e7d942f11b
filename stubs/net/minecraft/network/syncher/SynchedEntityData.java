// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    // Ids are numbered per class, following on from the nearest superclass that already has ids.
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
    private final Map<Integer, Object> items = new HashMap<>();

    public SynchedEntityData(Entity entity) {
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (ID_POOL.containsKey(c)) {
                id = ID_POOL.get(c) + 1;
                break;
            }
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        ID_POOL.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (items.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
        items.put(key.m_135015_(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!items.containsKey(key.m_135015_())) throw new IllegalStateException("No data item for id " + key.m_135015_());
        return (T) items.get(key.m_135015_());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        // The entity is never told of the change, while the real set, when the value differs,
        // calls its onSyncedDataUpdated and marks the value dirty for syncing.
        m_135370_(key);
        items.put(key.m_135015_(), value);
    }
}
