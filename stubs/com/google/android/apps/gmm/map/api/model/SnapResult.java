// Stand-in for the navigation library's model snap result: the route vertex a point snapped to, and the snapped point.
package com.google.android.apps.gmm.map.api.model;

public class SnapResult {
    public final int vertexIndex;
    public final GeoPoint point;

    public SnapResult(int vertexIndex, GeoPoint point) {
        this.vertexIndex = vertexIndex;
        this.point = point;
    }
}
