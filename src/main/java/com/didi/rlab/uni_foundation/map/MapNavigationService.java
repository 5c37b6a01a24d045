/*
 * Declares the turn-by-turn navigation operations the native side runs for Dart: starting toward a
 * point, framing and padding the camera, choosing, checking or downloading the external navigation
 * app, and ending the session.
 */
package com.didi.rlab.uni_foundation.map;

/**
 * Turn-by-turn navigation that Dart drives on the native map.
 */
public interface MapNavigationService {
    void startNavigation(double lat, double lng);

    void setNavigationOverView();

    void setNavigationPadding(double top, double left, double bottom, double right);

    void setNavigationDestination(double lat, double lng);

    void setNavigationBestView();

    void setNavigationRecenter();

    void closeMapNavigation();

    void gotoDownloadMapApp(long navType);

    void selectNavigationType(long navType);

    boolean isGoogleNavigationAvailable();

    boolean isWazeAvailable();

    void openMapOutNavigation(double lat, double lng, String deviceType);

    long getNavigationType();
}
