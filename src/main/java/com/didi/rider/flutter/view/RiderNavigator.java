/*
 * Runs one turn-by-turn navigation session on the Navigation API for a single waypoint. navigateTo
 * asks for a navigator tied to the current top activity, binds the arrival and route listeners
 * once it is ready, and only then calls navToWaypoint, which picks routing options and sets the
 * destination. The route future's result goes to a NavigationResultListener, which starts
 * guidance, begins remaining-time updates pushed to MapTagUtils, and reports success or failure to
 * the caller. The navigator, the latest result listener and the initialized flag are shared across
 * these callbacks, and release undoes them.
 */
package com.didi.rider.flutter.view;

import android.app.Activity;
import android.os.Build;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.navigation.NavigationModeUtil;
import com.didi.rider.business.statistics.MapTraceUtil;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.flutter.utils.MapTagUtils;
import com.didi.rider.flutter.utils.NavigatorHelper;
import com.didi.rider.util.MapToolUtils;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.SPUtils;
import com.didi.soda.andy.tools.AndyLog;
import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoutingOptions;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a single Navigator for one navigation session. navigateTo asks the Navigation API for a
 * navigator, binds the listeners, and routes to one waypoint. release undoes the binding.
 */
public final class RiderNavigator {

    private final Logger logger = LoggerFactory.getLogger("RiderNavigator");
    /**
     * Assigned only in bindNavigator; until then every listener and helper that reads it returns
     * early on null.
     */
    private Navigator navigator;
    /**
     * Kept so release can flag it, which makes a route result that arrives afterwards stop before
     * starting guidance or calling back.
     */
    private NavigationResultListener resultListener;
    /**
     * This flag becomes true only after onNavigatorReady has bound the navigator and notified the
     * init listener. Init errors and release reset it to false.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Makes updateRemainingTime log its formatted values only once per instance; release does not
     * reset it.
     */
    private boolean timeLogged = false;
    /**
     * 剩余时间和距离的监听器
     */
    private final Navigator.RemainingTimeOrDistanceChangedListener remainingTimeListener =
            new Navigator.RemainingTimeOrDistanceChangedListener() {
                @Override
                public void onRemainingTimeOrDistanceChanged() {
                    updateRemainingTime();
                }
            };

    /**
     * 到达事件监听器
     */
    private final Navigator.ArrivalListener arrivalListener = new Navigator.ArrivalListener() {
        @Override
        public void onArrival(ArrivalEvent arrivalEvent) {
            logger.info(AndyLog.trace("\ufe0fonArrival() called User has arrived at the destination!"));
            if (navigator == null) {
                return;
            }
            // Guidance stops and destinations clear before MapTagUtils is notified; the
            // remaining-time listener stays registered until release or a later stop call.
            navigator.stopGuidance();
            navigator.clearDestinations();
            MapTagUtils.notifyArrival();
        }
    };

    /**
     * 路线变更监听器
     */
    private final Navigator.RouteChangedListener routeChangedListener = new Navigator.RouteChangedListener() {
        @Override
        public void onRouteChanged() {
            logger.debug("onRouteChanged() called User , route has change");
            if (navigator == null) {
                return;
            }
        }
    };

    /**
     * A missing or destroyed top activity fails at once with ACTIVITY_ERROR, without calling the
     * Navigation API; otherwise the result arrives later through one of the two callbacks.
     */
    private void initNavigator(final InitListener listener) {
        final Activity curActivity = ActivityManager.getInstance().getTopActivity();
        if (curActivity != null && !curActivity.isDestroyed()) {
            // Timing starts here and is traced with a last argument of 0; route results use 1 for
            // success and 2 for failure.
            final long startTime = System.currentTimeMillis();
            NavigationApi.getNavigator(curActivity, new NavigationApi.NavigatorListener() {
                @Override
                public void onNavigatorReady(Navigator navigator) {
                    long timeCost = System.currentTimeMillis() - startTime;
                    logger.debug("nav init time cost : " + timeCost);
                    MapTraceUtil.traceMapNavCostTime(Build.BRAND, Build.MODEL, timeCost, 0);
                    // Binding has to come before onSuccess, because navigateTo's onSuccess runs
                    // navToWaypoint, which uses navigator directly; initialized is set only after
                    // the listener returns.
                    bindNavigator(navigator);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    initialized.set(true);
                }

                @Override
                public void onError(int i) {
                    // The navigator field is left unchanged here; only the flag is cleared and the
                    // caller gets INIT_ERROR with the mapped text.
                    String errorMsg = getErrorMessage(i);
                    if (listener != null) {
                        listener.onFail(InitListener.INIT_ERROR, errorMsg);
                    }
                    initialized.set(false);
                }
            });
        } else {
            if (listener != null) {
                listener.onFail(InitListener.ACTIVITY_ERROR, "activity is null");
            }
        }
    }

    /**
     * Registers the arrival and route listeners first, so they stay bound even if the audio
     * setting or the preference read inside the try throws and is only logged.
     */
    private void bindNavigator(Navigator navigator) {
        this.navigator = navigator;
        this.navigator.addArrivalListener(arrivalListener);
        this.navigator.addRouteChangedListener(routeChangedListener);
        try {
            this.navigator.setAudioGuidance(4);
            Object obj = SPUtils.get(FoundationApplicationListener.getApplication(), "mock_nav_enable", false);
            if (obj instanceof Boolean) {
                if ((boolean)obj) {
                }
            }
        } catch (Exception e) {
            logger.error("onNavigatorReady() called with: " + e);
        }
    }

    /**
     * Codes 1 and 2 log their own line and then fall into case 3. For example, code 2 logs the
     * terms line and then the network line, and returns the network message. Codes 3 and 4 return
     * their own fixed text, and any other code returns the default text.
     */
    private String getErrorMessage(int errorCode) {
        String errorMsg;
        switch (errorCode) {
            case 1:
                logger.info(AndyLog.trace("Error loading Navigation API: Your API key is invalid or not authorized to use Navigation."));
                // falls through
            case 2:
                logger.info("Error loading Navigation API: User did not accept the Navigation Terms of Use.");
                // falls through
            case 3:
                errorMsg = "Error loading Navigation API: network error";
                logger.info("Error loading Navigation API: network error");
                break;
            case 4:
                errorMsg = "Error loading Navigation API: location permission missing";
                logger.info("Error loading Navigation API: location permission missing");
                break;
            default:
                errorMsg = "Error loading Navigation API: $errorCode";
                logger.info("Error loading Navigation API: $errorCode");
                break;
        }
        return errorMsg;
    }

    /**
     * 释放资源
     */
    public void release() {
        // The remaining-time listener is removed and the route listener flagged before the null
        // check, so a pending route result is dropped even when no navigator was ever bound; in
        // that case initialized is left unchanged.
        stopRemainingTimeUpdates();
        if (resultListener != null) {
            resultListener.release();
        }
        if (navigator == null) {
            return;
        }
        // Listeners are removed before guidance stops and destinations clear, so the arrival
        // listener does not run during teardown; cleanup runs last, once nothing else will use the
        // instance.
        navigator.removeArrivalListener(arrivalListener);
        navigator.removeRouteChangedListener(routeChangedListener);
        if (navigator.isGuidanceRunning()) {
            //导航进行中时停止引导
            navigator.stopGuidance();
        }
        //清除目的地
        navigator.clearDestinations();
        navigator.cleanup();
        initialized.set(false);
    }

    /**
     * 初始化导航后导航到某一个点
     */
    public void navigateTo(final Waypoint waypoint, final NavigationListener navigationListener) {
        // Each call runs the full init path before routing, even if a navigator is already bound.
        // navigationListener must be non-null because both paths call it without checks, and the
        // init failure type code is not passed on.
        initNavigator(new InitListener() {
            @Override
            public void onSuccess() {
                navToWaypoint(waypoint, navigationListener);
            }

            @Override
            public void onFail(int type, String msg) {
                navigationListener.onFail(msg);
            }
        });
    }

    /**
     * 导航到某一个点
     */
    public void navToWaypoint(final Waypoint waypoint, final RiderNavigator.NavigationListener navigationListener) {
        // Requires a bound navigator, since this.navigator is used without a null check;
        // navigateTo makes sure of this by calling here only from init success.
        MqcMonitorTraceUtil.trackGoogleNav();
        ListenableResultFuture<Navigator.RouteStatus> pendingRoute;
        // With the config switch on, the route avoids tolls and highways, uses a 10 000 ms
        // location timeout, and picks a travel mode from user types 1 to 3. Any other user type,
        // or the switch off, calls setDestination without options.
        if (ApolloConfig.isNavTypeEnabled()) {
            RoutingOptions routingOptions = new RoutingOptions();
            routingOptions.avoidTolls(true).avoidHighways(true).locationTimeoutMs(10 * 1000);
            logger.debug("navToWayPoint() called with: sNavType = [" + NavigationModeUtil.getNavigationModeName() + "]");
            switch (com.didi.rider.flutter.map.navigation.RiderNavigationManager.getCurrentUserType()) {
                case 1:
                    routingOptions.travelMode(0);
                    pendingRoute = this.navigator.setDestination(waypoint, routingOptions);
                    break;
                case 2:
                    routingOptions.travelMode(1);
                    pendingRoute = this.navigator.setDestination(waypoint, routingOptions);
                    break;
                case 3:
                    routingOptions.travelMode(2);
                    pendingRoute = this.navigator.setDestination(waypoint, routingOptions);
                    break;
                default:
                    pendingRoute = this.navigator.setDestination(waypoint);
                    break;
            }
        } else {
            pendingRoute = this.navigator.setDestination(waypoint);
        }
        // Each call replaces the stored listener, and release only reaches the most recent one.
        resultListener = new NavigationResultListener(waypoint, navigationListener);
        // The route result comes back asynchronously, and onResult decides whether guidance
        // starts.
        pendingRoute.setOnResultListener(resultListener);
    }

    /**
     * 更新剩余时间和距离
     */
    private void updateRemainingTime() {
        // Reads only the first entry. For example, 4380 m and 750 s give time "12min", because the
        // seconds are integer-divided by 60, and distance "4.4km . " followed by
        // formatTimeOffset(750).
        if (navigator == null) {
            return;
        }
        List<TimeAndDistance> timeAndDistanceList = navigator.getTimeAndDistanceList();
        if (timeAndDistanceList == null || timeAndDistanceList.size() <= 0) {
            return;
        }
        TimeAndDistance timeAndDistance = timeAndDistanceList.get(0);
        int meters = timeAndDistance.getMeters();
        int seconds = timeAndDistance.getSeconds();
        int minute = seconds / 60;
        String second = MapToolUtils.formatTimeOffset(seconds);
        String time = minute + "min";
        String distanceText = String.format("%.1fkm", (float) meters / 1000) + " . " + second;
        MapTagUtils.updateNavInfo(time, distanceText);
        if (!timeLogged) {
            logger.info("time is : " + time + " , distanceText is " + distanceText);
            timeLogged = true;
        }
    }

    /**
     * Called after a route resolves OK; it does nothing while no navigator is bound.
     */
    private void startRemainingTimeUpdates() {
        // 确保不重复添加监听器
        stopRemainingTimeUpdates();
        if (navigator == null) {
            return;
        }
        // 每10秒或100米更新一次
        navigator.addRemainingTimeOrDistanceChangedListener(
                10, // 最小时间间隔，单位为秒
                100, // 最小距离间隔，单位为米
                remainingTimeListener
        );
    }

    /**
     * Called from release, from both route-failure branches and before each new registration.
     */
    private void stopRemainingTimeUpdates() {
        if (navigator == null) {
            return;
        }
        navigator.removeRemainingTimeOrDistanceChangedListener( remainingTimeListener);
    }

    /**
     * Returns the live flag object rather than its value, so callers see later changes.
     */
    public AtomicBoolean isInitialized() {
        return initialized;
    }

    /**
     * 导航监听器
     */
    private class NavigationResultListener implements ListenableResultFuture.OnResultListener<Navigator.RouteStatus> {
        private final Waypoint waypoint;
        private final NavigationListener navigationListener;
        /**
         * 释放后不再回调
         */
        private boolean mRelease = false;

        private long routeStartTime;

        public NavigationResultListener(Waypoint waypoint, NavigationListener navigationListener) {
            this.waypoint = waypoint;
            this.navigationListener = navigationListener;
            // The start time is taken right after setDestination returns the future, so the traced
            // cost measures only route resolution.
            routeStartTime = System.currentTimeMillis();
        }

        @Override
        public void onResult(Navigator.RouteStatus status) {
            if (mRelease) {
                return;
            }
            if (navigator == null) {
                return;
            }
            // A startGuidance exception is only logged; waypoint pickup, the success callback and
            // remaining-time updates still follow in that order.
            if (status == Navigator.RouteStatus.OK) {
                try {
                    navigator.startGuidance();
                } catch (Exception e) {
                    logger.error("startGuidance error throw exception：", e);
                }
                NavigatorHelper.pickupWaypoint(waypoint);
                MqcMonitorTraceUtil.trackGoogleNavSuccess();
                navigationListener.onSuccess();
                startRemainingTimeUpdates();
                MqcMonitorTraceUtil.trackAppNavigationSuccess();

                long timeCost = System.currentTimeMillis() - routeStartTime;
                MapTraceUtil.traceMapNavCostTime(Build.BRAND, Build.MODEL, timeCost, 1);
                logger.debug("nav success time cost : " + timeCost);
            } else if (status == Navigator.RouteStatus.QUOTA_CHECK_FAILED ||
                    status == Navigator.RouteStatus.LOCATION_DISABLED ||
                    status == Navigator.RouteStatus.LOCATION_UNKNOWN ||
                    status == Navigator.RouteStatus.WAYPOINT_ERROR ||
                    status == Navigator.RouteStatus.NO_ROUTE_FOUND ||
                    status == Navigator.RouteStatus.NETWORK_ERROR ||
                    status == Navigator.RouteStatus.ROUTE_CANCELED) {
                // 已知的路线失败状态
                String errorMessage = NavigatorHelper.getRouteErrorMessage(FoundationApplicationListener.getApplication(), status);
                // The listed statuses and all other non-OK statuses take the same steps, except
                // that here onFail runs before the updates stop and the trace records
                // status.name().
                MqcMonitorTraceUtil.trackGoogleNavFail(errorMessage);
                logger.info(AndyLog.trace("Error starting guidance: " + errorMessage));
                navigationListener.onFail(errorMessage);
                stopRemainingTimeUpdates();
                MqcMonitorTraceUtil.trackAppNavigationFail(status.name());

                long timeCost = System.currentTimeMillis() - routeStartTime;
                MapTraceUtil.traceMapNavCostTime(Build.BRAND, Build.MODEL, timeCost, 2);
                logger.debug("nav fail time cost : " + timeCost);
            } else {
                // Statuses outside the listed set stop updates before onFail and trace the fixed
                // label "DEFAULT" instead of the status name.
                String errorMessage = NavigatorHelper.getRouteErrorMessage(FoundationApplicationListener.getApplication(), status);
                MqcMonitorTraceUtil.trackGoogleNavFail(errorMessage);
                logger.info(AndyLog.trace("\ufe0fError starting guidance: " + errorMessage));
                stopRemainingTimeUpdates();
                navigationListener.onFail(errorMessage);
                MqcMonitorTraceUtil.trackAppNavigationFail("DEFAULT");

                long timeCost = System.currentTimeMillis() - routeStartTime;
                MapTraceUtil.traceMapNavCostTime(Build.BRAND, Build.MODEL, timeCost, 2);
                logger.debug("nav other fail time cost : " + timeCost);
            }
        }

        /**
         * The listener is not detached from its future; onResult checks this flag instead.
         */
        public void release() {
            mRelease = true;
        }
    }

    /**
     * 导航回调
     */
    public interface NavigationListener {

        /**
         * Called once a route resolves OK, after the startGuidance attempt.
         */
        void onSuccess();

        /**
         * Receives either the init error text from getErrorMessage or a route error text from
         * NavigatorHelper.
         */
        void onFail(String errorMessage);
    }

    /**
     * 初始化监听器
     */
    public interface InitListener {

        /**
         * Used when there is no live top activity; INIT_ERROR is used when the Navigation API
         * reports an error code.
         */
        int ACTIVITY_ERROR = 1;
        int INIT_ERROR = 2;

        void onSuccess();

        void onFail(int type, String errorMessage);
    }
}
