// Stand-in for the navigation library's camera position builder.
package com.google.android.libraries.navigation.internal.camera;

public final class CameraPositionBuilder {
    public CameraMode mode;
    public float zoom;
    public float tilt;
    public float bearing;
    public CameraAnchor anchor;

    public CameraPosition build() {
        return new CameraPosition(this);
    }
}
