// Stand-in for the navigation library's ey.y (a finger went down on or up from the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class y {
    public final com.google.android.libraries.navigation.internal.fa.q a;

    public y(com.google.android.libraries.navigation.internal.fa.q kind) {
        this.a = kind;
    }
}
