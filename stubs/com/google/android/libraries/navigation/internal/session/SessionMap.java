// Stand-in for the navigation library's map of a navigation session: the camera it shows.
package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.camera.CameraState;

public interface SessionMap {
    CameraState getCameraState();
}
