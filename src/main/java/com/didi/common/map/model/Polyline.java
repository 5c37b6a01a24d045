package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;

import java.util.List;

/**
 * A line on the map.
 */
public class Polyline implements MapElement {
    private final String id;
    private final LineOptions options;

    public Polyline(String id, LineOptions options) {
        this.id = id;
        this.options = options;
    }

    @Override
    public String getId() {
        return id;
    }

    public LineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }
}
