/*
 * Listener called with the Polygon that was clicked.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.Polygon;

public interface OnPolygonClickListener {
    /**
     * 点击多边形时回调
     */
    void onPolygonClick(Polygon polygon);
}
