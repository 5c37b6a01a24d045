// Stand-in for the navigation library's model.af (a polyline in world units), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class af<T> {
    // The points' coordinates, x and y in turn.
    public final int[] b;

    public af() {
        this(new int[0]);
    }

    public af(int[] coordinates) {
        this.b = coordinates;
    }

    // The point at an index.
    public final aa a(int index) {
        return new aa(b[2 * index], b[2 * index + 1]);
    }

    // The last point.
    public final aa b() {
        return a(b.length / 2 - 1);
    }
}
