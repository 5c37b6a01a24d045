// Stand-in for the navigation library's shaded Guava: supplier factories (Suppliers).
package com.google.android.libraries.navigation.internal.yv;

public final class bu {
    private bu() {
    }

    // A supplier that computes its value once, on first use (memoize).
    public static <T> Supplier<T> a(bv<T> delegate) {
        if (delegate instanceof Memoizing) {
            return (Memoizing<T>) delegate;
        }
        return new Memoizing<>(delegate);
    }

    // A supplier of a fixed value (ofInstance).
    public static <T> Supplier<T> a(T instance) {
        return () -> instance;
    }

    static final class Memoizing<T> implements Supplier<T> {
        private volatile bv<T> delegate;
        private T value;

        Memoizing(bv<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T a() {
            if (delegate != null) {
                synchronized (this) {
                    if (delegate != null) {
                        value = delegate.a();
                        delegate = null;
                    }
                }
            }
            return value;
        }
    }
}
