// Stand-in for the navigation library's model multi-polygon: an area made of several shapes.
package com.google.android.apps.gmm.map.api.model;

import java.util.List;

public class MultiPolygon implements Shape {
    public final List<Shape> shapes;

    public MultiPolygon(List<Shape> shapes) {
        this.shapes = shapes;
    }

    @Override
    public boolean contains(GeoPoint point) {
        for (Shape shape : shapes) {
            if (shape.contains(point)) {
                return true;
            }
        }
        return false;
    }
}
