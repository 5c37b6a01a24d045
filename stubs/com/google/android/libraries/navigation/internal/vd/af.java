// Stand-in for the navigation library's vd.af (a camera state of the navigation session), which is not in this tree.
package com.google.android.libraries.navigation.internal.vd;

public abstract class af {
    // Whether the state keeps the camera where it is (sends no targets).
    public abstract boolean k();
}
