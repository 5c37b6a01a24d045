/*
 * Wraps the map of MapViewManager's current map view behind one lazily created shared instance, so
 * callers can add, find, move and remove markers, polygons and polylines by string tag, and can
 * drive the camera. Every operation reads the map afresh through the map property and does
 * nothing, or returns null, when no map view or map is present. Marker icons loaded from a path go
 * through a 20-entry LruCache keyed by that path. Info windows are shown in two stages: the camera
 * is first scrolled so the window fits inside the map's padding, and the window is attached only
 * once that scroll ends. Camera helpers cap the bottom padding at three fifths of the map view
 * height, and scrollCameraBy marks its animation through isScrolling.
 */
package com.didi.rider.flutter.map.manager

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.makeMeasureSpec
import com.didi.common.map.BestViewer
import com.didi.common.map.Map
import com.didi.common.map.element.MapElement
import com.didi.common.map.listener.CancelableCallback
import com.didi.common.map.model.BitmapDescriptorFactory
import com.didi.common.map.model.CameraUpdate
import com.didi.common.map.model.CameraUpdateFactory
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.LatLngBounds
import com.didi.common.map.model.LineOptions
import com.didi.common.map.model.Marker
import com.didi.common.map.model.MarkerOptions
import com.didi.common.map.model.Padding
import com.didi.common.map.model.Poi
import com.didi.common.map.model.Polygon
import com.didi.common.map.model.PolygonOptions
import com.didi.common.map.model.Polyline
import com.didi.common.map.util.ZoomLevelUtils
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rfusion.widget.RFTextView
import com.didi.rider.R
import com.didi.rider.business.map.RoutePlanChecker
import com.didi.rider.component.dimens.UiMetrics
import com.didi.rider.flutter.utils.MapTagUtils
import com.didi.rider.util.MapToolUtils
import com.didi.rlab.uni_foundation.model.FlutterLineOptions
import com.didi.rlab.uni_foundation.model.FlutterMarkerOptions
import com.didi.rlab.uni_foundation.map.RouteOptions
import com.didi.sdk.logging.Logger
import kotlin.math.max
import kotlin.math.min

class MapManager private constructor() {
    /**
     * True from the moment scrollCameraBy starts its animation until that animation finishes or is
     * cancelled; only this class can change it.
     */
    var isScrolling = false
        private set
    /**
     * Notified once a scrollCameraBy animation ends, whether it finished or was cancelled, after
     * the saved padding has been restored.
     */
    interface ScrollCameraListener {
        fun onFinish()
    }

    private val logger: Logger = LoggerFactory.getLogger("MapManager")

    private val cacheSize = 20
    /**
     * Marker icons loaded from an icon path, keyed by that path; this LruCache counts entries, so
     * at most cacheSize (20) bitmaps are kept and the least recently used one is dropped first.
     */
    private val bitmapCache: LruCache<String, Bitmap>?


    companion object {
        private var sInstance: MapManager? = null

        @JvmStatic
        fun getInstance(): MapManager {
                if (sInstance == null) {
                    synchronized(MapManager::class.java) {
                        if (sInstance == null) {
                            sInstance = MapManager()
                        }
                    }
                }

                return sInstance!!
            }

        val instance: MapManager
            @JvmName("instance") get() = getInstance()
    }

    init {
        bitmapCache = LruCache(cacheSize)
    }

    /**
     * Looked up on every access rather than stored, so it follows whatever map view MapViewManager
     * currently holds and is null when there is none.
     */
    val map: Map?
        get() {
            return MapViewManager.getInstance().mapView?.map
        }

    /**
     * Removes elements through clearElements first, then calls the map's own clear; with no map it
     * does nothing.
     */
    fun reset() {
        val map = map
        if (map != null) {
            clearOverlays()
            map.clear()
        }
    }

    fun clear() {
        reset()
    }

    fun removeByTag(tag: String?) {
        val map = map
        map?.remove(tag)
    }

    /**
     * Removes each tag in list order; an empty list or a missing map makes this a no-op.
     */
    fun removeByTags(tag: List<String>) {
        val map = map
        if (map != null && tag.isNotEmpty()) {
            val size = tag.size
            for (i in 0 until size) {
                map.remove(tag.get(i))
            }
        }
    }

    fun clearOverlays() {
        val map = map
        map?.clearElements()
    }

    /**
     * Delegates with no preset bitmap, so the icon can only come from the options' icon path.
     */
    fun addMarker(options: FlutterMarkerOptions, lat: Double, lng: Double, overlayTag: String?): Marker? {
        return addMarker(options, lat, lng, overlayTag, null)
    }

    /**
     * Builds MarkerOptions from the Flutter options and adds them at (lat, lng), or returns null
     * with no map. Each numeric option is applied only when strictly positive, so a zero or
     * negative alpha, scale, zIndex or rotation leaves the map default; the anchor is set only
     * when both coordinates are positive, e.g. anchor (0.5, 0) is ignored entirely.
     */
    fun addMarker(options: FlutterMarkerOptions, lat: Double, lng: Double, overlayTag: String?,inputBitmap:Bitmap?): Marker? {
        val map = map
        if (map != null) {
            val markerOptions = MarkerOptions()
            if (options.getAlpha() > 0) {
                markerOptions.alpha(options.getAlpha().toFloat())
            }

            if (!TextUtils.isEmpty(options.getTitle())) {
                markerOptions.title(options.getTitle())
            }

            if (options.getScale() > 0) {
                markerOptions.scale(options.getScale().toFloat())
            }

            if (options.getZIndex() > 0) {
                markerOptions.zIndex(options.getZIndex().toInt())
            }

            if (options.getAnchorX() > 0 && options.getAnchorY() > 0) {
                markerOptions.anchor(options.getAnchorX().toFloat(), options.getAnchorY().toFloat())
            }

            if (options.getRotation() > 0) {
                markerOptions.rotation(options.getRotation().toFloat())
            }

            // An explicit inputBitmap takes priority over the icon path and is not cached; a path
            // icon is read from the cache first and loaded through MapToolUtils only on a miss,
            // and if loading gives null no icon is set.
            var bitmap: Bitmap?
            if(inputBitmap != null){
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(inputBitmap))
            }else if (!TextUtils.isEmpty(options.getIconPath())) {
                val path = options.getIconPath()
                if (path != null) {
                    bitmap = bitmapCache?.get(path)
                    if (bitmap == null) {
                        bitmap = MapToolUtils.loadBitmap(map.getContext(), path)
                    }
                    if (bitmap != null) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        bitmapCache?.put(path, bitmap)
                    }
                }
            }

            markerOptions.position(LatLng(lat, lng))
            // Without an overlayTag the MarkerOptions' toString text becomes the tag, so that
            // marker can be looked up again only by that string.
            return map.addMarker(overlayTag ?: markerOptions.toString(),
                    markerOptions)
        }

        return null
    }

    /**
     * This and the following marker setters go through findMarker and do nothing when no Marker
     * carries the tag.
     */
    fun setMarkerPosition(tag: String?, latLng: LatLng?) {
        val marker = findMarker(tag)
        marker?.setPosition(latLng)
    }

    fun setMarkerRotation(tag: String?, rotation: Double) {
        findMarker(tag)?.setRotation(rotation.toFloat())
    }

    /**
     * MapTagUtils records the scale only after a marker was found and rescaled.
     */
    fun setMarkerScale(tag: String?, size: Double) {
        val marker = findMarker(tag)
        if (marker != null) {
            marker.setScale(size.toFloat())
            MapTagUtils.recordScale(size)
        }
    }

    fun setMarkerIcon(bitmap: Bitmap?, tag: String?) {
        val marker = findMarker(tag)
        marker?.setIcon(FoundationApplicationListener.getApplication(), BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * Each tag goes through removeMarker, so only a first element that is a Marker is removed,
     * unlike removeByTags, which hands the tag straight to the map.
     */
    fun removeMarkers(tags: List<String>?) {
        if (tags != null && tags.isNotEmpty()) {
            for (i in tags.indices) {
                removeMarker(tags[i])
            }
        }
    }

    fun removeMarker(tag: String?) {
        val marker = findMarker(tag)
        marker?.remove()
    }

    @SuppressLint("SetTextI18n")
    fun createInfoWindowView(content: String?, type: Int): View? {
        if (content == null || content.isEmpty()) {
            return null
        }

        val rootView = LayoutInflater.from(FoundationApplicationListener.getApplication())
                .inflate(R.layout.rider_layout_info_window, null)
        val infoWindowsTv: RFTextView = rootView.findViewById(R.id.rider_tv_info_window_content)
        infoWindowsTv.text = content
        if (type == 0) {
            infoWindowsTv.setBackgroundResource(R.drawable.rider_bg_info_window_merchant)
        } else if (type == 1) {
            infoWindowsTv.setBackgroundResource(R.drawable.rider_bg_info_window_customer)
        }

        return rootView
    }

    /**
     * 显示InfoWindow
     *
     * @param tag 覆盖物tag
     * @param content 显示内容
     * @param type 类型 1：顾客，0：商家
     */
    fun showInfoWindow(tag: String?, content: String?, type: Int) {
        val infoWindowView = createInfoWindowView(content, type)
        attachInfoWindow(tag, infoWindowView)
    }

    /**
     * 弹出对应的infoWindow, 并处理 越界问题
     *
     * @param rootView infoWindow
     * @param tag marker 标签
     */
    private fun attachInfoWindow(tag: String?, rootView: View?) {
        // Returns without effect when the view, the marker or the map view is missing, or when the
        // marker already shows an info window, so a second call never replaces the visible one.
        if (rootView == null) {
            return
        }

        val mapView = MapViewManager.getInstance().mapView
        val marker: Marker? = findMarker(tag)
        if (marker == null || mapView == null) {
            return
        }

        if (marker.isInfoWindowShown()) {
            return
        }

        val finalMarker = marker
        val finalContext = FoundationApplicationListener.getApplication()
        // The window is built and shown only in the edge callback, after any camera scroll has
        // ended, using the map the map view holds at that moment.
        adjustInfoWindowEdge(marker, rootView,
                object : ProcessInfoWindowEdgeListener {
                    override fun onFinish() {
                        val map = mapView.map
                        if (map != null) {
                            finalMarker.buildInfoWindow(map, finalContext).show(rootView)
                        }
                    }
                })
    }

    /**
     * Computes how far, in screen pixels, the camera must scroll for the info window to stay
     * inside the map's padding, then scrolls and calls the listener, or calls it at once if no
     * scroll is needed. If the map view, its map or the marker is missing it returns without
     * calling the listener, so the window is then not shown.
     */
    private fun adjustInfoWindowEdge(marker: Marker?, rootView: View, listener: ProcessInfoWindowEdgeListener?) {
        val mapView = MapViewManager.getInstance().mapView
        if (mapView == null || mapView.map == null || marker == null) {
            return
        }

        // UNSPECIFIED specs let the view report its natural size before it has been laid out
        // anywhere.
        rootView.measure(makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        logger.debug("view measure with:" + rootView.measuredWidth + " height:" + rootView.measuredHeight)
        val rootViewCentX = rootView.measuredWidth / 2
        val rootViewHeight = rootView.measuredHeight
        val markerLatLng = marker.getPosition()
        val map = mapView.map
        var fixX = 0f
        var fixY = 0f
        val markerScreenPosition = map!!.getProjection().toScreenLocation(markerLatLng)
        logger.debug("position to Screen:$markerScreenPosition")
        val markerX = markerScreenPosition.x
        val markerY = markerScreenPosition.y
        val markerRightSpace = mapView.width - markerX
        val mapEdgePadding = map.getPadding()
        // Part of the icon lying above the anchor point, e.g. a 60 px high icon with vertical
        // anchor 0.5 gives 30.
        val markerHeight = (marker.getIconSize().height * marker.getOptions().getAnchorV()).toInt()
        // Example: a 200 px wide window (half 100), left padding 20 and marker at x = 50 gives
        // fixX = 50 - 100 - 20 = -70; the right side is checked only when the left side fits.
        if (rootViewCentX + mapEdgePadding.left > markerX) { // marker 左侧可用空间（扣除左边距）小于 infoWindow 一半
            fixX = markerX - rootViewCentX - mapEdgePadding.left
        } else if (rootViewCentX + mapEdgePadding.right > markerRightSpace) { // marker 右侧可用空间（扣除右边距）小于 infoWindow 一半
            // Example: half width 100, right padding 20 and 60 px of space right of the marker
            // gives fixX = 100 - 60 + 20 = 60.
            fixX = rootViewCentX - markerRightSpace + mapEdgePadding.right
        }

        // Example: markerY 150, window height 80, markerHeight 60 and top padding 40 give 70 - 60
        // = 10, below 40, so fixY = 70 - 40 - 60 = -30.
        val markerTopOffset = markerY - rootViewHeight
        if (markerTopOffset - markerHeight < mapEdgePadding.top) { // infoWindow 顶部超出地图上边距
            fixY = markerTopOffset - mapEdgePadding.top - markerHeight
        }

        logger.debug("x:$fixX ,y:$fixY")
        if (fixX == 0f && fixY == 0f) {
            listener?.onFinish()
            return
        }

        scrollCameraBy(fixX, fixY, object : ScrollCameraListener {
            override fun onFinish() {
                listener?.onFinish()
            }
        })
    }

     /**
      * Returns the first element the map holds under the tag only if it is a Marker; a null or
      * empty tag, a missing map, an empty result or a non-Marker first element all give null, and
      * exceptions from the lookup are printed and also end in null.
      */
     fun findMarker(overlayTag: String?): Marker? {
        val map = map
        if (!TextUtils.isEmpty(overlayTag) && map != null) {
            try {
                val fList: List<MapElement>? = map.getElementsByTag(overlayTag)
                if (fList != null && !fList.isEmpty()) {
                    val first = fList[0]
                    if (first is Marker) {
                        return first
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * Colours are parsed only when present, zIndex and stroke width applied only when positive; a
     * non-empty tag adds the polygon under that tag, otherwise the untagged addPolygon is used,
     * and null points leave it without vertices.
     */
    fun addPolygon(options: RouteOptions, polygons: List<LatLng?>?, polyTag: String?): Polygon? {
        val map: Map? = instance.map
        if (map != null) {
            val polygonOptions1 = PolygonOptions()
            if (options.getFillColor() != null) {
                polygonOptions1.fillColor(MapToolUtils.parseColor(options.getFillColor()))
            }

            if (options.getStrokeColor() != null) {
                polygonOptions1.strokeColor(MapToolUtils.parseColor(options.getStrokeColor()))
            }

            if (options.getZIndex() > 0L) {
                polygonOptions1.zIndex(options.getZIndex().toInt())
            }

            if (options.getStrokeWidth() > 0.0f) {
                polygonOptions1.strokeWidth(options.getStrokeWidth().toFloat())
            }

            if (polygons != null) {
                polygonOptions1.addAll(polygons)
            }

            return if (polyTag != null && polyTag.isNotEmpty()) {
                map.addPolygon(polyTag, polygonOptions1)
            } else {
                map.addPolygon(polygonOptions1)
            }
        }

        return null
    }

    /**
     * lineType is set from the options, then overwritten by dashType and then by textureType
     * whenever each is zero or above; e.g. lineType 1, dashType 2, textureType -1 ends with
     * lineType 2. polyTag goes to addLine even when null.
     */
    fun addPolyline(options: FlutterLineOptions, points: List<LatLng?>?, polyTag: String?): Polyline? {
        val map = instance.map
        if (map != null) {
            val lineOptions = LineOptions()
            if (options.getColor() != null) {
                lineOptions.color(MapToolUtils.parseColor(options.getColor()))
            }

            lineOptions.lineType(options.getLineType())
            if (options.getDashType() >= 0L) {
                lineOptions.lineType(options.getDashType().toInt())
            }

            if (options.getTextureType() >= 0L) {
                lineOptions.lineType(options.getTextureType().toInt())
            }

            if (options.getZIndex() > 0.0f) {
                lineOptions.zIndex(options.getZIndex().toFloat())
            }

            if (options.getWidth() > 0.0f) {
                lineOptions.width(options.getWidth().toDouble())
            }

            if (options.getBorderWidth() > 0L) {
                lineOptions.borderWidth(options.getBorderWidth().toInt())
            }

            if (points != null && points.isNotEmpty()) {
                lineOptions.addAll(points)
            }

            return map.addLine(polyTag, lineOptions)
        }
        return null
    }

    /**
     * Jumps without animation and leaves the map padding unchanged.
     */
    fun moveCamera(lat: Double, lng: Double, level: Float) {
        val map = instance.map
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), level))
        }
    }

    @SuppressLint("ParameterNumber")
    fun moveCameraWithPadding(
        lat: Double,
        lng: Double,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        level: Float
    ) {
        // Uses a default animation length of 500 ms.
        moveCameraWithPadding(lat, lng, left, top, right, bottom, level, 500)
    }

    @SuppressLint("ParameterNumber")
    fun moveCameraWithPadding(
        lat: Double,
        lng: Double,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        level: Float,
        durationMillis: Int
    ) {
        // Padding is set before the animation, with the bottom capped by clampToMapHeight, and
        // stays on the map afterwards; the centre-zoom update is animated with no callback.
        val map = instance.map
        if (map != null) {
            val latLng = LatLng(lat, lng)
            val param =
                CameraUpdate.CameraUpdateParams(CameraUpdate.CameraUpdateParams.CameraUpdateType.CENTER_ZOOM)
            param.latLng = latLng
            param.level = level
            val update = CameraUpdate(param)
            map.setPadding(left, top, right, clampToMapHeight(bottom))
            map.animateCamera(update, durationMillis, null)
        }
    }

    /**
     * Sets the capped padding and animates for 500 ms to the centre and zoom that
     * buildBoundsCameraUpdate derives from the same padding values, reporting to callback.
     */
    @SuppressLint("ParameterNumber")
    fun fitBounds(
        latLngs: List<LatLng>,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        minZoom: Int,
        maxZoom: Int,
        callback: CancelableCallback
    ) {
        val map = instance.map
        if (map != null) {
            val clamped = clampToMapHeight(bottom)
            map.setPadding(left, top, right, clamped)
            map.animateCamera(buildBoundsCameraUpdate(latLngs, left, top, right, clamped, minZoom, maxZoom), 500, callback)
        }
    }

    @SuppressLint("ParameterNumber")
    fun fitMarkers(
        tagList: List<String>,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        listener: BestViewer.IBestViewListener
    ) {
        val map = instance.map
        if (map != null) {
            val clamped = clampToMapHeight(bottom)
            val overlays = ArrayList<MapElement>()
            for (tag in tagList) {
                val fList = map.getElementsByTag(tag)
                if (fList != null) {
                    overlays.addAll(fList)
                }
            }

            // Open info windows on the collected markers are hidden before the fit.
            for (overlay in overlays) {
                if (overlay is Marker && overlay.isInfoWindowShown()) {
                    overlay.hideInfoWindow()
                }
            }

            val padding = Padding(left, top, right, clamped)
            BestViewer.setAnimationDuration(500)
            fitBestView(true, overlays, padding, null, listener)
        }
    }

    /**
     * Forwards fitMyPos, the element list held in padding, the Padding held in listener,
     * fixedPadding and the IBestViewListener held in fences to BestViewer.doBestView in that
     * order; with no map nothing happens and no listener is called.
     */
    fun fitBestView(fitMyPos: Boolean, padding: List<MapElement?>?, listener: Padding?, fixedPadding: Padding?, fences: BestViewer.IBestViewListener?) {
        val map = instance.map
        if (map != null) {
            BestViewer.doBestView(map, fitMyPos, padding, listener, fixedPadding, fences)
        }
    }

    /**
     * Scrolls the camera by a pixel offset over 500 ms with isScrolling set for the duration; with
     * no map nothing happens and the listener is never called.
     */
    fun scrollCameraBy(
        xPixel: Float, yPixel: Float,
        listener: ScrollCameraListener?
    ) {
        val map: Map? = instance.map
        if (map != null) {
            val param = CameraUpdate.CameraUpdateParams(CameraUpdate.CameraUpdateParams.CameraUpdateType.SCROLL_BY)
            param.scrollbyX = xPixel
            param.scrollbyY = yPixel
            val update = CameraUpdate(param)
            val scrollEndPadding = map.getPadding()
            val eLeft: Int = scrollEndPadding.left
            val eRight: Int = scrollEndPadding.right
            val eTop: Int = scrollEndPadding.top
            val eBottom: Int = scrollEndPadding.bottom
            // padding 清零后再滚动，结束或取消时恢复原 padding
            map.setPadding(0, 0, 0, 0)
            isScrolling = true
            map.animateCamera(update, 500, object : CancelableCallback {
                override fun onFinish() {
                    processCallback()
                }

                override fun onCancel() {
                    processCallback()
                }

                // Shared by both outcomes, so a cancelled scroll still restores the saved padding
                // and clears isScrolling before the listener runs.
                private fun processCallback() {
                    map.setPadding(eLeft, eTop, eRight, eBottom)
                    isScrolling = false
                    listener?.onFinish()
                }
            })
        }
    }

    /**
     * Camera zoom truncated to an integer, e.g. 15.8 gives 15; -1 when there is no map or camera
     * position.
     */
    val zoomLevel: Int
        get() {
            val map: Map? = instance.map
            return if (map != null && map.getCameraPosition() != null) {
                map.getCameraPosition().zoom.toInt()
            } else -1
        }

    /**
     * Called by adjustInfoWindowEdge once the info window fits, either directly or after the
     * camera scroll.
     */
    internal interface ProcessInfoWindowEdgeListener {
        fun onFinish()
    }


    /**
     * Centres on the middle of the bounds enclosing all positions and picks a zoom from one
     * distance measured from that centre to a corner: northeast when the centre latitude is
     * positive, else southwest. wRatio is usable width over usable height after padding. Returns
     * null with no map view or map.
     */
    private fun buildBoundsCameraUpdate(
        positions: List<LatLng>,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        minZoom: Int,
        maxZoom: Int
    ): CameraUpdate? {
        val mapView = MapViewManager.getInstance().mapView ?: return null
        val map: Map = instance.map ?: return null

        val bound = LatLngBounds.builder().include(positions).build()

        val center = bound.center

        val wRatio = (mapView.width - left - right) * 1.0 / (mapView.height - top - bottom)

        val horiMax = if (center.latitude > 0) bound.northeast else bound.southwest
        var verticalDistance: Double
        // When wRatio exceeds the ratio RoutePlanChecker gives for centre and corner, the vertical
        // distance is used, scaled by wRatio capped at 1; otherwise the horizontal distance,
        // divided by wRatio floored at 1. E.g. wRatio 0.5 halves the vertical distance, while
        // wRatio 2 halves the horizontal one.
        if (wRatio > RoutePlanChecker.getDistanceRatio(center, horiMax)) {
            verticalDistance = RoutePlanChecker.getVerticalDistance(center, horiMax) * min(wRatio, 1.0)
        } else {
            verticalDistance = RoutePlanChecker.getHorizontalDistance(center, horiMax) / max(wRatio, 1.0)
        }

        // All padding arguments are zero; padding enters only through wRatio.
        var zoom = ZoomLevelUtils.calculateZoomLevel(map, center, verticalDistance, 0, 0, 0, 0)
        // Clamped into [minZoom, maxZoom], with maxZoom winning if the two cross.
        zoom = min(maxZoom, max(minZoom, zoom))
        return CameraUpdateFactory.newLatLngZoom(center, zoom.toFloat())

    }

    /**
     * Caps a bottom padding at three fifths of the map view height in integer arithmetic, e.g.
     * height 1000 allows 600, so 700 becomes 600 while 400 stays; without a map view the value
     * passes through unchanged.
     */
    private fun clampToMapHeight(requested: Int): Int {
        val mapView = MapViewManager.getInstance().mapView
        if (mapView != null) {
            val maxBottom = mapView.height * 3 / 5
            if (requested > maxBottom) {
                return maxBottom
            }
        }
        return requested
    }
}
