/*
 * Shows the rider's current position on a shared map view as a rotated arrow marker. onInflateView
 * borrows the map view from MapViewManager and, once the map is ready, centers on the last stored
 * position; onCreate registers a location listener and builds a sensor helper, and
 * onResume/onPause attach and detach the orientation listener. Location updates move the marker
 * and record speed and bearing, which the orientation callback reads to choose between the
 * location bearing and the sensor heading. onDestroy stores the last fix, removes the marker,
 * releases the map view and drops the listener, while scheduleFinish and cancelFinish arm or
 * cancel a delayed close.
 */
package com.didi.rider.flutter.page

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler
import com.didi.app.nova.skeleton.conductor.changehandler.ChangeHandler
import com.didi.common.map.model.LatLng
import com.didi.common.map.model.Marker
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.R
import com.didi.rider.app.sdk.apollo.ApolloConfig
import com.didi.rider.base.page.RiderBasePage
import com.didi.rider.business.map.LastLocationStorage
import com.didi.rider.business.map.sensor.OrientEventListener
import com.didi.rider.business.map.sensor.SensorManagerUtils
import com.didi.rider.flutter.map.manager.MapHelper
import com.didi.rider.flutter.map.manager.MapManager
import com.didi.rider.flutter.map.manager.MapViewManager
import com.didi.rider.flutter.utils.MapTagUtils
import com.didi.rider.flutter.view.RiderMapView
import com.didi.rider.service.location.BaseLocationListener
import com.didi.rider.service.location.RiderLocationService
import com.didi.rlab.uni_foundation.map.MarkerOption
import com.didichuxing.bigdata.dp.locsdk.DIDILocation
import com.didichuxing.bigdata.dp.locsdk.LocError
import kotlin.math.abs

/**
 * 地图显示页面
 */
class RiderMapPage : RiderBasePage() {

    private val logger = LoggerFactory.getLogger("RiderMapPage")
    /**
     * Written by MapLocationListener and read by the orientation callback, together with
     * locationBearing.
     */
    private var locationSpeed: Float = 0f
    /**
     * The angle last applied to the marker, compared against each new heading to decide whether to
     * rotate.
     */
    private var sensorOrientation: Float = 0f
    /**
     * Null until the first showMarkerAt call creates the marker; later calls only move it by tag.
     */
    private var locationMarker: Marker? = null
    private val locationListener = MapLocationListener()
    /**
     * Newest fix, saved in onDestroy; stays null if no fix arrived before destruction.
     */
    private var lastLocation: DIDILocation? = null
    private val lastLocationStorage = LastLocationStorage()
    private var sensorManager: SensorManagerUtils? = null
    private var locationBearing: Float = 0f


    /**
     * Its only action is finish() on message 24, the id posted by scheduleFinish.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (24 == msg.what) {
                finish()
            }
        }
    }

    private var orientListener =
        OrientEventListener(object : OrientEventListener.OrientCallBack {
            override fun Orient(orientation: Double) {
                // 速度大于5时使用定位的方向，否则使用传感器的方向
                if (locationSpeed > 5) {
                    // Example: sensorOrientation 90 and locationBearing 93 give a difference of 3,
                    // so the marker turns to 93; a bearing of 91 gives 1 and nothing moves. The
                    // sensor's orientation argument is ignored on this path.
                    val angle = sensorOrientation - locationBearing
                    if (abs(angle) > 2) {
                        sensorOrientation = locationBearing
                        MapManager.getInstance()
                            .setMarkerRotation(TAG_LOCATION_MARKER, sensorOrientation.toDouble())
                    }
                } else {
                    //角度偏差超过2度再转动
                    val angle = sensorOrientation - orientation
                    // Example: sensorOrientation 10 and a heading of 11.5 give 1.5, no rotation; a
                    // heading of 13 rotates the marker and stores 13.
                    if (abs(angle) > 2) {
                        MapManager.getInstance().setMarkerRotation(TAG_LOCATION_MARKER, orientation)
                        sensorOrientation = orientation.toFloat()
                    }

                }
            }
        })

    override fun onInflateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The map view is taken from the shared MapViewManager rather than inflated, and every
        // lifecycle call below is forwarded to that same manager.
        val mapView = MapViewManager.getInstance().obtainMapView(container.context)!!

        //地图渲染异步回调
        mapView.loadMapAsync(object : RiderMapView.OnMapReadyCallBack {
            override fun onMapReady() {
                //更新上次位置
                logger.info("onInflateView create view , async init map location")
                // Runs only once the map is ready, so the camera move and marker creation apply to
                // a loaded map.
                showLastLocation()
            }
        })

        return mapView
    }

    override fun onCreate(view: View) {
        super.onCreate(view)
        logger.info("onCreate")
        //绑定生命周期
        MapViewManager.getInstance().onCreate()
        //初始化操作
        MapHelper.getInstance().includeRoute = ApolloConfig.isFeatureDisabled()
        RiderLocationService.getInstance().addListener2(locationListener)
        // Only created here; the orientation listener is attached in onResume and detached in
        // onPause, so heading updates arrive only while the page is resumed.
        sensorManager = SensorManagerUtils(view.context, 2)
    }

    override fun onStart() {
        super.onStart()
        logger.info("onStart")
        MapViewManager.getInstance().onStart()
    }

    override fun onResume() {
        super.onResume()
        logger.info("onResume")
        MapViewManager.getInstance().onResume()
        sensorManager?.register(orientListener)
    }

    override fun onPause() {
        super.onPause()
        logger.info("onPause")
        MapViewManager.getInstance().onPause()
        sensorManager?.unregister(orientListener)
    }

    override fun onStop() {
        super.onStop()
        logger.info("onStop")
        MapViewManager.getInstance().onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        //保存地址
        lastLocationStorage.saveLocation(lastLocation)
        logger.info("Storage----onDestroy---保存数据")
        // Drops any pending finish message so a scheduled close does not run after destruction.
        handler.removeCallbacksAndMessages(null)
        //清除定位
        MapManager.getInstance().removeByTag(TAG_LOCATION_MARKER)
        MapViewManager.getInstance().release()
        RiderLocationService.getInstance().removeListener2(locationListener)
    }

    override fun getPushHandler(): ControllerChangeHandler? {
        return ChangeHandler()
    }

    override fun getPopHandler(): ControllerChangeHandler? {
        return ChangeHandler()
    }

    /**
     * Clearing first means repeated calls restart the 5000 ms countdown instead of queuing several
     * finish messages.
     */
    fun scheduleFinish() {
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(24, 5000)
    }

    fun cancelFinish() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 地理位置更新callback
     */
    private inner class MapLocationListener : BaseLocationListener() {
        override fun onLocationChanged(location: DIDILocation) {
            super.onLocationChanged(location)
            locationBearing = location.bearing
            locationSpeed = location.speed
            logger.debug("rider map page onLocationChanged , $locationBearing , $locationSpeed")
            lastLocation = location
            // The marker is moved before MapTagUtils is updated; note that updateLocation takes
            // longitude first.
            showMarkerAt(location.latitude, location.longitude)
            MapTagUtils.updateLocation(location.longitude, location.latitude)
        }

        override fun onLocationError(i: Int, locError: LocError?) {
            super.onLocationError(i, locError)
            logger.debug("onLocationError--$i--errInfo--${locError?.errInfo}")
        }
    }

    /**
     * 展示指定位置的marker
     */
    private fun showMarkerAt(lat: Double, lng: Double) {
        // A 0.5/0.5 anchor centers the icon on the position so rotation turns it in place; the
        // arrow icon is set by tag right after the marker is added.
        if (locationMarker == null) {
            val optionsMarker = MarkerOption()
            optionsMarker.setAnchorX(0.5)
            optionsMarker.setAnchorY(0.5)
            optionsMarker.setZIndex(63)
            locationMarker = MapManager.getInstance()
                .addMarker(optionsMarker, lat, lng, TAG_LOCATION_MARKER)
            //替换
            val bitmap = BitmapFactory.decodeResource(FoundationApplicationListener.getApplication().resources,
                R.drawable.rider_ic_map_car_arrow)
            MapManager.getInstance().setMarkerIcon(bitmap, TAG_LOCATION_MARKER)
        } else {
            val latLng = LatLng(lat, lng)
            MapManager.getInstance().setMarkerPosition(TAG_LOCATION_MARKER, latLng)
        }
    }


    /**
     * 展示上次地图显示的位置
     */
    private fun showLastLocation() {
        val lastLat = lastLocationStorage.getLatitude()
        val lastLng = lastLocationStorage.getLongitude()
        logger.debug("lastLocation: $lastLat,$lastLng")
        // Zero means no stored value: the camera moves to zoom 15 and the marker is created only
        // when both coordinates are nonzero, so a point exactly on the equator or prime meridian
        // is skipped.
        if (0.0 != lastLat && 0.0 != lastLng) {
            MapManager.getInstance().moveCamera(lastLat, lastLng, 15.0f)
            showMarkerAt(lastLat, lastLng)
        }
    }

    override fun getPageName(): String {
        return "RiderMapPage"
    }

    companion object {
        /**
         * Links the add, icon, position, rotation and removal calls on MapManager to the same
         * marker.
         */
        const val TAG_LOCATION_MARKER = "tag_location_marker"
    }
}
