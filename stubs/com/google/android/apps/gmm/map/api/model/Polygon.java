// Stand-in for the navigation library's model polygon: a closed ring of world points.
package com.google.android.apps.gmm.map.api.model;

import java.util.List;

public class Polygon implements Shape {
    private final List<GeoPoint> vertices;

    public Polygon(List<GeoPoint> vertices) {
        this.vertices = vertices;
    }

    public int vertexCount() {
        return vertices.size();
    }

    public GeoPoint vertex(int index) {
        return vertices.get(index);
    }

    // Even-odd rule: a ray to the east crosses the ring an odd number of times from inside.
    @Override
    public boolean contains(GeoPoint point) {
        boolean inside = false;
        for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
            GeoPoint a = vertices.get(i);
            GeoPoint b = vertices.get(j);
            if ((a.y > point.y) != (b.y > point.y)
                    && point.x < (double) (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
