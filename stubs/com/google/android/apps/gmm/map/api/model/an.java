// Stand-in for the navigation library's model.an (an axis-aligned rectangle in world units), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class an {
    public final aa a;
    public final aa b;

    public an(aa min, aa max) {
        this.a = min;
        this.b = max;
    }

    // Whether the point lies inside (edges included).
    public final boolean a(aa point) {
        return point.a >= a.a && point.a <= b.a && point.b >= a.b && point.b <= b.b;
    }
}
