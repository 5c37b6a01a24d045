// Stand-in for the navigation library's acj.cl (how the camera frames routes), which is not in this tree.
package com.google.android.libraries.navigation.internal.acj;

public class cl {
    // Which parts of the routes to frame: bit 1 the start segment, bit 2 the end one; d all of them.
    public static class c {
        public int a;
        public f b;
        public f c_3;
        public boolean d;
    }

    // A range of a route segment: from b, c long.
    public static class f {
        public static final f d = new f();
        public int b;
        public int c;
    }
}
