// Stand-in for the navigation library's ey.u (handles touch events on the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public interface u {
    // Whether the event was consumed.
    boolean a(q event);
}
