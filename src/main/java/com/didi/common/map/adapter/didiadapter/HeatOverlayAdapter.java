/*
 * Adapts a vendor heat overlay to the heat overlay delegate. The map does the removal, and the
 * overlay only supplies its id. The reference is dropped afterwards, so a second remove makes no
 * map call.
 */
package com.didi.common.map.adapter.didiadapter;

import com.didi.common.map.internal.IHeatOverlayDelegate;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.HeatOverlay;

/**
 * Wraps a heat overlay; the map removes it by its id.
 */
public class HeatOverlayAdapter implements IHeatOverlayDelegate {

    private HeatOverlay overlay;
    /**
     * Kept for the adapter's whole life and never cleared, because removal goes through the map
     * and not through the overlay.
     */
    private final DidiMap map;

    public HeatOverlayAdapter(HeatOverlay overlay, DidiMap map) {
        this.overlay = overlay;
        this.map = map;
    }

    @Override
    public void remove() throws MapNotExistApiException {
        // Later calls do nothing once the overlay is gone.
        if (overlay != null) {
            map.removeHeatOverlay(overlay.getOverlayId());
            overlay = null;
        }
    }
}
