// Stand-in for the navigation library's auto-pan control: the map's auto-pan mode and camera position.
package com.google.android.libraries.navigation.internal.mapcontrol;

import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.camera.CameraPosition;

public interface AutoPanControl {
    MapController getMapController();

    void setAutoPanMode(AutoPanMode mode);

    AutoPanMode getMode();

    void setCameraPosition(CameraPosition position, boolean animate);

    void setNightMode(boolean night);
}
