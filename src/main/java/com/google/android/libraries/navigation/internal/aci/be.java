/*
 * Answers true for an int exactly when bc.a returns non-null for it, through the one shared
 * instance a.
 */
package com.google.android.libraries.navigation.internal.aci;

final class be implements com.google.android.libraries.navigation.internal.adh.bb {
    public static final com.google.android.libraries.navigation.internal.adh.bb a = new be();

    private be() {
    }

    @Override
    public final boolean a(int i) {
        return bc.a(i) != null;
    }
}
