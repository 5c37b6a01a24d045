/*
 * Holds six on-off switches for map controls and gestures. Every switch starts as true and changes
 * only through its own setter, which just stores the flag; this class has no method that reads the
 * flags back.
 */
package com.didi.map.outer.map;

/**
 * The map's controls and gesture switches.
 */
public class UiSettings {

    private boolean compassEnabled = true;
    private boolean scaleViewEnabled = true;
    private boolean allGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean tiltEnabled = true;
    private boolean rotateEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setTiltEnabled(boolean enabled) {
        tiltEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }
}
