// Stand-in for the navigation library's shaded Guava: a value that may be absent (Optional).
package com.google.android.libraries.navigation.internal.yv;

import com.google.common.base.Preconditions;

public abstract class af<T> extends Optional<T> {
    af() {
    }

    // A present value (of).
    public static <T> af<T> b(T value) {
        return new Present<>(Preconditions.checkNotNull(value));
    }

    // A present value, or absent for null (fromNullable).
    @SuppressWarnings("unchecked")
    public static <T> af<T> c(T value) {
        return value == null ? (af<T>) a_2.a : new Present<>(value);
    }

    // Whether a value is present (isPresent).
    public abstract boolean a();

    // The value; absent throws (get).
    public abstract T b();

    // The value, or the given default (or).
    public abstract T a(T defaultValue);

    @Override
    public final boolean isPresent() {
        return a();
    }

    @Override
    public final T get() {
        return b();
    }

    static final class Present<T> extends af<T> {
        private final T value;

        Present(T value) {
            this.value = value;
        }

        @Override
        public boolean a() {
            return true;
        }

        @Override
        public T b() {
            return value;
        }

        @Override
        public T a(T defaultValue) {
            Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Present && value.equals(((Present<?>) o).value);
        }

        @Override
        public int hashCode() {
            return 0x598df91c + value.hashCode();
        }

        @Override
        public String toString() {
            return "Optional.of(" + value + ")";
        }
    }
}
