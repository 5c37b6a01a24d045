/*
 * Listener given the LatLng of the point where the map was clicked.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.LatLng;

public interface OnMapClickListener {
    /**
     * 点击地图的时候回调
     *
     * @param latLng 经度和纬度
     */
    void onMapClick(LatLng latLng);
}
