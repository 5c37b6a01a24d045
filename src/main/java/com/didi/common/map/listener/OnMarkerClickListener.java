/*
 * Listener called with a clicked Marker; it returns a boolean result.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.Marker;

public interface OnMarkerClickListener {
    /**
     * 点击marker时回调
     */
    boolean onMarkerClick(Marker marker);
}
