/*
 * Draws a planned route on the shared map. calculateRoute takes the last known location as the
 * start and the last waypoint as the end, and asks LineRoutePlanHelper for road legs. It then
 * replaces the previous drawing with a line for the first leg, one line joining all later legs,
 * and short straight walk lines that bridge each leg to its stop. Every line is added under a
 * string tag kept in the shared tags list; the next success removes those tags from the map before
 * drawing, and TagCallBack receives the list on every outcome. The three line styles are copied
 * from the request into fields that the draw methods read.
 */
package com.didi.rider.flutter.utils;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LineOptions;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.location.LocationService;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.component.dimens.UiMetrics;
import com.didi.rider.flutter.map.manager.MapManager;
import com.didi.rider.util.DensityUtil;
import com.didi.rider.util.MapToolUtils;
import com.didi.rlab.uni_foundation.map.RouteLineParams;
import com.didi.rlab.uni_foundation.map.RouteWayPoint;
import com.didi.rlab.uni_foundation.model.LineStyle;
import com.didi.sdk.logging.Logger;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.ArrayList;
import java.util.List;

public final class LineDrawUtils {

    private final Logger logger = LoggerFactory.getLogger("LineDrawUtils");

    /**
     * Tags of the lines this object last drew. The same list instance is handed to the callback,
     * so later draws change what the callback's holder sees.
     */
    private final ArrayList<String> tags = new ArrayList<>();

    /**
     * One helper per instance, so its check for stale results only compares requests made through
     * this object.
     */
    private final LineRoutePlanHelper routePlanHelper = new LineRoutePlanHelper();

    private LineStyle currentRouteStyle;

    private LineStyle todoRouteStyle;

    private LineStyle walkRouteStyle;


    /**
     * Styles are stored before the location check, so they change even when this call stops early.
     * Without a last known location, nothing is requested and the callback gets the previous
     * drawing's tags.
     */
    public void calculateRoute(RouteLineParams routeParams,
                               TagCallBack callBack) {
        List<RouteWayPoint> routePoints = routeParams.getWayPoints();
        currentRouteStyle = routeParams.getCurrentRouteStyle();
        todoRouteStyle = routeParams.getTodoRouteStyle();
        walkRouteStyle = routeParams.getWalkRouteStyle();
        DIDILocation location = LocationService.getInstance().getLastKnownLocation();
        if (location == null) {
            logger.info("calculate route current location null");
            callBack.setTag(tags);
            return;
        }
        LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
        List<LatLng> wayList = new ArrayList<>();
        for (RouteWayPoint routePoint : routePoints) {
            wayList.add(new LatLng(routePoint.getLatitude(), routePoint.getLongitude()));
        }
        // Expects at least one waypoint; an empty list makes get(-1) throw. Example: waypoints A,
        // B, C give end C and wayList [A, B]; a single waypoint A gives end A and wayList [A],
        // because the last point is only removed when others remain.
        final LatLng end = wayList.get(wayList.size() - 1);
        if (wayList.size() > 1) {
            wayList.remove(wayList.size() - 1);
        }
        logger.debug("-----calculateRoute----start-----" + start.toString());
        logger.debug("-----calculateRoute----end-----" + end.toString());
        logger.debug("-----calculateRoute----wayList-----" + wayList.size());
        // The anonymous listener reads wayList, start and end when the answer arrives, so
        // drawWalkLines bridges to the same stops that were sent.
        routePlanHelper.planRoute(start, end, wayList, new LineRoutePlanHelper.RouteCalculateListener() {

            @Override

            public void onSuccess(List<List<LatLng>> latLngSet) {
                long startTime = System.currentTimeMillis();
                logger.info("calculate route success : " + latLngSet.size());
                // remove
                MapManager.getInstance().removeByTags(tags);
                tags.clear();
                // 当前路线
                List<LatLng> currentList = latLngSet.get(0);
                String currentTag = drawCurrentRoute(currentList);
                tags.add(currentTag);
                // todo 路线
                String todoTag = drawTodoRoute(latLngSet);
                tags.add(todoTag);
                // 走路线
                drawWalkLines(latLngSet, wayList, start, end);
                callBack.setTag(tags);
                logger.info("-----calculateRoute----onSuccess-----" + latLngSet.size());
                long time = System.currentTimeMillis() - startTime;
                logger.info("route success , draw station route time : " + time);
            }

            @Override
            public void onFail(String error) {
                logger.info("calculate route fail message : " + error);
                // On failure the map keeps its previous lines, and the callback gets their tags
                // unchanged.
                callBack.setTag(tags);
            }
        });
    }

    private void drawWalkLines(List<List<LatLng>> latLngSet, List<LatLng> wayList,
                               LatLng start, LatLng end) {
        // Walk lines are drawn only when there is exactly one more leg than intermediate stops.
        // For wayList [A, B], three legs are needed; any other count draws no walk lines.
        if (latLngSet.size() - 1 != wayList.size()) {
            return;
        }
        for (int i = 0; i < latLngSet.size(); i++) {
            List<LatLng> pointList = latLngSet.get(i);
            // An empty leg is skipped entirely, so the stop after it gets no bridging line.
            if (pointList.isEmpty()) {
                continue;
            }
            // 起点
            if (i == 0) {
                drawWalkLine(start, pointList.get(0));
                // 从第一段终点到第一个站点
                drawWalkLine(pointList.get(pointList.size() - 1),
                        wayList.isEmpty() ? end : wayList.get(0));
            } else if (i == latLngSet.size() - 1) {
                drawWalkLine(pointList.get(pointList.size() - 1), end);
            } else {
                // 中间过程
                drawWalkLine(pointList.get(pointList.size() - 1), wayList.get(i));
            }
        }
    }

    /**
     * Joins legs 1 onward into one polyline under a fixed tag. With a single leg the point list
     * stays empty, but the line is still added.
     */
    private String drawTodoRoute(List<List<LatLng>> latLngSet) {
        List<LatLng> pointList = new ArrayList<>();
        for (int i = 1; i < latLngSet.size(); i++) {
            List<LatLng> latLngs = latLngSet.get(i);
            if (latLngs.isEmpty()) {
                continue;
            }
            pointList.addAll(latLngs);
        }
        LineOptions routeLineOptions = new LineOptions();
        if (todoRouteStyle != null) {
            routeLineOptions.zIndex((int) todoRouteStyle.getZIndex());
            // 轨迹线宽度
            routeLineOptions.width((int) todoRouteStyle.getWidth());
            //轨迹线颜色
            if (MapToolUtils.parseColorOrDefault(todoRouteStyle.getColor()) == 0) {
                routeLineOptions.color(UiMetrics.secondaryTextColor);
            } else {
                routeLineOptions.color(MapToolUtils.parseColorOrDefault(todoRouteStyle.getColor()));
            }
            //轨迹线是否绘制光点
            routeLineOptions.lightPoint(todoRouteStyle.isLightPoint());

            // Style spacing is cut to an int in dp and then converted to pixels for the current
            // display.
            routeLineOptions.spacing((double) DensityUtil.dip2px(FoundationApplicationListener.getApplication(),
                    (int) todoRouteStyle.getSpacing()));

            routeLineOptions.lineType((int) todoRouteStyle.getLineType());
        } else {
            routeLineOptions.color(UiMetrics.secondaryTextColor);
        }
        routeLineOptions.points(pointList);
        // With no map the tag is still returned and recorded, so the next removeByTags names a
        // line that was never added.
        Map map = MapManager.getInstance().getMap();
        String routeTag = "tag_todo_route";
        if (map != null) {
            map.addLine(routeTag, routeLineOptions);
        }
        return routeTag;
    }

    /**
     * Draws only the first leg, under its own fixed tag, falling back to the primary text colour.
     * It sets the same style fields as the later-legs line.
     */
    private String drawCurrentRoute(List<LatLng> pointList) {
        LineOptions routeLineOptions = new LineOptions();
        if (currentRouteStyle != null) {
            routeLineOptions.zIndex((int) currentRouteStyle.getZIndex());
            // 轨迹线宽度
            routeLineOptions.width((int) currentRouteStyle.getWidth());
            //轨迹线颜色
            if (MapToolUtils.parseColorOrDefault(currentRouteStyle.getColor()) == 0) {
                routeLineOptions.color(UiMetrics.primaryTextColor);
            } else {
                routeLineOptions.color(MapToolUtils.parseColorOrDefault(currentRouteStyle.getColor()));
            }

            //轨迹线是否绘制光点
            routeLineOptions.lightPoint(currentRouteStyle.isLightPoint());

            routeLineOptions.spacing((double) DensityUtil.dip2px(FoundationApplicationListener.getApplication(),
                    (int) currentRouteStyle.getSpacing()));

            routeLineOptions.lineType((int) currentRouteStyle.getLineType());
        } else {
            routeLineOptions.color(UiMetrics.primaryTextColor);
        }
        routeLineOptions.points(pointList);
        String routeTag = "tag_current_route";
        Map map = MapManager.getInstance().getMap();
        if (map != null) {
            map.addLine(routeTag, routeLineOptions);
        }

        return routeTag;
    }

    /**
     * Draws one straight two-point segment. A null end returns before any tag is recorded.
     */
    private void drawWalkLine(LatLng start, LatLng end) {
        if (null == start || null == end) {
            logger.debug("drawWalkLine null == start || null == end");
            return;
        }
        logger.debug("drawWalkLine");
        LineOptions walkLineOptions = new LineOptions();
        if (walkRouteStyle != null) {
            walkLineOptions.zIndex((int) walkRouteStyle.getZIndex());
            // 轨迹线宽度
            walkLineOptions.width((int) walkRouteStyle.getWidth());
            //轨迹线颜色
            if (MapToolUtils.parseColorOrDefault(walkRouteStyle.getColor()) == 0) {
                walkLineOptions.color(UiMetrics.accentColor);
            } else {
                walkLineOptions.color(MapToolUtils.parseColorOrDefault(walkRouteStyle.getColor()));
            }

            walkLineOptions.spacing((double) DensityUtil.dip2px(FoundationApplicationListener.getApplication(),
                    (int) walkRouteStyle.getSpacing()));

            // Alpha is set only on walk lines; they get no light point or line type.
            walkLineOptions.alpha((float) walkRouteStyle.getAlpha());
        } else {
            walkLineOptions.color(UiMetrics.accentColor);
        }
        walkLineOptions.add(start, end);
        // The key is whatever LineOptions.toString() returns for this object, and it is recorded
        // before the map is checked, so it is removed on the next success even if nothing was
        // drawn.
        String nameKey = walkLineOptions.toString();
        tags.add(nameKey);
        Map map = MapManager.getInstance().getMap();
        if (map != null) {
            map.addLine(nameKey, walkLineOptions);
        }
    }


    /**
     * Receives the tags list after every calculateRoute call: early exit, failure and success.
     */
    public interface TagCallBack {
        void setTag(ArrayList<String> tags);
    }
}
