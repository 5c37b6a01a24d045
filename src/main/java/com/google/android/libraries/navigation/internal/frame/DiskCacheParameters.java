/*
 * Exposes disk-cache settings for the tile store by reading them from the app component at each
 * call, so nothing is captured at construction. Each getter reads one field from the settings
 * object returned by U() or T().
 */
package com.google.android.libraries.navigation.internal.frame;

import com.google.android.libraries.navigation.internal.tilestore.TileDiskCacheSettings;

final class DiskCacheParameters implements TileDiskCacheSettings {
    private final com.google.android.libraries.navigation.internal.ej.a_2 appComponent;

    DiskCacheParameters(com.google.android.libraries.navigation.internal.ej.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final int a() {
        // This is the only value taken from U(); every other getter reads a field of T().
        return appComponent.U().f_3;
    }

    @Override
    public final long b() {
        return appComponent.T().b;
    }

    @Override
    public final double c() {
        return appComponent.T().c;
    }

    @Override
    public final double d() {
        return appComponent.T().d;
    }

    @Override
    public final double e() {
        return appComponent.T().e;
    }

    @Override
    public final long f() {
        return appComponent.T().f;
    }

    @Override
    public final long g() {
        return appComponent.T().g;
    }
}
