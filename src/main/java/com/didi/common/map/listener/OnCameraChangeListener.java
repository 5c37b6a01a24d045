/*
 * Listener handed the new CameraPosition each time the map camera changes.
 */
package com.didi.common.map.listener;

import com.didi.common.map.model.CameraPosition;

public interface OnCameraChangeListener {

    /**
     * 当摄像头视野变化时通知
     *
     * @param newPosition position
     */
    void onCameraChange(CameraPosition newPosition);
}
