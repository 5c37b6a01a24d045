package com.didi.common.map.listener;

import com.didi.common.map.model.Marker;

/**
 * Covers the start, movement and end of a marker drag. onMarkerDrag names its parameter anchor,
 * but it is still a Marker.
 */
public interface OnMarkerDragListener {

    /**
     * 当用户开始拖动实例时回调
     *
     * @param marker 开始拖动实例。
     */
    void onMarkerDragStart(Marker marker);

    /**
     * 拖动实例移动时回调
     *
     * @param anchor 正在拖动的实例。
     */
    void onMarkerDrag(Marker anchor);

    /**
     * 当用户完成拖动实例时回调
     *
     * @param marker 已完成拖动实例
     */
    void onMarkerDragEnd(Marker marker);
}
