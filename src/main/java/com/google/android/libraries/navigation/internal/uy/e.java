package com.google.android.libraries.navigation.internal.uy;

/**
 * Holds the interface of the location-quality reporters.
 */
final class e {
    private e() {
    }

    /** A location-quality reporter. */
    interface d {
    }
}
