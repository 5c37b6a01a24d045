package com.google.android.libraries.navigation.internal.flags2;

/** Supplies a value; may throw a {@link SecurityException}. */
public interface ThrowingSupplier<V> {
    V get();
}
