// Stand-in for the navigation library's shaded Guava optional value that holds nothing (Absent).
package com.google.android.libraries.navigation.internal.base;

public final class Absent<T> extends ValueFuture<T> {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public T orElse(T defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return defaultValue;
    }
}
