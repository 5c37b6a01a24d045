/*
 * Adapts a vendor circle overlay to the circle delegate that a Circle removes through. The held
 * reference is cleared on the first remove, so the vendor's remove runs at most once per adapter.
 */
package com.didi.common.map.adapter.didiadapter;

import com.didi.common.map.internal.ICircleDelegate;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.model.CircleOverlay;

/**
 * Wraps a circle overlay.
 */
public class CircleAdapter implements ICircleDelegate {

    private CircleOverlay circle;

    public CircleAdapter(CircleOverlay circle) {
        this.circle = circle;
    }

    @Override
    public void remove() throws MapNotExistApiException {
        // Later calls do nothing once the circle is gone.
        if (circle != null) {
            circle.remove();
            circle = null;
        }
    }
}
