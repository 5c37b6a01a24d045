/*
 * Holds a HeatOverlayControl, an overlay id and its options, all set once in the constructor.
 * getOverlayId is its only accessor and returns the id passed in.
 */
package com.didi.map.outer.model;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.HeatOverlayControl;

public class HeatOverlay {

    private final HeatOverlayControl control;

    private String overlayId;

    private HeatOverlayOptions options;

    public HeatOverlay(@NonNull HeatOverlayControl control,
                       String overlayId, HeatOverlayOptions options) {
        this.control = control;
        this.overlayId = overlayId;
        this.options = options;
    }

    public String getOverlayId() {
        return this.overlayId;
    }
}
