// Stand-in for the map SDK's surface listener (the map engine is not available): told the size of the map's drawing surface.
package com.didi.map.core;

public interface SurfaceChangeListener {

    void onSurfaceChange(int width, int height);
}
