package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.heatmap.BubbleModel;

/**
 * Map drawing operations that address routes, markers and layers by string ids.
 */
public interface MapBridge {
    PositionParams getLayer(String layerId);

    /**
     * 在地图上绘制一条路线
     *
     * @param pathModel
     */
    void drawRoute(PathModel pathModel);

    /**
     * 在地图上绘制一条路线，并标记该路线图层id 为routeSelectedId
     *
     * @param pathModel
     * @param routeSelectedId
     */
    void drawRouteWithLabel(PathModel pathModel, String routeSelectedId);

    /**
     * 在位置(lat,lng)添加一个图标
     *
     * @param markerLayer
     * @param markerOptions
     * @param lat
     * @param lng
     * @param markerViewId
     */
    void addMarker(BubbleModel markerLayer, MarkerModel markerOptions, double lat, double lng, String markerViewId);

    /**
     * local 动画，在moveModel 上展示动画
     *
     * @param moveModel
     * @param animId
     */
    void updateView(RouteModel moveModel, String animId);

    /**
     * 移除某个图层
     *
     * @param layerId
     */
    void removeLayer(String layerId);

    /**
     * 显示某个图层
     *
     * @param layerId
     */
    void showLayer(String layerId);

    /**
     * 隐藏某个图层
     *
     * @param layerId
     */
    void hideLayer(String layerId);

    /**
     * 清除所有图层
     */
    void clearLayers();
}
