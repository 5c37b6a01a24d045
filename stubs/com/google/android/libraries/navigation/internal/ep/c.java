// Stand-in for the navigation library's ep.c (whether the user is interacting with the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ep;

public interface c {
    // Whether an interaction is going on whose frames are measured.
    boolean c();

    // Whether any interaction is going on.
    boolean g_();
}
