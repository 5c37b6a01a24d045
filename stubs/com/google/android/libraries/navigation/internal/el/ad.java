// Stand-in for the navigation library's el.ad (told when a frame of a view has been drawn), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface ad {
    void a(com.google.android.libraries.navigation.internal.eo.y view, ab event);
}
