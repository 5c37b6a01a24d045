// Stand-in for the navigation library's model.Polyline: a path of points in world units, stored as x, y pairs.
package com.google.android.apps.gmm.map.api.model;

public final class Polyline {
    public final int[] coordinates;

    public Polyline(int[] coordinates) {
        this.coordinates = coordinates;
    }

    public GeoPoint getPoint(int index) {
        return new GeoPoint(coordinates[2 * index], coordinates[2 * index + 1]);
    }

    // The length of the path, in world units.
    public float getLength() {
        float length = 0;
        for (int i = 1; i < coordinates.length / 2; i++) {
            length += getPoint(i - 1).distanceTo(getPoint(i));
        }
        return length;
    }
}
