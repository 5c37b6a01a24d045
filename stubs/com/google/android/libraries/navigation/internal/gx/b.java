// Stand-in for the navigation library's gx.b (the map's background work helper), which is not in this tree: it holds its executor.
package com.google.android.libraries.navigation.internal.gx;

public class b {
    public final com.google.android.libraries.navigation.internal.zz.bf a;

    public b(com.google.android.libraries.navigation.internal.zz.bf executor) {
        this.a = executor;
    }
}
