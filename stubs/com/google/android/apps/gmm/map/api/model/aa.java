// Stand-in for the navigation library's model.aa (a point in world units), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class aa {
    public int a;
    public int b;

    public aa() {
    }

    public aa(int x, int y) {
        this.a = x;
        this.b = y;
    }

    // The world point of a latitude and longitude (Mercator, 2^30 units around the world).
    public static aa a(s latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.a))));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / Math.PI;
        return new aa((int) Math.round(latLng.b_4 / 180.0 * 536870912), (int) Math.round(y * 536870912));
    }

    // Latitude in degrees (inverse Mercator).
    public final double b() {
        return Math.toDegrees(Math.atan(Math.sinh(b / 536870912.0 * Math.PI)));
    }

    // Longitude in degrees.
    public final double d() {
        return a / 536870912.0 * 180.0;
    }

    // Heading from one point to another, in degrees clockwise from north.
    public static double a(aa from, aa to) {
        return Math.toDegrees(Math.atan2((double) to.a - from.a, (double) to.b - from.b));
    }

    // Sets both coordinates.
    public final void d(int x, int y) {
        this.a = x;
        this.b = y;
    }

    // Distance to another point.
    public final float c(aa other) {
        return (float) Math.hypot((double) other.a - a, (double) other.b - b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof aa && ((aa) o).a == a && ((aa) o).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }
}
