// Stand-in for the navigation library's camera state: the map camera's current zoom, tilt, bearing and anchor.
package com.google.android.libraries.navigation.internal.camera;

public class CameraState {
    public float zoom;
    public float tilt;
    public float bearing;
    public CameraAnchor anchor = CameraAnchor.DEFAULT;
}
