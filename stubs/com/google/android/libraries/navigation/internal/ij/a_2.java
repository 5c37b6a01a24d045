// Stand-in for the navigation library's ij.a_2 (the kinds of camera target), which is not in this tree.
package com.google.android.libraries.navigation.internal.ij;

public enum a_2 {
    FOLLOWING,
    OVERVIEW,
    INSPECT_POINT_ON_MAP
}
