/*
 * Requests a road route from the route search SDK for a start, an end and ordered intermediate
 * stops, and reports each leg of the answer as a list of LatLng. planRoute builds the request from
 * the login, the user's country and the current navigation mode. It records its start time in
 * latestSearchTime and sends the request with a RouteSearchCallback that keeps the same stamp. The
 * callback drops any answer whose stamp is no longer the latest, and retries an empty or failed
 * answer once with the same request. Otherwise it converts the legs and passes them to the
 * listener.
 */
package com.didi.rider.flutter.utils;

import com.didi.common.map.model.LatLng;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.map.sdk.proto.driver_gl.DoublePoint;
import com.didi.map.sdk.proto.driver_gl.LegInfo;
import com.didi.map.sdk.proto.driver_gl.OdPoint;
import com.didi.map.sdk.proto.driver_gl.RoutePlanRes;
import com.didi.map.sdk.proto.driver_gl.TravelMode;
import com.didi.rider.business.map.RoutePlanChecker;
import com.didi.rider.business.navigation.NavigationModeUtil;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.data.user.UserRepo;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;
import com.didichuxing.routesearchsdk.CallFrom;
import com.didichuxing.routesearchsdk.RouteSearchListener;
import com.didichuxing.routesearchsdk.RouteSearchParam;
import com.didichuxing.routesearchsdk.RouteSearcher;
import com.didichuxing.routesearchsdk.RouteSearcherFactory;

import java.util.ArrayList;
import java.util.List;

public class LineRoutePlanHelper {

    private final Logger logger = LoggerFactory.getLogger("RoutePlanHelper");
    private final RouteSearcher routeSearchClient;

    /**
     * Start time of the newest planRoute. Every callback compares its own stamp with it to discard
     * answers to requests that have been superseded.
     */
    private long latestSearchTime;


    public LineRoutePlanHelper() {
        routeSearchClient = RouteSearcherFactory.getRouteSearcher(FoundationApplicationListener.getApplication());
    }

    public void planRoute(LatLng start, LatLng end, List<LatLng> wayPoints,
                          RouteCalculateListener routeCalculateListener) {
        long timeStamp = System.currentTimeMillis();
        latestSearchTime = timeStamp;
        StringBuilder wayPointStr = new StringBuilder();
        List<OdPoint> odPoints = new ArrayList<>();
        // Each stop becomes an OdPoint with coordinates narrowed to float, and the same loop
        // builds a readable list of stops for the logs.
        for (LatLng wayPoint : wayPoints) {
            DoublePoint point = new DoublePoint.Builder().lat((float) wayPoint.latitude).lng((float) wayPoint.longitude).build();
            wayPointStr.append("(").append(wayPoint.latitude).append(",").append(wayPoint.longitude).append(")");
            OdPoint.Builder sourceBuilder = new OdPoint.Builder();
            sourceBuilder.point = point;
            odPoints.add(sourceBuilder.build());
        }
        String phoneNum = LoginService.getInstance().getPhone();
        String token = LoginService.getInstance().getToken();
        RouteSearchParam.Builder builder = new RouteSearchParam.Builder(
                RouteSearchParam.BizType.GLOBAL, start.latitude, start.longitude, end.latitude, end.longitude,
                token).setPhoneNum(phoneNum).setOdPoints(odPoints)
                .setCountryId(UserRepo.getInstance().getCountry()).setProductId("394");
        int navigationMode = NavigationModeUtil.getNavigationMode();
        logger.info("calculateRoute() called with: NavType = [" + navigationMode + "]");
        // Mode 3 selects walking and 2 cycling, each with its own caller; every other value plans
        // for driving.
        switch (navigationMode) {
            // 步行
            case 3:
                builder.setTravelMode(TravelMode.WALKING);
                builder.setCaller(CallFrom.ORDERROUTEAPI_SODA_WALK);
                break;
            // 自行车
            case 2:
                builder.setTravelMode(TravelMode.BYCYCLING);
                builder.setCaller(CallFrom.ORDERROUTEAPI_SODA_BICYCLE);
                break;
            default:
                builder.setTravelMode(TravelMode.DRIVING);
                builder.setCaller(CallFrom.ORDERROUTEAPI_SODA);
                break;
        }
        // The trace text joins the phone number, the mode name and the timestamp. It travels with
        // the request and into every log and error report about it.
        String traceInfo = phoneNum + NavigationModeUtil.getNavigationModeName() + timeStamp;
        builder.setTraceInfo(traceInfo);
        final RouteSearchParam searchParam = builder.build();
        // The token is written as stars in this logged text, while the real token goes into the
        // request.
        String description = "traceInfo = [" + traceInfo + "], " + "countryId = ["
                + UserRepo.getInstance().getCountry() + "], " + "phoneNum = [" + phoneNum + "], "
                + "caller = [OrderRouteAPI_soda], productId = [394], " + "token = [***"
                + "], start = [" + start + "], timeStamp" + " = ["
                + timeStamp + "], end = [" + end + "], wayPoint = [" + wayPointStr.toString() + "]";

        logger.info(AndyLog.trace("calculateRoute() called with: " + description));
        // With no searcher nothing is sent and the listener is never called, so a caller waiting
        // on it gets no answer.
        if (routeSearchClient != null) {
            MqcMonitorTraceUtil.trackRouteCalculation();
            // Start, stops and end in order, kept for RoutePlanChecker to compare against the
            // answer.
            List<LatLng> points = new ArrayList<>();
            points.add(start);
            points.addAll(wayPoints);
            points.add(end);
            RouteSearchCallback callback = new RouteSearchCallback(timeStamp, searchParam,
                    description, points, routeCalculateListener);
            logger.info("calculate route param -- " + searchParam);
            routeSearchClient.searchRoute(searchParam, callback);
        }
    }

    /**
     * One listener per request. As an inner class it reads the helper's latestSearchTime and
     * routeSearchClient.
     */
    private class RouteSearchCallback implements RouteSearchListener {


        /**
         * The original stamp is kept through the retry, so a retried answer is still dropped once
         * a newer planRoute has started.
         */
        private long mBeginTimeStamp;

        private final RouteCalculateListener mRouteCalculateListener;

        private RouteSearchParam mRouteSearchParam;

        private String mTraceInfo;

        // 已经尝试次数
        private int mRetryTime = 0;

        private List<LatLng> mAllPoints;

        public RouteSearchCallback(long timeStamp,
                                   RouteSearchParam searchParam,
                                   String traceInfo,
                                   List<LatLng> allPoints,
                                   RouteCalculateListener routeCalculateListener) {
            mBeginTimeStamp = timeStamp;
            mRouteSearchParam = searchParam;
            mTraceInfo = traceInfo;
            mAllPoints = allPoints;
            mRouteCalculateListener = routeCalculateListener;
        }

        @Override
        public void onBeginToSearch() {
            logger.debug("calculate route onBeginToSearch");
        }

        @Override
        public void onFinishToSearch(RoutePlanRes routePlanRes, String errMsg) {
            logger.debug("calculate route onFinishToSearch");
            // 若返回结果不是最近请求，则忽略
            if (mBeginTimeStamp != latestSearchTime) {
                return;
            }
            // Measured from the first send, so it includes any retry.
            long cost = System.currentTimeMillis() - mBeginTimeStamp;
            // A null response, null legs or an empty legs list all count as failure. The
            // response's own message is appended to the SDK error only for logs and reports.
            if (routePlanRes == null || routePlanRes.legsInfo == null || routePlanRes.legsInfo.isEmpty()) {
                String finalErrMsg = errMsg;
                if (routePlanRes != null) {
                    finalErrMsg = errMsg + routePlanRes.msg;
                }
                logger.info(AndyLog.trace("\ufe0fcalculate route fail:" + finalErrMsg + ",mTraceInfo: " + mTraceInfo));
                MqcMonitorTraceUtil.trackRouteCalculationError("", "", finalErrMsg, mTraceInfo);
                //  如果失败，尝试重新发一次
                if (mRetryTime == 0) {
                    mRetryTime++;
                    MqcMonitorTraceUtil.trackRouteCalculation();
                    // Reuses this callback, so the second answer arrives here with mRetryTime at 1
                    // and goes to onFail if it fails again.
                    routeSearchClient.searchRoute(mRouteSearchParam, this);
                    logger.info("calculate route fail, try again" + errMsg);
                } else {
                    if (mRouteCalculateListener != null) {
                        // The listener gets only the SDK error text, without the response's
                        // message.
                        mRouteCalculateListener.onFail(errMsg);
                        logger.info("calculate route fail, already try again" + errMsg);
                    }
                }
                return;
            }
            logger.info("calculate route success cost time:" + cost);
            List<List<LatLng>> latLngList = new ArrayList<>();
            // One inner list per leg, in legsInfo order. LineDrawUtils treats index 0 as the leg
            // leaving the start.
            for (LegInfo legInfo : routePlanRes.legsInfo) {
                latLngList.add(legToLatLngs(legInfo));
            }
            // Runs on every accepted success, before the listener sees the legs.
            RoutePlanChecker.checkRoute(routePlanRes, mAllPoints, mTraceInfo);
            if (mRouteCalculateListener != null) {
                mRouteCalculateListener.onSuccess(latLngList);
                // Measured after onSuccess returns, so it includes any drawing the listener did.
                long costTime = System.currentTimeMillis() - mBeginTimeStamp;
                MqcMonitorTraceUtil.trackRouteCalculationTime(costTime);
                logger.info("calculate route success cost time \uff0c after " + costTime);
            }
        }
    }



    public interface RouteCalculateListener {
        void onSuccess(List<List<LatLng>> latLngSet);

        void onFail(String error);
    }

    /**
     * Coordinates pass through float, matching the precision sent in the request.
     */
    public static LatLng toLatLng(DoublePoint doublePoint) {
        return new LatLng(doublePoint.lat.floatValue(), doublePoint.lng.floatValue());
    }

    /**
     * 類型轉換
     */
    public static List<LatLng> legToLatLngs(LegInfo legInfo) {
        List<LatLng> latLngList = new ArrayList<>();
        if (legInfo != null) {
            for (DoublePoint geoPoint : legInfo.geos) {
                if (geoPoint == null) {
                    continue;
                }
                latLngList.add(toLatLng(geoPoint));
            }
        }
        return latLngList;
    }
}
