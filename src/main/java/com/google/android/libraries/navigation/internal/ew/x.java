/*
 * Visitor with one renderable factory per style spec kind: stamp, polyline and marker.
 */
package com.google.android.libraries.navigation.internal.ew;

public interface x {
    ax a(StampStyleSpec stampStyleSpec);

    ax a(PolylineStyleSpec polylineStyleSpec);

    ax a(MarkerStyleSpec markerStyleSpec);
}
