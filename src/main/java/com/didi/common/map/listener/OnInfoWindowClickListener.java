/*
 * Listener called with the Marker whose info window was clicked.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.Marker;

public interface OnInfoWindowClickListener {
    /**
     * 点击marker的infoWindow时回调
     */
    void onInfoWindowClick(Marker marker);
}
