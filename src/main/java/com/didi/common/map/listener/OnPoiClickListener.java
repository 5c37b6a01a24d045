/*
 * Listener called with the Poi that was clicked on the map.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.Poi;

public interface OnPoiClickListener {
    /**
     * 点击poi标注时触发
     */
    void onPoiClick(Poi poi);
}
