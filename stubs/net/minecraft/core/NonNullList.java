// Stand-in for Minecraft 1.19.2.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(Collection<E> items) { super(items); }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(List.of()); }
    /**
     * This list can grow, while the real withSize list has a fixed size and rejects add.
     */
    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, fill)); }

    @Override
    public E set(int i, E e) { return super.set(i, Objects.requireNonNull(e)); }

    @Override
    public boolean add(E e) { return super.add(Objects.requireNonNull(e)); }
}
