// Stand-in for the navigation library's model.h (a location as two encoded parts), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class h<T> {
    // The location with both parts zero.
    public static final h a = new h(0L, 0L);
    // The first part.
    public final long b_4;
    // The second part, which a place's single encoded location gives.
    public final long c;

    public h(long first, long second) {
        this.b_4 = first;
        this.c = second;
    }

    // The location of a place's single encoded value.
    public static h a(long encoded) {
        return new h(0L, encoded);
    }
}
