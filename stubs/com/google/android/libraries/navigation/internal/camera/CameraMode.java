// Stand-in for the navigation library's camera modes: what the camera follows, and the auto-pan mode that frames it.
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;

public enum CameraMode {
    LOCATION_ONLY(AutoPanMode.TRACKING),
    LOCATION_AND_BEARING(AutoPanMode.COMPASS);

    public final AutoPanMode autoPanMode;

    CameraMode(AutoPanMode autoPanMode) {
        this.autoPanMode = autoPanMode;
    }
}
