/*
 * Model heat overlay that pairs an id with its delegate. destroy asks the delegate to remove it
 * through VendorCall. With HeatOverlayAdapter, that is a removal by overlay id on the map, done at
 * most once.
 */
package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.internal.IHeatOverlayDelegate;
import com.didi.common.map.internal.VendorCall;

/**
 * A heat overlay on the map, over the map vendor's heat overlay.
 */
public class HeatOverlay implements MapElement {
    private final String id;
    private final IHeatOverlayDelegate delegate;

    public HeatOverlay(String id, IHeatOverlayDelegate delegate) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void destroy() {
        VendorCall.run(delegate::remove);
    }
}
