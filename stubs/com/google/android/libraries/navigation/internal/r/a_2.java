// Stand-in for the navigation library's r.a_2 (the map's settings), which is not in this tree.
package com.google.android.libraries.navigation.internal.r;

public interface a_2 {
}
