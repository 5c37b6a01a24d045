/*
 * Map-mode observer registered by h.a(): each update's c flag is forwarded to h.f only when it
 * differs from h.i and f exists, and is then stored in h.i under h's lock.
 */
package com.google.android.libraries.navigation.internal.cl;

import com.google.common.base.Preconditions;

final class j implements com.google.android.libraries.navigation.internal.vw.h<com.google.android.libraries.navigation.internal.jo.a_2.b> {
    private final h a;

    j(h controller) {
        this.a = controller;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.vw.g<com.google.android.libraries.navigation.internal.jo.a_2.b> update) {
        // Throws NullPointerException if the update carries no value.
        com.google.android.libraries.navigation.internal.jo.a_2.b mapMode = Preconditions.checkNotNull(update.d());
        synchronized (a.e) {
            if (a.i != mapMode.c && a.f != null) {
                a.f.a(mapMode.c);
            }
            a.i = mapMode.c;
        }
    }
}
