/*
 * Opens a turn-by-turn navigation screen toward a Waypoint built from the page's lat/lng/name
 * arguments, and keeps retargeting it as new coordinates arrive. onInflateView hands the
 * navigation view to the RiderNavigationManager singleton, and onCreate builds the first Waypoint,
 * starts navigation, then subscribes to MapNavigationLauncher.locationSubject so each emitted
 * LatLng redirects the route; reloadNavigation does the same from the argument bundle. Lifecycle
 * callbacks are forwarded to the view, and onDestroy releases the navigator, clears the manager,
 * traces total time and reports a cancel result. startTime, written by startNavigation, is the
 * baseline for both the open-time and total-time traces.
 */
package com.didi.rider.flutter.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler
import com.didi.app.nova.skeleton.conductor.changehandler.ChangeHandler
import com.didi.common.map.model.LatLng
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.rider.R
import com.didi.rider.base.page.RiderBasePage
import com.didi.rider.business.statistics.MapTraceUtil
import com.didi.rider.flutter.map.manager.MapNavigationLauncher
import com.didi.rider.flutter.map.navigation.RiderNavigationManager
import com.didi.rider.flutter.utils.MapTagUtils
import com.didi.rider.flutter.view.RiderNavigationView
import com.didi.rider.flutter.view.RiderNavigator
import com.didi.soda.router.Router
import com.didi.soda.router.annotation.RouteAnnotation
import com.google.android.libraries.navigation.Waypoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@RouteAnnotation
class GoogleNavigationPage : RiderBasePage() {

    private lateinit var mRiderNavigationView: RiderNavigationView

    private val logger = LoggerFactory.getLogger("MapNavigationPage")
    private var waypoint: Waypoint? = null
    /**
     * Reset on every startNavigation call, even when the point is null; retargeting through
     * navToWaypoint leaves it unchanged, so later open times are measured from the last full
     * start.
     */
    private var startTime = 0L
    private var subscription: Disposable? = null
    /**
     * successCode 0, failCode 1 and cancelCode 2 are the result codes handed to
     * MapTagUtils.sendNavigationResult.
     */
    private var successCode = 0
    private val traceType = 1

    fun getSuccessCode(): Int {
        return successCode
    }

    fun getFailCode(): Int {
        return failCode
    }

    override fun getPageName(): String {
        return "GoogleNavigationPage" + "A"
    }

    private val navigator = RiderNavigator()

    private val latKey = "lat"
    private val lngKey = "lng"
    private val nameKey = "name"

    private val failCode = 1
    private val cancelCode = 2

    /**
     * Shared by every navigateTo and navToWaypoint call; both outcomes trace open time first, so
     * the open-time trace is recorded whether navigation opened or failed.
     */
    private val navigationListener = object : RiderNavigator.NavigationListener {
        override fun onSuccess() {
            logger.info("Navigator onSuccess")
            traceOpenTime()
            MapTagUtils.sendNavigationResult(getSuccessCode(), "")
        }

        override fun onFail(errorMsg: String?) {
            logger.info("Navigator onFail : $errorMsg")
            traceOpenTime()
            MapTagUtils.sendNavigationResult(getFailCode(), errorMsg)
        }
    }

    /**
     * Registers this instance with Router under the page's route string as soon as the page is
     * constructed.
     */
    init {
        Router.register("gsodarider://rider.didichuxing.com/main/google_navigation_a", this)
        Router.register("gsodarider://rider.didichuxing.com/main/google_navigation_a", this)
    }

    /**
     * The view is handed to the RiderNavigationManager singleton here, before onCreate starts
     * navigation; onDestroy clears that instance again.
     */
    override fun onInflateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.rider_google_navi_page, container, false)
        logger.info("onInflateView")
        mRiderNavigationView = view.findViewById(R.id.rider_navigation_view)
        val manager = RiderNavigationManager.getInstance()
        manager.setNavigationView(mRiderNavigationView)
        return view
    }

    override fun onCreate(view: View) {
        super.onCreate(view)
        logger.info("onCreate")
        // Called before any navigation starts and given no saved state.
        mRiderNavigationView.onCreate(null)
        // All three keys must be present, otherwise waypoint stays null and startNavigation below
        // only records startTime; the values are cast directly, so lat and lng must be stored as
        // Double and name as String.
        if (args != null && args.containsKey(latKey) && args.containsKey(lngKey) && args.containsKey(nameKey)) {
            val lat = args.get(latKey) as Double
            val lng = args.get(lngKey) as Double
            val name = args.get(nameKey) as String

            logger.info("create nav to way point : $lat , lng :$lng")
            waypoint = Waypoint.fromLatLng(lat, lng, name)
        }
        startNavigation(waypoint)
        // Subscribed after the first start, so each later emission goes through the isInitialized
        // check below.
        subscribeToLatLng()
    }

    private fun subscribeToLatLng() {
        subscription = MapNavigationLauncher.locationSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<LatLng> { latLng ->
                val lat = latLng.latitude
                val lng = latLng.longitude
                logger.info("subject nav to way point : $lat , lng :$lng")
                val newWayPoint = Waypoint.fromLatLng(lat, lng, "")
                waypoint = newWayPoint
                // An initialized navigator is retargeted in place; otherwise a full start runs,
                // which also resets startTime.
                if (navigator.isInitialized().get()) {
                    navigator.navToWaypoint(newWayPoint, navigationListener)
                } else {
                    startNavigation(newWayPoint)
                }
            })
    }

    /**
     * With a null point only startTime changes and no navigation is started.
     */
    private fun startNavigation(point: Waypoint?) {
        startTime = System.currentTimeMillis()
        point?.let {
            navigator.navigateTo(it, navigationListener)
        }
    }

    override fun onStart() {
        super.onStart()
        mRiderNavigationView.onStart()
        logger.info("onStart")
    }

    override fun onResume() {
        super.onResume()
        mRiderNavigationView.onResume()
        logger.info("onResume")
    }

    override fun onPause() {
        super.onPause()
        mRiderNavigationView.onPause()
        logger.info("onPause")
    }

    override fun onStop() {
        super.onStop()
        mRiderNavigationView.onStop()
        logger.info("onStop")
    }

    /**
     * Releases the view, the navigator and the manager instance, then traces total time, disposes
     * the location subscription and sends cancelCode on every destroy, even after an earlier
     * success or failure was reported.
     */
    override fun onDestroy() {
        super.onDestroy()
        logger.info("onDestroy")
        mRiderNavigationView.onDestroy()
        navigator.release()
        RiderNavigationManager.clearInstance()
        traceTotalTime()
        disposeSubscription()
        MapTagUtils.sendNavigationResult(cancelCode, "")
    }

    /**
     * Stops emitted LatLng values from reaching this page.
     */
    fun disposeSubscription() {
        if (!subscription?.isDisposed!!) {
            subscription?.dispose()
        }
    }

    override fun getPushHandler(): ControllerChangeHandler {
        return ChangeHandler()
    }

    override fun getPopHandler(): ControllerChangeHandler {
        return ChangeHandler()
    }

    /**
     * Measured from the last startNavigation call to destruction.
     */
    private fun traceTotalTime() {
        val cost = System.currentTimeMillis() - startTime
        logger.debug("total time:$cost")
        MapTraceUtil.traceNavigationTotalTime(cost, traceType)
    }

    private fun traceOpenTime() {
        val cost = System.currentTimeMillis() - startTime
        logger.debug("open time:$cost")
        MapTraceUtil.traceNavigationOpenTime(cost, traceType)
    }

    /**
     * Key presence is checked on args, but the values are read from scopeContext's argument
     * bundle, where getDouble returns 0.0 for an absent key; the rest mirrors the location-subject
     * handler.
     */
    fun reloadNavigation() {
        if (args != null && args.containsKey(latKey) && args.containsKey(lngKey) && args.containsKey(nameKey)) {
            val bundle = scopeContext?.arguments
            val lat = bundle?.getDouble(latKey)
            val lng = bundle?.getDouble(lngKey)
            val name = bundle?.getString(nameKey)
            logger.info("nav has change , way point lat : $lat lng : $lng")
            val newWayPoint = Waypoint.fromLatLng(lat!!, lng!!, name)
            waypoint = newWayPoint
            if (navigator.isInitialized().get()) {
                logger.info("reLoad nav to way point : $lat , lng :$lng")
                navigator.navToWaypoint(newWayPoint, navigationListener)
            } else {
                startNavigation(newWayPoint)
            }
        }
    }
}
