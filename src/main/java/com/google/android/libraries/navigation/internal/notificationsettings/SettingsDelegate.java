/*
 * Combines two aa settings sources behind one aa. The six display getters d, g, a, b, i and h
 * forward to a SettingsWrapper built from one settings entry, while c, e and the four methods
 * taking a navigation state forward to the fallback. The base class is built from options that
 * combine the notification type with the fallback, so the parent's own state reflects both before
 * either field is assigned.
 */
package com.google.android.libraries.navigation.internal.notificationsettings;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.notifications.aa;
import com.google.android.libraries.navigation.internal.notifications.k;
import com.google.android.libraries.navigation.internal.notifications.n;
import com.google.android.libraries.navigation.internal.notifications.o;
import com.google.android.libraries.navigation.internal.notifications.q;
import com.google.android.libraries.navigation.internal.notifications.t;
import com.google.android.libraries.navigation.internal.notifications.y;
import com.google.android.libraries.navigation.internal.notifications.z;
import com.google.android.libraries.navigation.internal.mr.g;
import com.google.android.libraries.navigation.internal.zp.at;

/** Takes display settings from a settings entry and everything else from a fallback. */
public final class SettingsDelegate extends aa {
    /**
     * Source for every override that does not come from the settings entry; it must be non-null,
     * as SettingsReader.buildSettings creates this class only when a fallback is given.
     */
    private final aa fallback;
    /**
     * Source for the display flags and the parsed payload parts of one settings entry.
     */
    private final SettingsWrapper settings;

    public SettingsDelegate(int notificationType, SettingsWrapper settings, aa fallback) {
        super(buildOptions(notificationType, fallback));
        this.settings = settings;
        this.fallback = fallback;
    }

    /**
     * Chains z.a(notificationType), .a(fallback) and .a() into the z passed to aa's constructor.
     * It must be static because it runs inside the super call, before this instance exists.
     */
    private static z buildOptions(int notificationType, aa fallback) {
        return z.a(notificationType).a(fallback).a();
    }

    @Override
    public final boolean d() {
        return this.settings.d();
    }

    @Override
    public final boolean g() {
        return this.settings.g();
    }

    @Override
    public final q a() {
        return this.settings.a();
    }

    @Override
    @Nullable
    public final y b() {
        return this.settings.b();
    }

    @Override
    @Nullable
    public final o i() {
        return this.settings.i();
    }

    @Override
    @Nullable
    public final n h() {
        return this.settings.h();
    }

    /**
     * From here on every override reads the fallback instead of the settings entry.
     */
    @Override
    public final boolean c() {
        return this.fallback.c();
    }

    @Override
    @Nullable
    public final t e() {
        return this.fallback.e();
    }

    @Override
    @Nullable
    public final k c(g navState) {
        return this.fallback.c(navState);
    }

    @Override
    @Nullable
    public final at.b.b_2 d(g navState) {
        return this.fallback.d(navState);
    }

    @Override
    public final boolean f(g navState) {
        return this.fallback.f(navState);
    }

    @Override
    public final boolean b(g navState) {
        return this.fallback.b(navState);
    }
}
