// Stand-in for the navigation library's shaded Guava Suppliers under another plain name: a supplier asked once, then kept.
package com.google.android.libraries.navigation.internal.base;

public final class TextSources {
    private TextSources() {
    }

    public static <T> Memoized<T> memoize(Memoized<T> delegate) {
        return new Memoized<T>() {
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
