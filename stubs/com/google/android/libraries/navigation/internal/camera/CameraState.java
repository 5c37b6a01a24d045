// Stand-in for the navigation library's camera state: the map camera's current target, zoom, tilt, bearing and anchor.
package com.google.android.libraries.navigation.internal.camera;

public class CameraState {
    // The point the camera looks at, in world units.
    public com.google.android.apps.gmm.map.api.model.GeoPoint target = new com.google.android.apps.gmm.map.api.model.GeoPoint();
    public float zoom;
    public float tilt;
    public float bearing;
    public CameraAnchor anchor = CameraAnchor.DEFAULT;
}
