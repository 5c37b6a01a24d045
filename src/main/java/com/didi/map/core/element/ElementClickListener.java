/*
 * Callback interface for taps on map elements: extended icons, POI icons by id, traffic icons and
 * annotations, while bubble taps default to doing nothing.
 */
package com.didi.map.core.element;

public interface ElementClickListener {

    // 扩展图标点击
    void onExtendIconClick(MapExtendIcon icon);

    // POI 图标点击
    void onPoiIconClick(String poiId);

    // 实时路况标点的点击
    void onTrafficIconClick(TrafficIcon trafficIcon);

    // poi marker 的点击
    void onAnnoClick(ElementInfo info);

    // 气泡的点击
    default void onBubbleClick(BaseClickBubbleParam bubbleParam) {

    }
}
