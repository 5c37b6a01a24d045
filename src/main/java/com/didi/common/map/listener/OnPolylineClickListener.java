/*
 * Listener called with the Polyline that was clicked.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.Polyline;

public interface OnPolylineClickListener {
    /**
     *  点击折线时回调
     */
    void onPolylineClick(Polyline polyline);
}
