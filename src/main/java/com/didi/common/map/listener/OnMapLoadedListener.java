/*
 * Listener with one no-argument callback for when the map finishes loading.
 */
package com.didi.common.map.listener;

public interface OnMapLoadedListener {
    /** 地图加载完成时回调 */
    void onMapLoaded();

}
