// Stand-in for the navigation library's eo.u (the default camera positions), which is not in this tree.
package com.google.android.libraries.navigation.internal.eo;

public final class u {
    private u() {
    }

    // The default camera position for a region name; no regions are known here, so the whole world.
    public static com.google.android.libraries.navigation.internal.eq.b a(String region) {
        return com.google.android.libraries.navigation.internal.eq.b.a().a();
    }
}
