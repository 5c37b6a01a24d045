// Stand-in for the navigation library's camera event target (told of camera states and cancellations), which is not in this tree.
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.cameraevents.CameraState;

public interface CameraEventTarget {
    void onCameraState(CameraState cameraState);

    void cancelUpdate();
}
