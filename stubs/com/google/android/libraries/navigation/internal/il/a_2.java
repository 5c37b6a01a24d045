// Stand-in for the navigation library's il.a_2 (the host of the camera controllers), which is not in this tree.
package com.google.android.libraries.navigation.internal.il;

public interface a_2 {
    // Whether the host is ready for gestures.
    boolean a();
}
