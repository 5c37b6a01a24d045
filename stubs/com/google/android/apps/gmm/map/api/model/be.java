// Stand-in for the navigation library's model.be (bounds held for reuse), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class be {
    public final an a;

    private be(an bounds) {
        this.a = bounds;
    }

    public static be b(an bounds) {
        return new be(bounds);
    }

    public final boolean a(aa point) {
        return a.a(point);
    }
}
