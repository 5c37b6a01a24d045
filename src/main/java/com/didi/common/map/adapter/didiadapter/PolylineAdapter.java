/*
 * Adapts a vendor polyline to the line delegate. Remove forwards to the vendor line once and then
 * drops the reference, so repeated calls are harmless.
 */
package com.didi.common.map.adapter.didiadapter;

import com.didi.common.map.internal.IPolylineDelegate;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.model.Polyline;

/**
 * Wraps a line.
 */
public class PolylineAdapter implements IPolylineDelegate {

    private Polyline polyline;

    public PolylineAdapter(Polyline polyline) {
        this.polyline = polyline;
    }

    @Override
    public void remove() throws MapNotExistApiException {
        // Later calls do nothing once the line is gone.
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}
