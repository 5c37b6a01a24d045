/*
 * Answers true for an int exactly when c.a returns non-null for it, through the one shared
 * instance a.
 */
package com.google.android.libraries.navigation.internal.aci;

final class b implements com.google.android.libraries.navigation.internal.adh.bb {
    public static final com.google.android.libraries.navigation.internal.adh.bb a = new b();

    private b() {
    }

    @Override
    public final boolean a(int i) {
        return c.a(i) != null;
    }
}
