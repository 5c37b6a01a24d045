/*
 * Contract shared by the model elements a Map keeps under a tag: each has an id, may report the
 * points it covers, and is torn down by destroy. Circle and HeatOverlay keep the default and
 * report no points.
 */
package com.didi.common.map.element;

import com.didi.common.map.model.LatLng;

import java.util.Collections;
import java.util.List;

/**
 * An element that a Map holds under a tag: a marker, line, polygon, circle or layer, each over a
 * map vendor's element.
 */
public interface MapElement {
    String getId();

    /** The points the element covers on the map. */
    default List<LatLng> getPoints() {
        return Collections.emptyList();
    }

    /** Takes the vendor's element off the map; the Map that holds the element calls this. */
    void destroy();
}
