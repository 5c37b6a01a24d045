/*
 * Switches for a vendor map's on-screen controls and gestures. Each setter except
 * setNavigationPadding may throw MapNotExistApiException when the vendor lacks it.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * A map vendor's controls and gesture switches.
 */
public interface IUiSettingsDelegate {

    void setCompassEnabled(boolean visible) throws MapNotExistApiException;

    void setScaleViewEnabled(boolean visible) throws MapNotExistApiException;

    void setAllGesturesEnabled(boolean enable) throws MapNotExistApiException;

    /**
     * The only setter here that declares no checked exception, so it need not go through
     * VendorCall.
     */
    void setNavigationPadding(int navigationPadding);

    void setZoomControlsEnabled(boolean visible) throws MapNotExistApiException;

    void setTiltEnabled(boolean visible) throws MapNotExistApiException;

    void setRotateEnabled(boolean enable) throws MapNotExistApiException;
}
