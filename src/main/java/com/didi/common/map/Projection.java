/*
 * Converts between map coordinates and pixels by passing each call through VendorCall to the
 * projection delegate.
 */
package com.didi.common.map;

import android.graphics.PointF;

import com.didi.common.map.internal.IProjectionDelegate;
import com.didi.common.map.internal.VendorCall;
import com.didi.common.map.model.LatLng;

/**
 * Converts between map coordinates and pixels on the map view, through the vendor's projection.
 */
public class Projection {
    private final IProjectionDelegate delegate;

    Projection(IProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    public PointF toScreenLocation(LatLng latLng) {
        // The second value is built anew on every call, so no instance is shared between calls.
        return VendorCall.get(() -> delegate.toScreenLocation(latLng), new PointF(0, 0));
    }

    public LatLng fromScreenLocation(PointF point) {
        return VendorCall.get(() -> delegate.fromScreenLocation(point), new LatLng(0, 0));
    }
}
