// Stand-in for the navigation library's camera anchor: where on the screen the camera target sits.
package com.google.android.libraries.navigation.internal.camera;

public final class CameraAnchor {
    public static final CameraAnchor DEFAULT = new CameraAnchor();
}
