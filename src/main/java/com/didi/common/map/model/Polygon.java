package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;

import java.util.List;

/**
 * A filled polygon on the map.
 */
public class Polygon implements MapElement {
    private final String id;
    private final PolygonOptions options;

    public Polygon(String id, PolygonOptions options) {
        this.id = id;
        this.options = options;
    }

    @Override
    public String getId() {
        return id;
    }

    public PolygonOptions getOptions() {
        return options;
    }

    @Override
    public List<LatLng> getPoints() {
        return options.getPoints();
    }
}
