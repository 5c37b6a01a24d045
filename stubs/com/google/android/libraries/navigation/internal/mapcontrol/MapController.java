// Stand-in for the navigation library's map controller: the map view's camera, viewport and tracking controls.
package com.google.android.libraries.navigation.internal.mapcontrol;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.indicator.DisplayMode;
import com.google.android.libraries.navigation.internal.session.NavigationSession;

public interface MapController {
    void attach(NavigationSession session, Resources resources);

    void detach();

    void start();

    void stop();

    void addCameraListener(CameraListener listener);

    void removeCameraListener(CameraListener listener);

    int getViewportHeight();

    // Fills in the viewport's centre, when there is one and the point is given; says whether there is one.
    boolean getViewportCenter(GeoPoint center);

    float getZoom();

    DisplayMode getDisplayMode();

    void enableTracking();

    void disableTracking();

    void updateTrackingUi();

    void setCompassMode(boolean compass);
}
