/*
 * Listener given the LatLng of a long press on the map.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.LatLng;

public interface OnMapLongClickListener {
    /**
     * 长摁地图的时候回调
     */
    void onMapLongClick(LatLng latLng);
}
