/*
 * Builds camera updates from their parameters. newLatLngZoom yields a CENTER_ZOOM update with
 * latLng and level set and both scroll offsets left at 0.
 */
package com.didi.common.map.model;

/**
 * Builds camera updates.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        CameraUpdate.CameraUpdateParams params =
                new CameraUpdate.CameraUpdateParams(CameraUpdate.CameraUpdateParams.CameraUpdateType.CENTER_ZOOM);
        params.latLng = latLng;
        params.level = zoom;
        return new CameraUpdate(params);
    }
}
