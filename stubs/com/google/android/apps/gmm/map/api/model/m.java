// Stand-in for the navigation library's model.m (the corners of a view area), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class m {
    public final aa[] a;

    public m(aa[] corners) {
        this.a = corners;
    }
}
