/*
 * Provides static entry points that open external navigation apps or an in-app Google navigation
 * page, and keeps map padding in step with the navigation view. Padding from setMapPadding is
 * converted from dp to pixels, stored on MapHelper.instance, and pushed to RiderNavigationManager
 * at once. The start, resume and pause calls later read the stored values back and add the status
 * bar height to the top before reapplying them. Travel-mode strings become integer codes through
 * parseTravelMode before they reach MapAppLauncher.
 */
package com.didi.rider.flutter.map.manager

import android.app.Application
import com.didi.common.map.model.LatLng
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.rider.base.StatusBarView
import com.didi.rider.business.navigation.NavSelectHelper
import com.didi.rider.flutter.map.navigation.GoogleNavigationRouter
import com.didi.rider.flutter.map.navigation.MapAppLauncher
import com.didi.rider.flutter.map.navigation.RiderNavigationManager
import com.didi.rider.util.DensityUtil
import com.didichuxing.swarm.launcher.util.ServiceLookup
import io.reactivex.subjects.PublishSubject

object MapNavigationLauncher {
    /**
     * A hot subject: subscribers get only locations emitted after they subscribe, and nothing is
     * replayed.
     */
    val locationSubject: PublishSubject<LatLng> = PublishSubject.create()

    @JvmStatic
    fun openGoogleNavigation(lat: Double, lng: Double, name: String?) {
        GoogleNavigationRouter.openGoogleNavigation(lat, lng, name)
    }

    @JvmStatic
    fun navigateWithAvailableApp(lat: Double, lng: Double, travelMode: String?) {
        LatLng(lat, lng).let {
            ServiceLookup.getService(Application::class.java).let { ctx ->
                val mode = parseTravelMode(travelMode)
                // Google Maps wins when both apps are installed; null is passed when neither is.
                MapAppLauncher.navigate(when {
                    MapAppLauncher.isGoogleMapsInstalled(ctx) -> "com.google.android.apps.maps"
                    MapAppLauncher.isWazeInstalled(ctx) -> "com.waze"
                    else -> null
                }, ctx, it, mode)
            }
        }
    }

    @JvmStatic
    fun navigateWithWaze(lat: Double, lng: Double, travelMode: String?) {
        LatLng(lat, lng).let {
            ServiceLookup.getService(Application::class.java).let { ctx ->
                val mode = parseTravelMode(travelMode)
                // The Waze package is passed without the install check that
                // navigateWithAvailableApp makes.
                MapAppLauncher.navigate("com.waze", ctx, it, mode)
            }
        }
    }

    @JvmStatic
    fun setMapPadding(top: Double, left: Double, bottom: Double, right: Double) {
        FoundationApplicationListener.getApplication().let { ctx ->
            val bp = DensityUtil.dp2px(ctx, bottom.toInt())
            val tp = DensityUtil.dp2px(ctx, top.toInt())
            val lp = DensityUtil.dp2px(ctx, left.toInt())
            val rp = DensityUtil.dp2px(ctx, right.toInt())
            // The pixel values are kept so that updateMapPadding can reapply them later without
            // converting again.
            MapHelper.instance.bottomPadding = bp
            MapHelper.instance.topPadding = tp
            MapHelper.instance.leftPadding = lp
            MapHelper.instance.rightPadding = rp

            // The order is left, top, right, bottom, and no status bar height is added here.
            RiderNavigationManager.getInstance().setViewPadding(lp, tp, rp, bp)
        }
    }

    @JvmStatic
    fun stopNavigation() {
        NavSelectHelper.refreshNavigation()
    }

    @JvmStatic
    fun startNavigationView() {
        // Padding is reapplied before the view's visibility changes.
        updateMapPadding()
        RiderNavigationManager.getInstance().hideNavigationView()
    }

    @JvmStatic
    fun resumeNavigationView() {
        updateMapPadding()
        RiderNavigationManager.getInstance().hideNavigationPanel()
    }

    @JvmStatic
    fun pauseNavigationView() {
        updateMapPadding()
        RiderNavigationManager.getInstance().showNavigationView()
    }

    // Reapplies the stored padding, with the status bar added to the top
    private fun updateMapPadding() {
        FoundationApplicationListener.getApplication().let { ctx ->
            val bp = MapHelper.instance.bottomPadding
            // For example, a stored top of 48 px with a 72 px status bar gives 120 px.
            val tp = MapHelper.instance.topPadding + StatusBarView.getStatusBarHeight(ctx)
            val lp = MapHelper.instance.leftPadding
            val rp = MapHelper.instance.rightPadding
            RiderNavigationManager.getInstance().setViewPadding(lp, tp, rp, bp)
        }
    }

    @JvmStatic
    fun parseTravelMode(travelMode: String?): Int {
        // Null or unrecognised modes fall back to 1, the same code as "driving"; the misspelt
        // "bicyling" also maps to 2.
        return when (travelMode) {
            "driving" -> 1
            "bicycling", "bicyling" -> 2
            "walking" -> 3
            else -> 1
        }
    }
}
