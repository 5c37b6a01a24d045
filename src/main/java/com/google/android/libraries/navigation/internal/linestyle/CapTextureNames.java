/*
 * Builds a cap texture name from the shape, the flag and the size. Both overloads ignore their
 * style table and return the same string.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** Names the mask texture of a line cap from its shape, whether it is flagged and its size. */
final class CapTextureNames {
    private CapTextureNames() {
    }

    static String a(String shape, boolean flagged, int size,
            com.google.android.libraries.navigation.internal.acb.ad styleTable) {
        return name(shape, flagged, size);
    }

    static String a(String shape, boolean flagged, int size,
            com.google.android.libraries.navigation.internal.acc.j styleTable) {
        return name(shape, flagged, size);
    }

    private static String name(String shape, boolean flagged, int size) {
        // For example, "round", true and 16 give "cap_round_flagged_16", while an unflagged cap
        // gives "cap_round_16".
        return "cap_" + shape + (flagged ? "_flagged_" : "_") + size;
    }
}
