// Stand-in for the navigation library's ia.e (the map's activity state changed), which is not in this tree.
package com.google.android.libraries.navigation.internal.ia;

public class e {
    // Whether the map is active (camera updates apply).
    public final boolean d;

    public e(boolean active) {
        this.d = active;
    }
}
