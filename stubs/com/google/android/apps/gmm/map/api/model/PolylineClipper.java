// Stand-in for the navigation library's model.PolylineClipper: cuts a path into the pieces that lie inside a rectangle.
package com.google.android.apps.gmm.map.api.model;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class PolylineClipper {
    private final Rect bounds;

    public PolylineClipper(Rect bounds) {
        this.bounds = bounds;
    }

    // Adds to sink each run of the path inside the bounds (edges included), in path order.
    public void clip(Polyline path, List<Polyline> sink) {
        List<Integer> piece = new ArrayList<>();
        for (int i = 1; i < path.coordinates.length / 2; i++) {
            double[] segment = clipSegment(path.getPoint(i - 1), path.getPoint(i));
            if (segment == null) {
                flush(piece, sink);
                continue;
            }
            int x0 = (int) Math.round(segment[0]);
            int y0 = (int) Math.round(segment[1]);
            int n = piece.size();
            if (n > 0 && (piece.get(n - 2) != x0 || piece.get(n - 1) != y0)) {
                flush(piece, sink);
            }
            if (piece.isEmpty()) {
                piece.add(x0);
                piece.add(y0);
            }
            piece.add((int) Math.round(segment[2]));
            piece.add((int) Math.round(segment[3]));
            // The segment left the bounds: the run ends here.
            if (segment[4] != 0) {
                flush(piece, sink);
            }
        }
        flush(piece, sink);
    }

    private static void flush(List<Integer> piece, List<Polyline> sink) {
        if (piece.size() >= 4) {
            int[] coordinates = new int[piece.size()];
            for (int i = 0; i < coordinates.length; i++) {
                coordinates[i] = piece.get(i);
            }
            sink.add(new Polyline(coordinates));
        }
        piece.clear();
    }

    // Liang-Barsky: the part of the segment inside the bounds as {x0, y0, x1, y1, cutAtEnd}, or null.
    private double[] clipSegment(GeoPoint from, GeoPoint to) {
        double dx = to.x - from.x;
        double dy = to.y - from.y;
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {from.x - bounds.left, bounds.right - from.x, from.y - bounds.top, bounds.bottom - from.y};
        double t0 = 0;
        double t1 = 1;
        for (int i = 0; i < 4; i++) {
            if (p[i] == 0) {
                if (q[i] < 0) {
                    return null;
                }
            } else {
                double t = q[i] / p[i];
                if (p[i] < 0) {
                    t0 = Math.max(t0, t);
                } else {
                    t1 = Math.min(t1, t);
                }
            }
        }
        if (t0 > t1) {
            return null;
        }
        return new double[] {from.x + t0 * dx, from.y + t0 * dy, from.x + t1 * dx, from.y + t1 * dy, t1 < 1 ? 1 : 0};
    }
}
