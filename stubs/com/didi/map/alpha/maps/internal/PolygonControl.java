// Stand-in for the map SDK's polygon control (the map engine is not available): the engine's side of polygons, by id.
package com.didi.map.alpha.maps.internal;

public interface PolygonControl {

    void polygon_remove(String id);

    void polygon_setVisible(String id, boolean visible);
}
