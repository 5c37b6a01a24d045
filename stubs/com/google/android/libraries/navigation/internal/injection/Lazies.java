// Stand-in for the navigation library's injection helper (DoubleCheck.lazy under another name): a provider asked once, then kept.
package com.google.android.libraries.navigation.internal.injection;

import com.google.android.libraries.navigation.internal.lazy.LazyProvider;
import javax.inject.Provider;

public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyProvider<T> asLazy(Provider<T> provider) {
        return new LazyProvider<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
