// Stand-in for the navigation library's model.GeoPoint, which is not in this tree: a point in world units.
package com.google.android.apps.gmm.map.api.model;

public class GeoPoint {
    // World units: a Mercator square of 2^30 units a side; x grows east, y grows north.
    private static final double WORLD_SIZE = 1 << 30;
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;

    public int x;
    public int y;

    public GeoPoint() {
    }

    public GeoPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static GeoPoint copyOf(GeoPoint other) {
        return new GeoPoint(other.x, other.y);
    }

    public static GeoPoint fromLatLng(double latitudeDegrees, double longitudeDegrees) {
        double sin = Math.sin(Math.toRadians(latitudeDegrees));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) * WORLD_SIZE / (2.0 * Math.PI);
        return new GeoPoint((int) Math.round(longitudeDegrees * WORLD_SIZE / 360.0), (int) Math.round(y));
    }

    public static GeoPoint fromDegrees(double latitudeDegrees, double longitudeDegrees) {
        return fromLatLng(latitudeDegrees, longitudeDegrees);
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void copyFrom(GeoPoint other) {
        set(other.x, other.y);
    }

    // Straight-line distance in world units.
    public float distanceTo(GeoPoint other) {
        return (float) Math.hypot((double) other.x - x, (double) other.y - y);
    }

    // World units per meter at this point's latitude.
    public double scale() {
        return unitsPerMeter(toLatitude(y));
    }

    public static double unitsPerMeter(double latitudeDegrees) {
        return WORLD_SIZE / (EARTH_CIRCUMFERENCE_METERS * Math.cos(Math.toRadians(latitudeDegrees)));
    }

    public double unitsPerMeter() {
        return scale();
    }

    public static double unitsPerMeterAt(double latitudeDegrees) {
        return unitsPerMeter(latitudeDegrees);
    }

    public static double latitudeForY(int y) {
        return toLatitude(y);
    }

    public static double yToLatitude(int y) {
        return toLatitude(y);
    }

    public static double xToLongitude(int x) {
        return toLongitude(x);
    }

    public static double toLongitude(int x) {
        return x * 360.0 / WORLD_SIZE;
    }

    public static double toLatitude(int y) {
        return Math.toDegrees(2.0 * Math.atan(Math.exp(y * 2.0 * Math.PI / WORLD_SIZE)) - Math.PI / 2.0);
    }

    // Heading from a to b in degrees clockwise from north, in [0, 360).
    public static double heading(GeoPoint a, GeoPoint b) {
        double degrees = Math.toDegrees(Math.atan2((double) b.x - a.x, (double) b.y - a.y));
        return degrees < 0 ? degrees + 360.0 : degrees;
    }

    public static double bearing(GeoPoint from, GeoPoint to) {
        return heading(from, to);
    }

    // The point at the fraction along this point to the other.
    public GeoPoint interpolate(GeoPoint other, float fraction) {
        GeoPoint out = new GeoPoint();
        interpolate(this, other, fraction, out);
        return out;
    }

    // Writes the point at the fraction along a to b into out.
    public static void interpolate(GeoPoint a, GeoPoint b, float fraction, GeoPoint out) {
        out.set((int) Math.round(a.x + ((double) b.x - a.x) * fraction),
                (int) Math.round(a.y + ((double) b.y - a.y) * fraction));
    }

    // Fraction along a to b, in [0, 1], of the point nearest p.
    public static double fractionAlong(GeoPoint a, GeoPoint b, GeoPoint p) {
        double dx = (double) b.x - a.x;
        double dy = (double) b.y - a.y;
        double lengthSquared = dx * dx + dy * dy;
        if (lengthSquared == 0) {
            return 0;
        }
        double t = (((double) p.x - a.x) * dx + ((double) p.y - a.y) * dy) / lengthSquared;
        return Math.max(0, Math.min(1, t));
    }

    // Distance in world units from p to the segment a to b; the nearest point goes into nearest.
    public static double distanceToSegment(GeoPoint a, GeoPoint b, GeoPoint p, GeoPoint nearest) {
        interpolate(a, b, (float) fractionAlong(a, b, p), nearest);
        return p.distanceTo(nearest);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GeoPoint && ((GeoPoint) obj).x == x && ((GeoPoint) obj).y == y;
    }

    @Override
    public int hashCode() {
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
