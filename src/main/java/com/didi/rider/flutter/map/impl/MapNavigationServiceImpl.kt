/*
 * Bridges the map navigation service interface to MapNavigationLauncher, MapAppLauncher and the
 * stored navigation type. Camera and padding calls are forwarded to the launcher, and the
 * destination is pushed into its locationSubject. Installed-app checks fetch the Application from
 * SwarmServices. getNavigationType decides where openMapOutNavigation hands off (2 to
 * navigateWithAvailableApp, 3 to navigateWithWaze), and reading it can write the stored setting
 * when none is saved yet.
 */
package com.didi.rider.flutter.map.impl

import android.app.Application
import com.didi.common.map.model.LatLng
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.business.navigation.NavSelectHelper
import com.didi.rider.data.setting.NavTypeConfigStorage
import com.didi.rider.flutter.map.manager.MapNavigationLauncher
import com.didi.rider.flutter.map.navigation.MapAppLauncher
import com.didi.rlab.uni_foundation.map.MapNavigationService
import com.didichuxing.swarm.launcher.util.SwarmServices

/**
 * 地图导航服务实现
 */
class MapNavigationServiceImpl:MapNavigationService {

    private val logger = LoggerFactory.getLogger("MapNavigationServiceImpl")

    /**
     * 开始地图导航
     * @param lat 纬度
     * @param lng 经度
     */
    override fun startNavigation(lat: Double, lng: Double) {
        logger.info("start map navigation lat : $lat lng :$lng")
        // Always hands off to Google navigation, whatever type is stored; the third argument is
        // passed as an empty string.
        MapNavigationLauncher.openGoogleNavigation(lat, lng, "")
    }

    override fun setNavigationOverView() {
        logger.debug("setMapNavigationOverView------设置导航全览视野")
        // Overview, best view and recenter call resumeNavigationView, pauseNavigationView and
        // startNavigationView respectively, so changing either side means keeping this mapping in
        // step.
        MapNavigationLauncher.resumeNavigationView()
    }

    override fun setNavigationPadding(top: Double, left: Double, bottom: Double, right: Double) {
        logger.debug("setMapNavigationPadding-" + bottom + "+---" + top + "---" + left + "---" + right)
        MapNavigationLauncher.setMapPadding(top, left, bottom, right)
    }

    /**
     * 设置地图导航目的地
     * @param lat 目的地纬度
     * @param lng 目的地经度
     */
    override fun setNavigationDestination(lat: Double, lng: Double) {
        logger.info("start map navigation destination lat : $lat , lng :$lng")
        val latLng = LatLng(lat, lng)
        // The destination is not applied here; it is emitted with onNext, so it only takes effect
        // through whatever subscribes to locationSubject.
        MapNavigationLauncher.locationSubject.onNext(latLng)
    }

    override fun setNavigationBestView() {
        logger.debug("setMapNavigationBestView")
        MapNavigationLauncher.pauseNavigationView()
    }

    override fun setNavigationRecenter() {
        logger.debug("setMapNavigationRecenter")
        MapNavigationLauncher.startNavigationView()
    }

    override fun closeMapNavigation() {
        logger.debug("closeMapNavigation")
        MapNavigationLauncher.stopNavigation()
    }

    override fun gotoDownloadMapApp(navType: Long) {
        val context = SwarmServices.getService(Application::class.java)
        val type = navType.toInt()
        logger.debug("gotoDownloadMapApp navType is : $type")
        // Type 2 opens the Google Maps download page and 3 the Waze page; any other value is only
        // logged.
        if (type == 2) {
            MapAppLauncher.openDownloadPage(context, "com.google.android.apps.maps")
        } else if (type == 3) {
            MapAppLauncher.openDownloadPage(context, "com.waze")
        }
    }

    override fun selectNavigationType(navType: Long) {
        logger.debug("selectNavigationType navType is : $navType")
        val storage = NavTypeConfigStorage.newInstance()
        // The Long is narrowed with toInt and saved without a range check.
        storage.navType = navType.toInt()
    }

    override fun isGoogleNavigationAvailable(): Boolean {
        val context = SwarmServices.getService(Application::class.java)
        return MapAppLauncher.isGoogleMapsInstalled(context)
    }

    override fun isWazeAvailable(): Boolean {
        val context = SwarmServices.getService(Application::class.java)
        return MapAppLauncher.isWazeInstalled(context)
    }

    override fun openMapOutNavigation(lat: Double, lng: Double, deviceType: String?) {
        logger.info("open map out navigation lat : $lat , lng :$lng")
        // Only types 2 and 3 start an external app; with the default of 1 written by
        // getNavigationType, or any other value, this call does nothing.
        val navType = getNavigationType()
        if (navType == 2L) {
            MapNavigationLauncher.navigateWithAvailableApp(lat, lng, deviceType)
        } else if (navType == 3L) {
            MapNavigationLauncher.navigateWithWaze(lat, lng, deviceType)
        }
    }

    override fun getNavigationType(): Long {
        // When navigation is downgraded the stored setting is ignored and the first installed app
        // wins: Google (2), then Waze (3), and 2 again when neither is installed.
        var navType: Int
        //地图降级只有Google导航(2)和Waze(3)
        if(NavSelectHelper.isNavDowngraded()) {
            logger.debug("getUserSettingNavigationType downgradeNavigation")
            if(isGoogleNavigationAvailable()) {
                logger.debug("getUserSettingNavigationType GOOGLE_NAV")
                navType = 2
            } else if(isWazeAvailable()) {
                logger.debug("getUserSettingNavigationType WAZE")
                navType = 3
            } else {
                logger.debug("getUserSettingNavigationType no Google and WAZE, return google")
                navType = 2
            }
        } else {
            val storage = NavTypeConfigStorage.newInstance()
            navType = storage.navType
            // 0 means nothing was saved yet: 1 is written back and returned, so later reads see 1
            // instead of 0.
            if (navType == 0) {
                logger.debug("getUserSettingNavigationType none type, need set in app")
                val storage = NavTypeConfigStorage.newInstance()
                navType = 1
                storage.navType = navType
            }
        }
        return navType.toLong()
    }
}
