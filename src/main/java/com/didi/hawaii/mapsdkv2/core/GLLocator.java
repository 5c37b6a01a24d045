/*
 * Holds the navigation mode and one listener, and setNaviMode calls the listener only when the
 * mode really changes. The screen area and the map bounds are answered without any engine data.
 */
package com.didi.hawaii.mapsdkv2.core;

import android.graphics.RectF;

import com.didi.map.outer.model.LatLngBounds;

/**
 * The own-position icon on the GL map and its navigation mode (0 normal, 1 and 2 the two
 * navigation views). The map engine draws it and knows where it is on screen; here it has no
 * place until the engine gives one.
 */
public class GLLocator {

    /** Told when the navigation mode changes. */
    public interface OnNaviModeChangeListener {
        void onChange(int naviMode);
    }

    /**
     * One listener at a time: setting another replaces it, and null stops the calls.
     */
    private OnNaviModeChangeListener naviModeChangeListener;
    private int naviMode;

    public void setOnNaviModeChangeListener(OnNaviModeChangeListener listener) {
        this.naviModeChangeListener = listener;
    }

    public void setNaviMode(int naviMode) {
        // The same mode again returns early; the mode starts at 0, so setNaviMode(0) before any
        // other mode tells nobody.
        if (this.naviMode == naviMode) {
            return;
        }
        this.naviMode = naviMode;
        OnNaviModeChangeListener listener = naviModeChangeListener;
        if (listener != null) {
            listener.onChange(naviMode);
        }
    }

    /** The icon's area on screen grown by the padding; unplaced, an empty area at the origin. */
    public RectF getScreenRect(float padding) {
        // With padding 10 this gives the rect from (-10, -10) to (10, 10).
        return new RectF(-padding, -padding, padding, padding);
    }

    /** Where the icon stands on the map; null while the engine has not placed it. */
    public LatLngBounds getBounds() {
        return null;
    }
}
