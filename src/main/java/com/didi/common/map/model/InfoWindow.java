/*
 * Contract for a popup tied to a Marker: it is placed at a LatLng, given a content View, then
 * shown, hidden or refreshed, and it reports whether it is visible.
 */
package com.didi.common.map.model;

import android.view.View;

public interface InfoWindow {
    /**
     * infoWindow 相对marker的位置
     */
    enum Position {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        LEFT_TOP,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        LEFT_BOTTOM
    }

    /**
     * 设置infoWindow的位置
     */
    void setPosition(LatLng latLng);

    /**
     * 显示InfoWindow
     */
    void show();

    /**
     * 以自定义View显示InfoWindow
     */
    default void show(View view) {
        // Content is set before show() so the window appears with the new view.
        setContentView(view);
        show();
    }

    /**
     * 隐藏InfoWindow
     */
    void hide();

    /**
     * 自定义View
     */
    void setContentView(View view);

    /**
     * Infowindow 是否显示
     */
    boolean isShowing();

    /**
     * 更新infoWindow的内容
     */
    void update();

    /**
     * 获取infoWindow所添加的Marker
     */
    Marker getMarker();
}
