// Stand-in for the navigation library's camera controller: what a session installs to move its camera.
package com.google.android.libraries.navigation.internal.cameracontrol;

public interface CameraController {
}
