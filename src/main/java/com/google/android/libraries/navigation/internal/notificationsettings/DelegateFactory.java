package com.google.android.libraries.navigation.internal.notificationsettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call reads the navigation state the provider returns at that moment and wraps it in a
 * new IntegerSource. Nothing is cached between calls.
 */
public final class DelegateFactory implements Factory {
    private final Provider<com.google.android.libraries.navigation.internal.mr.g> provider;

    private DelegateFactory(Provider<com.google.android.libraries.navigation.internal.mr.g> _provider) {
        this.provider = _provider;
    }

    private final IntegerSource createHolder() {
        return newHolder(this.provider.get());
    }

    public static DelegateFactory create(Provider<com.google.android.libraries.navigation.internal.mr.g> _provider) {
        return new DelegateFactory(_provider);
    }

    private static IntegerSource newHolder(com.google.android.libraries.navigation.internal.mr.g navigationState) {
        return new IntegerSource(navigationState);
    }

    @Override
    public final Object get() {
        return createHolder();
    }
}
