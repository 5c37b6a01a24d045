// Stand-in for the navigation library's model.MapViewport: the area of the world that the map shows.
package com.google.android.apps.gmm.map.api.model;

import android.graphics.Rect;

public final class MapViewport {
    private final Rect bounds;

    public MapViewport(Rect bounds) {
        this.bounds = bounds;
    }

    // The shown area, in world units.
    public Rect getBounds() {
        return bounds;
    }
}
