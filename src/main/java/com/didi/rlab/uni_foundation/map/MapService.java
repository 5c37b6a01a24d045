/*
 * Declares the map page operations Dart invokes natively: moving the user's marker, drawing a trip
 * route and annotations, framing the camera, clearing elements, and reporting zoom and downgrade
 * state.
 */
package com.didi.rlab.uni_foundation.map;

/**
 * The map page's operations that Dart calls.
 */
public interface MapService {
    void updateUserDirection(double direction);

    void updateUserLocation(double lat, double lng);

    void addMapSearchRoute(TripModel tripModel);

    void setMapRecenter();

    void restoreLastLocation();

    void setMapBestView();

    void setMapOverView();

    void setMapPadding(double top, double left, double bottom, double right);

    void clearMapAllElement();

    long getMapZoom();

    void addMapAnnotations(MapAnnotation annotation);

    boolean isMapDowngraded();
}
