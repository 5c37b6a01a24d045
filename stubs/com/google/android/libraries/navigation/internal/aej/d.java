// Stand-in for the navigation library's shaded injection runtime: computes a provider's value once (DoubleCheck).
package com.google.android.libraries.navigation.internal.aej;

import com.google.android.libraries.navigation.internal.afh.a_2;

public final class d<T> implements com.google.android.libraries.navigation.internal.aei.a_2<T>, a_2<T> {
    private static final Object UNSET = new Object();

    private volatile a_2<T> provider;
    private volatile Object instance = UNSET;

    private d(a_2<T> provider) {
        this.provider = provider;
    }

    // A lazy value over the provider (lazy).
    @SuppressWarnings("unchecked")
    public static <T> com.google.android.libraries.navigation.internal.aei.a_2<T> b(a_2<T> provider) {
        if (provider instanceof com.google.android.libraries.navigation.internal.aei.a_2) {
            return (com.google.android.libraries.navigation.internal.aei.a_2<T>) provider;
        }
        if (provider == null) {
            throw new NullPointerException();
        }
        return new d<>(provider);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.a();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
