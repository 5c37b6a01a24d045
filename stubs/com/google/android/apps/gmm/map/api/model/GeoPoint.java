// Stand-in for the navigation library's model.GeoPoint, which is not in this tree: a point in world units.
package com.google.android.apps.gmm.map.api.model;

public class GeoPoint {
    public int x;
    public int y;
}
