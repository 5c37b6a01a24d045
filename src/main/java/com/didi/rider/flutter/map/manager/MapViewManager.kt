/*
 * Holds a single shared RiderMapView and forwards lifecycle calls to it. obtainMapView must run
 * first, because every lifecycle method does nothing while mapView is null. It reuses
 * MapPreloader's view when one exists and otherwise builds a new view set to the Google vendor.
 * release clears the reference, so the next obtainMapView starts fresh.
 */
package com.didi.rider.flutter.map.manager

import android.content.Context
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.flutter.utils.MapPreloader
import com.didi.rider.flutter.view.RiderMapView

class MapViewManager private constructor() {
    private val logger = LoggerFactory.getLogger("MapViewManager")

    /**
     * Set only by obtainMapView and cleared by release.
     */
    var mapView: RiderMapView? = null
        private set

    /**
     * The nested object is initialised on first access, so the instance is created lazily.
     */
    object SingletonHolder {
        val instance = MapViewManager()
    }

    fun obtainMapView(context: Context): RiderMapView? {
        if (MapPreloader.getPreloadMapView() != null) {
            logger.debug("use preload MapView")
            mapView = MapPreloader.getPreloadMapView()
        } else {
            logger.debug("null == MapPreloadAbility.sMapView")
            mapView = RiderMapView(context)
            mapView?.useGoogleVendor()
        }
        return mapView
    }

    fun onCreate() {
        logger.debug("onCreate-----1")
        // A preloaded map view has already been created
        if (!MapPreloader.getInitFlag().get()) {
            mapView?.onCreate()
            logger.debug("onCreate-----2")
        }
    }

    fun onStart() {
        mapView?.onStart()
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onStop() {
        mapView?.onStop()
    }

    fun release() {
        MapManager.getInstance().clear()
        mapView?.onDestroy()
        // The preloaded view is released only while MapPreloader still holds one.
        if (MapPreloader.getPreloadMapView() != null) {
            MapPreloader.releasePreloadMapView()
            logger.debug("release preload mapView $mapView")
        }
        // With the reference cleared, lifecycle calls do nothing until obtainMapView runs again.
        mapView = null
        logger.debug("release 释放地图")
    }

    companion object {
        @JvmStatic
        fun getInstance(): MapViewManager = SingletonHolder.instance
    }
}
