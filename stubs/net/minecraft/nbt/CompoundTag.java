// Stand-in for Minecraft 1.19.2.
package net.minecraft.nbt;

import java.util.*;

// Values are kept as plain Java objects; only put(String, Tag) stores tags.
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public Tag m_128365_(String key, Tag tag) { values.put(key, tag); return tag; }

    public void m_128379_(String key, boolean v) { values.put(key, v); }

    public void m_128405_(String key, int v) { values.put(key, v); }

    public void m_128359_(String key, String v) { values.put(key, v); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /**
     * The element type is ignored, while the real getList returns an empty list when the stored
     * list holds another type.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    @Override
    public String toString() { return values.toString(); }
}
