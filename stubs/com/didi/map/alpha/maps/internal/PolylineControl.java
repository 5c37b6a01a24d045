// Stand-in for the map SDK's line control (the map engine is not available): the engine's side of lines, by id.
package com.didi.map.alpha.maps.internal;

public interface PolylineControl {

    void polyline_remove(String id);
}
