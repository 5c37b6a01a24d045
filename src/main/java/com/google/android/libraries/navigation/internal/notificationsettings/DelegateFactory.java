package com.google.android.libraries.navigation.internal.notificationsettings;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Each a() call reads the navigation state the provider returns at that moment and wraps it in a
 * new IntegerSource. Nothing is cached between calls.
 */
public final class DelegateFactory implements g {
    private final a_2<com.google.android.libraries.navigation.internal.mr.g> provider;

    private DelegateFactory(a_2<com.google.android.libraries.navigation.internal.mr.g> _provider) {
        this.provider = _provider;
    }

    private final IntegerSource createHolder() {
        return newHolder(this.provider.a());
    }

    public static DelegateFactory create(a_2<com.google.android.libraries.navigation.internal.mr.g> _provider) {
        return new DelegateFactory(_provider);
    }

    private static IntegerSource newHolder(com.google.android.libraries.navigation.internal.mr.g navigationState) {
        return new IntegerSource(navigationState);
    }

    @Override
    public final Object a() {
        return createHolder();
    }
}
