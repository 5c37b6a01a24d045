/*
 * Singleton that frames the map camera around the rider: recentering on the current location,
 * fitting a best view or an overview of tagged elements, and reacting to location updates. The
 * padding fields are written by callers and read on each framing call, while annotationTags,
 * routeTags and includeRoute decide which tagged elements are framed. overviewShown remembers
 * whether the last framing was an overview, so onLocationChanged reapplies the same kind of view.
 * Each framing call first clears the map view's moved flag.
 */
package com.didi.rider.flutter.map.manager

import android.annotation.SuppressLint
import com.didi.common.map.BestViewer
import com.didi.common.map.listener.CancelableCallback
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.LatLngBounds
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.component.dimens.UiMetrics
import com.didi.rider.data.trip.TripRepo
import com.didi.rider.flutter.map.overlap.OverlapManager
import com.didi.rider.flutter.utils.MapTagUtils
import com.didi.rider.service.location.RiderLocationService
import com.didi.rider.util.MapToolUtils
import com.didi.rlab.uni_foundation.map.RoutePoint
import com.didichuxing.bigdata.dp.locsdk.DIDILocation

/**
 * 地图帮助类
 * 单例
 */
class MapHelper private constructor() {

    private val logger = LoggerFactory.getLogger("MapHelper")
    /**
     * Last location accepted by onLocationChanged, compared against to skip repeated identical
     * fixes.
     */
    private var lastLocation: DIDILocation? = null
    val annotationTags = ArrayList<String>()
    var routeTags = ArrayList<String>()
    /**
     * Tags passed to MapTagUtils.removeTag once a focus-point recenter finishes.
     */
    val pendingTags = ArrayList<String>()
    /**
     * Points recenterMap keeps in view along with the current location; replaced by
     * setFocusCenter.
     */
    private var focusPoints: ArrayList<RoutePoint> = ArrayList()
    var bottomPadding: Int = 0
    var topPadding: Int = 0
    var leftPadding: Int = 0
    var rightPadding: Int = 0
    var includeRoute: Boolean = true
    /**
     * Set to true by showRouteOverview and false by a best view that got past its location check.
     */
    private var overviewShown = false

    /**
     * 地图归位
     * @param isLocationChange  定位点是否变化， true 定位点变化，自动recenter
     */
    fun recenterMap(isLocationChange: Boolean) {
        resetMapMoved()

        val bottom = getInstance().bottomPadding
        val left = getInstance().leftPadding
        val right = getInstance().rightPadding
        // Only the top adds UiMetrics.topPadding here; the bottom gets its extra later, depending
        // on the branch.
        val top = getInstance().topPadding + UiMetrics.topPadding

        val locationService = RiderLocationService.getInstance()
        val currentLocation = locationService.getLastLocation()
        // The moved flag is already reset even when this return leaves the camera where it is.
        if (currentLocation == null) {
            logger.info("get currentLocation null")
            return
        }

        val callback = object: CancelableCallback {
            override fun onFinish() {
                if (!isLocationChange) {
                    logger.info("setMapRecenter zoom ，" + MapManager.getInstance().zoomLevel + " ，" + left + " , " + right + " , " + top + " , " + bottom)
                }
                removePendingTags()
                OverlapManager.getInstance().refresh()
            }

            override fun onCancel() { }
        }
        // Each focus point is added with its mirror through the current location, so the fitted
        // bounds stay symmetric around the rider. Example: current (10, 20) and focus (12, 23)
        // also add (8, 17).
        if (!focusPoints.isEmpty()) {
            val list = ArrayList<LatLng>()
            val currentPoint = LatLng(currentLocation.latitude, currentLocation.longitude)
            list.add(currentPoint)
            for (point in focusPoints) {
                val latLng = LatLng(point.latitude, point.longitude)
                list.add(latLng)
                list.add(mirrorPoint(currentPoint, latLng))
            }
            // Only this branch receives the callback, so pending tags are removed and overlaps
            // refreshed only after a focus-point fit.
            MapManager.getInstance().fitBounds(list, left, top, right, bottom + UiMetrics.baseMargin, 10, 16, callback)
        } else {
            // With no focus points the camera centers on the rider at zoom 15, adding the default
            // content height to the bottom padding.
            MapManager.getInstance().moveCameraWithPadding(currentLocation.latitude, currentLocation.longitude, left, top, right, bottom + UiMetrics.defaultContentHeight, 15f)
        }
    }

    private fun resetMapMoved() {
        val mapView = MapViewManager.getInstance().mapView
        if (mapView != null) {
            mapView.setMapMoved(false)
        }
    }

    //全览视野
    fun showRouteOverview(isLocationChange: Boolean) {
        resetMapMoved()

        val tagList = ArrayList<String>()

        tagList.add("tag_location_marker")

        // The list always holds at least the location marker, so the empty-list guard in
        // showOverviewPerspective never stops this call.
        tagList.addAll(annotationTags)
        if (includeRoute) {
            tagList.add("tag_current_route")
        }
        showOverviewPerspective(tagList, isLocationChange)
        overviewShown = true
    }

    private fun showOverviewPerspective(list: List<String>?, isLocationChange: Boolean) {
        if (list == null || list.isEmpty()) {
            return
        }
        val bottom = getInstance().bottomPadding
        val left = getInstance().leftPadding
        val right = getInstance().rightPadding
        val top = getInstance().topPadding
        val callback = object: BestViewer.IBestViewListener {
            override fun onFinished() {
                if (!isLocationChange) {
                    val zoomLevel = MapManager.getInstance().zoomLevel
                    logger.info("setMapOverView zoom ，$zoomLevel ，$left , $right , $top , $bottom")
                    for (tag in list) {
                        val marker = MapManager.getInstance().findMarker(tag)
                        if (marker != null) {
                            logger.info("setMapOverView marker , " + marker.position?.toString())
                        }
                    }
                }
            }
        }
        MapManager.getInstance().fitMarkers(list, left, top + UiMetrics.topPadding, right, bottom + UiMetrics.baseMargin, callback)
    }

    /**
     * 最佳视野
     */
    fun showBestView(isLocationChange: Boolean) {
        resetMapMoved()

        val locationService = RiderLocationService.getInstance()
        // Without a known location nothing is framed and overviewShown keeps its previous value.
        if (locationService.getLastLocation() == null) {
            logger.info("setMapBestView get currentLocation null")
            return
        }
        val bottom = getInstance().bottomPadding
        val left = getInstance().leftPadding
        val right = getInstance().rightPadding
        val top = getInstance().topPadding
        val zoomLevel = MapManager.getInstance().zoomLevel

        val list = ArrayList<String>()
        list.add("tag_location_marker")
        list.addAll(annotationTags)

        // Unlike the overview, the best view also frames the to-do route when includeRoute is set.
        if (includeRoute) {
            list.add("tag_current_route")
            list.add("tag_todo_route")
        }

        val listener = object: BestViewer.IBestViewListener {
            override fun onFinished() {
                if (!isLocationChange) {
                    logger.info("setMapBestView zoom ，" + MapManager.getInstance().zoomLevel + " ，" + left + " , " + right + " , " + top + " , " + bottom)
                    for (tag in list) {
                        val marker = MapManager.getInstance().findMarker(tag)
                        if (marker != null) {
                            logger.info("setMapBestView marker , " + marker.position?.toString())
                        }
                    }
                }
            }
        }
        // Between zoom 3 and 21 the tagged elements are fitted; otherwise the camera only moves to
        // the center of their points and keeps the current zoom.
        if (zoomLevel in 3..21) {
            logger.info("setMapBestView normal tag list size，" + list.size?.toString())
            MapManager.getInstance().fitMarkers(list, left, top + UiMetrics.topPadding, right, bottom + UiMetrics.baseMargin, listener)
        } else {
            val latLngList = getLatLngsByTags(list)
            val latLngBounds = LatLngBounds.builder().include(latLngList).build()
            val center = latLngBounds.center
            logger.info("setMapBestView limit，${center?.latitude} , ${center?.longitude}")
            MapManager.getInstance().moveCameraWithPadding(center.latitude, center.longitude, left, top + UiMetrics.topPadding, right, bottom + UiMetrics.baseMargin, zoomLevel.toFloat())
        }
        overviewShown = false
    }

    fun setFocusCenter(p: ArrayList<RoutePoint>?) {
        // A null list leaves no focus points, so the recenter that follows uses the plain zoom-15
        // branch.
        focusPoints.clear()
        if (p != null) {
            focusPoints.addAll(p)
            logger.info("setFocusCenter  focusCenter size, " + focusPoints.size?.toString())
        }

        recenterMap(false)
    }

    fun removePendingTags() {
        if (pendingTags.size > 0) {
            for (str in pendingTags) {
                MapTagUtils.removeTag(false, str)
            }
            pendingTags.clear()
        }
    }

    private fun mirrorPoint(start: LatLng, end: LatLng): LatLng {
        // The +256 offsets cancel, leaving 2*start - end; e.g. start latitude 10 and end 12 give
        // 8.
        var targetLatitude = 2 * (start.latitude + 256) - (end.latitude + 256) - 256
        var targetLongitude = 2 * (start.longitude + 256) - (end.longitude + 256) - 256
        return LatLng(targetLatitude, targetLongitude)
    }

    /**
     * The JVM creates the instance on first access, when this holder class is initialized.
     */
    @SuppressLint("HideUtilityClassConstructor")
    private object SingletonHolder {
        @SuppressLint("ConstantName")
        val instance: MapHelper = MapHelper()
    }

    companion object {
        @JvmStatic
        fun getInstance(): MapHelper {
            return SingletonHolder.instance
        }

        /**
         * Lets Java callers use instance() as well as getInstance().
         */
        val instance: MapHelper
            @JvmName("instance") get() = getInstance()
    }

    fun onLocationChanged(location: DIDILocation) {
        //如果两次位置信息未更新，不再重复设置最佳视野
        if (MapToolUtils.isSameLocation(lastLocation, location)) {
            // A fix equal to the last one does not reframe the camera.
            return
        }
        lastLocation = location
        // Recenter when route tags exist or there is no trip; during a trip with annotations,
        // reapply whichever view was shown last. A trip with neither route tags nor annotations
        // changes nothing.
        if (routeTags.size > 0 || !TripRepo.getInstance().hasTrip()) {
            // 自动归位
            recenterMap(true)
        } else if (annotationTags.size > 0 && TripRepo.getInstance().hasTrip()) {
            // 自动设置视野
            if (overviewShown) {
                showRouteOverview(true)
            } else {
                showBestView(true)
            }
        }
    }

    fun getLatLngsByTags(tagList: List<String>): List<LatLng> {
        val latLngList = ArrayList<LatLng>()

        for (i in 0 until tagList.size) {
            // A null map gives an empty list; every point of every element under each tag is
            // collected, so one line element can add many points.
            val elementGroup = MapManager.getInstance().map?.getElementsByTag(tagList.get(i))
            if (elementGroup != null) {
                for (j in 0 until elementGroup.size) {
                    val element = elementGroup[j]
                    if (element != null) {
                        latLngList.addAll(element.getPoints())
                    }
                }
            }
        }
        return latLngList
    }
}
