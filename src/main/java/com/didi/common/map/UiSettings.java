/*
 * Forwards the zoom-control, all-gestures and compass switches to the vendor's settings delegate
 * through VendorCall. The my-location button, toolbar and logo values are kept in this object's
 * fields.
 */
package com.didi.common.map;

import com.didi.common.map.internal.IUiSettingsDelegate;
import com.didi.common.map.internal.VendorCall;

/**
 * The map's control and gesture switches; the vendor's settings take those it has.
 */
public class UiSettings {
    private final IUiSettingsDelegate delegate;
    /**
     * Both flags start true until their setters change them.
     */
    private boolean myLocationButtonEnabled = true;
    private boolean mapToolbarEnabled = true;
    private int logoVisibility;

    UiSettings(IUiSettingsDelegate delegate) {
        this.delegate = delegate;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        // Each switch is handed to VendorCall as a deferred delegate call rather than invoked
        // directly.
        VendorCall.run(() -> delegate.setZoomControlsEnabled(enabled));
    }

    public void setAllGesturesEnabled(boolean enabled) {
        VendorCall.run(() -> delegate.setAllGesturesEnabled(enabled));
    }

    public void setCompassEnabled(boolean enabled) {
        VendorCall.run(() -> delegate.setCompassEnabled(enabled));
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setLogoVisibility(int visibility) {
        logoVisibility = visibility;
    }
}
