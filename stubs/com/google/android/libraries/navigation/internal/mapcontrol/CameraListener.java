// Stand-in for the navigation library's camera listener: told when camera settings change and when it is ready.
package com.google.android.libraries.navigation.internal.mapcontrol;

public interface CameraListener {
    void onSettingsChanged();

    void onCameraReady();
}
