// Stand-in for the navigation library's ij.h (camera targets over routes), which is not in this tree.
package com.google.android.libraries.navigation.internal.ij;

public final class h {
    private h() {
    }

    // A part of a route to frame, from one point index to another.
    public static class a_2 {
        public final com.google.android.libraries.navigation.internal.gq.aa a;
        public final int b;
        public final int c;

        public a_2(com.google.android.libraries.navigation.internal.gq.aa route, int start, int end) {
            this.a = route;
            this.b = start;
            this.c = end;
        }
    }
}
