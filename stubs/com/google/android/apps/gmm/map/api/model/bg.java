// Stand-in for the navigation library's model.bg (a convex area in world units), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public abstract class bg {
    // The bounding rectangle.
    public abstract an b();

    // Whether the point lies inside.
    public abstract boolean a(aa point);

    // Whether the rectangle overlaps the area.
    public abstract boolean a(an rect);
}
