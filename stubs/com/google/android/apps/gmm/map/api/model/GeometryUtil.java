// Stand-in for the navigation library's model geometry helpers: crossings of two segments of world points.
package com.google.android.apps.gmm.map.api.model;

public final class GeometryUtil {
    private GeometryUtil() {
    }

    // Whether segment a-b and segment c-d share a point.
    public static boolean intersects(GeoPoint a, GeoPoint b, GeoPoint c, GeoPoint d) {
        long d1 = cross(c, d, a);
        long d2 = cross(c, d, b);
        long d3 = cross(a, b, c);
        long d4 = cross(a, b, d);
        if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
            return true;
        }
        return (d1 == 0 && onSegment(c, d, a)) || (d2 == 0 && onSegment(c, d, b))
                || (d3 == 0 && onSegment(a, b, c)) || (d4 == 0 && onSegment(a, b, d));
    }

    // Writes the crossing of the lines through a-b and c-d into out; out is left as it is for parallel lines.
    public static void intersection(GeoPoint a, GeoPoint b, GeoPoint c, GeoPoint d, GeoPoint out) {
        double rx = (double) b.x - a.x;
        double ry = (double) b.y - a.y;
        double sx = (double) d.x - c.x;
        double sy = (double) d.y - c.y;
        double denominator = rx * sy - ry * sx;
        if (denominator == 0) {
            return;
        }
        double t = (((double) c.x - a.x) * sy - ((double) c.y - a.y) * sx) / denominator;
        out.set((int) Math.round(a.x + t * rx), (int) Math.round(a.y + t * ry));
    }

    private static long cross(GeoPoint origin, GeoPoint to, GeoPoint point) {
        return ((long) to.x - origin.x) * ((long) point.y - origin.y) - ((long) to.y - origin.y) * ((long) point.x - origin.x);
    }

    private static boolean onSegment(GeoPoint a, GeoPoint b, GeoPoint point) {
        return Math.min(a.x, b.x) <= point.x && point.x <= Math.max(a.x, b.x)
                && Math.min(a.y, b.y) <= point.y && point.y <= Math.max(a.y, b.y);
    }
}
