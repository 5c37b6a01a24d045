// Stand-in for the navigation library's eq.k (a saved camera position: the position, whether it tracked the user, when), which is not in this tree.
package com.google.android.libraries.navigation.internal.eq;

public class k {
    public final b a;
    public final boolean b;
    public final long c;

    public k(b camera, boolean tracking, long timestamp) {
        this.a = camera;
        this.b = tracking;
        this.c = timestamp;
    }
}
