// Stand-in for the navigation library's ei.h (the results of loading a saved camera position), which is not in this tree.
package com.google.android.libraries.navigation.internal.ei;

public final class h {
    // Nothing saved: the default position.
    public static final int a = 0;
    // Saved while tracking the user, or stale.
    public static final int b = 1;
    // Saved while not tracking the user.
    public static final int c = 2;

    private h() {
    }
}
