// Stand-in for the navigation library's camera listener (told of each camera state), which is not in this tree.
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.cameraevents.CameraState;

public interface CameraListener {
    void onCameraStateChanged(CameraState cameraState);
}
