// Stand-in for the map SDK's label-marker manager (the map engine is not available): the engine's labels tied to a marker.
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.MapMarker;

public final class LableMarkerManager {

    private LableMarkerManager() {
    }

    /** Drops the labels the engine shows for the marker; with no engine there are none. */
    public static void removeOtherMarker(MapMarker marker) {
    }
}
