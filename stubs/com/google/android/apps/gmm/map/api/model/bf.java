// Stand-in for the navigation library's model.bf (a convex polygon in world units), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class bf extends bg {
    public final aa[] b;

    public bf(aa[] corners) {
        this.b = corners;
    }

    public final aa a(int index) {
        return b[index];
    }

    public final m d() {
        return new m(b);
    }

    @Override
    public final an b() {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (aa p : b) {
            minX = Math.min(minX, p.a);
            minY = Math.min(minY, p.b);
            maxX = Math.max(maxX, p.a);
            maxY = Math.max(maxY, p.b);
        }
        return new an(new aa(minX, minY), new aa(maxX, maxY));
    }

    @Override
    public final boolean a(aa point) {
        int sign = 0;
        for (int i = 0; i < b.length; i++) {
            long cross = cross(b[i], b[(i + 1) % b.length], point.a, point.b);
            if (cross != 0) {
                if (sign != 0 && Long.signum(cross) != sign) {
                    return false;
                }
                sign = Long.signum(cross);
            }
        }
        return true;
    }

    @Override
    public final boolean a(an rect) {
        an box = b();
        if (rect.b.a < box.a.a || rect.a.a > box.b.a || rect.b.b < box.a.b || rect.a.b > box.b.b) {
            return false;
        }
        // Separating axes: the polygon's edges (the rectangle's axes were tested above).
        for (int i = 0; i < b.length; i++) {
            aa p = b[i];
            aa q = b[(i + 1) % b.length];
            if (p.equals(q)) {
                continue;
            }
            long[] corners = {
                cross(p, q, rect.a.a, rect.a.b), cross(p, q, rect.b.a, rect.a.b),
                cross(p, q, rect.a.a, rect.b.b), cross(p, q, rect.b.a, rect.b.b)};
            long inner = 0;
            for (aa r : b) {
                long c = cross(p, q, r.a, r.b);
                if (c != 0) {
                    inner = c;
                    break;
                }
            }
            boolean allOutside = true;
            for (long c : corners) {
                if (inner == 0 || Long.signum(c) == Long.signum(inner) || c == 0) {
                    allOutside = false;
                }
            }
            if (allOutside) {
                return false;
            }
        }
        return true;
    }

    private static long cross(aa p, aa q, long x, long y) {
        return ((long) q.a - p.a) * (y - p.b) - ((long) q.b - p.b) * (x - p.a);
    }
}
