// Stand-in for the navigation library's model.GeoPoint, which is not in this tree: a point in world units.
package com.google.android.apps.gmm.map.api.model;

public class GeoPoint {
    public int x;
    public int y;

    public GeoPoint() {
    }

    public GeoPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // Distance to another point, in world units.
    public float distanceTo(GeoPoint other) {
        return (float) Math.hypot((double) other.x - x, (double) other.y - y);
    }

    // The point at a fraction of the way to another point.
    public GeoPoint interpolate(GeoPoint other, float fraction) {
        return new GeoPoint(Math.round(x + (other.x - x) * fraction), Math.round(y + (other.y - y) * fraction));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).x == x && ((GeoPoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }
}
