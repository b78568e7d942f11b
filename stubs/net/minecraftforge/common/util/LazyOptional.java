// Stand-in for Forge 43.
package net.minecraftforge.common.util;

import java.util.Objects;

// Resolves its supplier once, on first use; invalidate() empties it for good.
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return supplier != null && valid; }
    /**
     * Only clears the flag; Forge's also notifies invalidation listeners.
     */
    public void invalidate() { valid = false; }

    public T orElse(T other) {
        if (isPresent() && value == null) value = Objects.requireNonNull(supplier.get());
        return isPresent() ? value : other;
    }
}
