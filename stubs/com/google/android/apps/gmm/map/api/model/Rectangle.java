// Stand-in for the navigation library's model axis-aligned rectangle of world points.
package com.google.android.apps.gmm.map.api.model;

public class Rectangle implements Shape {
    private final GeoPoint min;
    private final GeoPoint max;

    public Rectangle(GeoPoint min, GeoPoint max) {
        this.min = min;
        this.max = max;
    }

    // Corners in ring order from the minimum: (min, min), (max, min), (max, max), (min, max).
    public GeoPoint corner(int index) {
        switch (index) {
            case 0: return new GeoPoint(min.x, min.y);
            case 1: return new GeoPoint(max.x, min.y);
            case 2: return new GeoPoint(max.x, max.y);
            case 3: return new GeoPoint(min.x, max.y);
            default: throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public boolean contains(GeoPoint point) {
        return point.x >= min.x && point.x <= max.x && point.y >= min.y && point.y <= max.y;
    }
}
