/*
 * unmodifiableList gives a read-only view, not a copy: points() cannot be modified, but later
 * changes to the constructor's list still show through.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;

import java.util.Collections;
import java.util.List;

/** The points of a route, in world units, from its start to its end. */
public final class RoutePolyline {
    private final List<GeoPoint> points;

    public RoutePolyline(List<GeoPoint> points) {
        this.points = Collections.unmodifiableList(points);
    }

    public List<GeoPoint> points() {
        return points;
    }
}
