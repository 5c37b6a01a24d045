// Stand-in for the navigation library's vp.f (the map view as the traffic controller sees it: its padded viewport), which is not in this tree.
package com.google.android.libraries.navigation.internal.vp;

import android.graphics.Rect;

public interface f {
    // Sets the padding of the viewport.
    void a(int top, int right, int bottom, int left);

    // The viewport's bounds.
    Rect b();
}
