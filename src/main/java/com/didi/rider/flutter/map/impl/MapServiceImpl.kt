/*
 * Implements the map service by turning UI calls into operations on the MapManager and MapHelper
 * singletons. It keeps its own tag lists for route elements drawn by LineDrawUtils and for station
 * annotations, so clearMapAllElement removes exactly what was added. Annotation tags are mirrored
 * into MapHelper.annotationTags and padding is stored on MapHelper, because MapHelper's best-view,
 * overview and recenter framing reads both. setMapPadding therefore has to run before those view
 * calls for the padding to count.
 */
package com.didi.rider.flutter.map.impl

import com.didi.common.map.listener.OnMarkerClickListener
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Marker
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.app.downgrade.DowngradeToggleHelper
import com.didi.rider.business.map.LastLocationStorage
import com.didi.rider.business.statistics.MapCoreTraceUtil
import com.didi.rider.flutter.map.manager.MapHelper
import com.didi.rider.flutter.map.manager.MapManager
import com.didi.rider.flutter.map.manager.MapViewManager
import com.didi.rider.flutter.map.overlap.OverlapManager
import com.didi.rider.flutter.utils.LineDrawUtils
import com.didi.rider.util.DensityUtil
import com.didi.rlab.uni_foundation.model.MarkerInfo
import com.didi.rlab.uni_foundation.map.MapAnnotation
import com.didi.rlab.uni_foundation.map.MapService
import com.didi.rlab.uni_foundation.map.TripModel

/**
 * 地图服务实现类
 */
class MapServiceImpl:MapService {

    private val logger = LoggerFactory.getLogger("MapServiceImpl")
    /**
     * Tags handed back by LineDrawUtils for every added route; emptied only by clearMapAllElement.
     */
    private val routeTags = ArrayList<String>()
    /**
     * Created on the first non-null route and reused for later ones.
     */
    private var lineDrawUtils: LineDrawUtils? = null
    private val annotationTags = ArrayList<String>()

    /**
     * 更新用户当前位置的朝向
     * @param direction 角度
     */
    override fun updateUserDirection(direction: Double) {
        // 超出 0~360 范围的角度按 0 处理
        val rotation = if (direction < 0.0 || direction > 360.0) 0.0 else direction
        // Example: -10 and 370 give a rotation of 0, while 0, 180 and 360 pass unchanged.
        MapManager.getInstance().setMarkerRotation("tag_location_marker", rotation)
    }

    /**
     * 更新用户当前位置
     * @param lat 纬度
     * @param lng 经度
     */
    override fun updateUserLocation(lat: Double, lng: Double) {
        logger.debug("updateUserLocation , lat : $lat , lng : $lng ")
        val position = LatLng(lat, lng)
        MapManager.getInstance().setMarkerPosition("tag_location_marker", position)
    }

    /**
     * 添加规划路线
     * @param tripModel 规划路线
     */
    override fun addMapSearchRoute(tripModel: TripModel?) {
        logger.info("addMapSearchRoute , 添加路线")
        // A null trip, or a trip whose route is null, is ignored without any change.
        if (tripModel != null && tripModel.route != null) {
            if (lineDrawUtils == null) {
                lineDrawUtils = LineDrawUtils()
            }
            lineDrawUtils?.calculateRoute(tripModel, object : LineDrawUtils.TagCallBack{
                override fun setTag(tagList: ArrayList<String>) {
                    // Tags accumulate across calls until clearMapAllElement; once they are stored,
                    // the camera frames an overview or a best view depending on the trip's
                    // isRouteOverview flag.
                    routeTags.addAll(tagList)
                    if (tripModel.isRouteOverview)  {
                        MapHelper.getInstance().showRouteOverview(false)
                    } else {
                        MapHelper.getInstance().showBestView(false)
                    }
                }
            })
        }
    }

    /**
     * 地图重新居中
     */
    override fun setMapRecenter() {
        logger.info("setMapRecenter , 设置地图归位")
        MapHelper.getInstance().recenterMap(false)
    }

    /**
     * 地图恢复到上次定位位置
     */
    override fun restoreLastLocation() {
        val lastLocationStorage = LastLocationStorage()
        val lastLat = lastLocationStorage.latitude
        val lastLng = lastLocationStorage.longitude
        logger.debug("lastLocation: $lastLat,$lastLng")
        // A value of exactly 0.0 on either axis counts as no saved location and nothing moves;
        // otherwise the camera jumps there at zoom 15 and the location marker follows.
        if (0.0 != lastLat && 0.0 != lastLng) {
            MapManager.getInstance().moveCamera(lastLat, lastLng, 15f)
            val latLng = LatLng(lastLat, lastLng)
            MapManager.getInstance().setMarkerPosition("tag_location_marker", latLng)
        }
    }

    /**
     * 地图最佳视野
     */
    override fun setMapBestView() {
        logger.info("setMapBestView , 设置地图最佳视野")
        MapHelper.getInstance().showBestView(false)
    }

    /**
     * 地图全览
     */
    override fun setMapOverView() {
        logger.info("setMapOverView , 设置地图全览")
        MapHelper.getInstance().showRouteOverview(false)
    }

    /**
     * 设置地图padding值
     * @param left
     * @param right
     * @param top
     * @param bottom
     */
    override fun setMapPadding(top: Double, left: Double, bottom: Double, right: Double) {
        logger.info("setMapPadding top： $top , left：$left , bottom：$bottom , right：$right")
        val context = FoundationApplicationListener.getApplication()
        // Each value is truncated to whole dp before conversion to pixels, e.g. 12.7 becomes 12
        // dp.
        val realBottom = DensityUtil.dp2px(context, bottom.toInt())
        val realTop = DensityUtil.dp2px(context, top.toInt())
        val realLeft = DensityUtil.dp2px(context, left.toInt())
        val realRight = DensityUtil.dp2px(context, right.toInt())
        // Kept on MapHelper so later best-view, overview and recenter calls reuse these pixel
        // values.
        MapHelper.getInstance().bottomPadding = realBottom
        MapHelper.getInstance().topPadding = realTop
        MapHelper.getInstance().leftPadding = realLeft
        MapHelper.getInstance().rightPadding = realRight

        val mapView = MapViewManager.getInstance().mapView
        // Without a map view only the stored values change; framing calls still pass them to
        // MapManager.
        if (mapView != null) {
            mapView.setMapPadding(realTop, realLeft, realBottom, realRight)
        }
    }

    override fun clearMapAllElement() {
        logger.info("clearMapAllElement , 清除地图所有元素")
        MapManager.getInstance().removeByTags(routeTags)
        routeTags.clear()
        MapManager.getInstance().removeByTags(annotationTags)
        annotationTags.clear()
        // MapHelper's copy is cleared too, otherwise its best view and overview would still frame
        // tags of removed stations.
        MapHelper.getInstance().annotationTags.clear()

        //清理所有地图覆盖物
        OverlapManager.getInstance().clearMarkers()
    }

    override fun getMapZoom(): Long {
        return MapManager.getInstance().zoomLevel.toLong()
    }

    override fun addMapAnnotations(annotation: MapAnnotation?) {
        logger.info("addMapAnnotations , 添加地图上的站点")
        if (annotation != null) {
            val latitude = annotation.latitude
            val longitude = annotation.longitude
            val info = MarkerInfo()
            info.stationId = annotation.stationId
            info.stationName = annotation.stationName
            info.stationType = annotation.stationType
            info.stationStatus = annotation.stationStatus
            val type = annotation.type
            // The tag is the MarkerInfo's toString, so two annotations with equal station fields
            // share one tag and both add it to the lists.
            val tag = info.toString()
            val text = annotation.title
            val result = MapManager.getInstance().addMarker(info, latitude, longitude, tag)
            // When addMarker returns null no click listener is set, but the tag is still recorded
            // below.
            if (result != null) {
                if (annotation.isClickable) {
                    result.setOnMarkerClickListener( object: OnMarkerClickListener{
                        override fun onMarkerClick(marker: Marker): Boolean {
                            // On click, every annotation tag is passed to removeMarkers before
                            // this marker's info window is shown with the annotation's title and
                            // type; the listener returns true.
                            MapManager.getInstance().removeMarkers(annotationTags)
                            MapManager.getInstance().showInfoWindow(tag, text, type.toInt())
                            MapCoreTraceUtil.traceMapStationMarkerClick(MapManager.getInstance().zoomLevel)
                            return true
                        }
                    })
                }
            }
            annotationTags.add(tag)
            MapHelper.getInstance().annotationTags.add(tag)
        }
    }

    /**
     * 检查地图是否被降级
     */
    override fun isMapDowngraded(): Boolean {
        return DowngradeToggleHelper.isMapDowngraded()
    }
}
