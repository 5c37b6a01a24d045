// Stand-in for the navigation library's model.r (the two end points of a stretch of route), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class r {
    public final aa a;
    public final aa b;

    public r(aa first, aa second) {
        this.a = first;
        this.b = second;
    }
}
