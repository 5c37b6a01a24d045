// Stand-in for the navigation library's injection helper: a provider made lazy (asked once, on the first get).
package com.google.android.libraries.navigation.internal.inject;

import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import javax.inject.Provider;

public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> LazyValue<T> lazy(Provider<T> provider) {
        return new LazyValue<T>() {
            private volatile T value;

            @Override
            public T get() {
                T result = value;
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            result = provider.get();
                            value = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
