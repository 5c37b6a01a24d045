// Stand-in for the navigation library's ul.z (the camera state to show changed), which is not in this tree.
package com.google.android.libraries.navigation.internal.ul;

public class z {
    // The new state; null clears it.
    public final com.google.android.libraries.navigation.internal.vd.af a;

    public z(com.google.android.libraries.navigation.internal.vd.af state) {
        this.a = state;
    }
}
