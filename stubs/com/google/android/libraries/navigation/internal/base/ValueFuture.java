// Stand-in for the navigation library's shaded Guava optional value (Optional): a value that is present or absent.
package com.google.android.libraries.navigation.internal.base;

public abstract class ValueFuture<T> {
    ValueFuture() {
    }

    public static <T> ValueFuture<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Present<>(value);
    }

    public static <T> ValueFuture<T> fromNullable(T value) {
        return value == null ? Absent.INSTANCE : new Present<>(value);
    }

    public abstract boolean isPresent();

    public abstract T get();

    public abstract T orElse(T defaultValue);

    private static final class Present<T> extends ValueFuture<T> {
        private final T value;

        Present(T value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        @Override
        public T get() {
            return value;
        }

        /**
         * Unlike Guava's Optional.or, which throws NullPointerException on a null default, this
         * stub returns the value.
         */
        @Override
        public T orElse(T defaultValue) {
            return value;
        }
    }
}
