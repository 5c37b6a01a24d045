// Stand-in for the navigation library's ey.x (the map's touch state was updated), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class x {
    public final af a;

    public x(af state) {
        this.a = state;
    }
}
