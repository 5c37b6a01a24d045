/*
 * Answers true for an int exactly when aj.j.a returns non-null for it, through the one shared
 * instance a.
 */
package com.google.android.libraries.navigation.internal.aci;

final class au implements com.google.android.libraries.navigation.internal.adh.bb {
    public static final com.google.android.libraries.navigation.internal.adh.bb a = new au();

    private au() {
    }

    @Override
    public final boolean a(int i) {
        return aj.j.a(i) != null;
    }
}
