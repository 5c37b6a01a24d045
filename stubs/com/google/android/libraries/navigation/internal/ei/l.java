// Stand-in for the navigation library's ei.l (holds the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ei;

public interface l {
    // The map's current view.
    com.google.android.libraries.navigation.internal.eo.y g();
}
