// Stand-in for the navigation library's shaded Guava Suppliers under a plain name: a supplier asked once, then kept.
package com.google.android.libraries.navigation.internal.base;

public final class Suppliers {
    private Suppliers() {
    }

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return new Supplier<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
