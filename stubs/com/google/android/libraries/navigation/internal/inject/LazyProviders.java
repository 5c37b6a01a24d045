// Stand-in for the navigation library's injection helper: a provider made lazy (asked once, on the first get).
package com.google.android.libraries.navigation.internal.inject;

import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;

public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> LazyValue<T> lazy(InstanceProvider<T> provider) {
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
