/*
 * Ties the Google navigation SDK to the rider's current trip. pickupWaypoint asks a trip-id
 * service for a token, sending the login phone and the order pairs from getOidPidPairs. When the
 * token arrives, the callback stores it, starts nav tracking and records a pickup transaction at
 * the waypoint. The token lives in a static field that buildNavTrackerInfo reads, so the order of
 * steps in the callback matters. getRouteErrorMessage separately turns a route result into a
 * user-facing string.
 */
package com.didi.rider.flutter.utils;

import android.app.Application;
import android.content.Context;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.map.sdk.navtracker.NavTracker;
import com.didi.map.sdk.navtracker.NavTrackerInfo;
import com.didi.map.sdk.navtracker.RequestTripIdInfo;
import com.didi.map.sdk.navtracker.TripIdCallback;
import com.didi.map.sdk.navtracker.TripIdHelper;
import com.didi.map.sdk.proto.driver_gl.OidPidPair;
import com.didi.rider.R;
import com.didi.rider.business.statistics.MapTraceUtil;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rlab.uni_business.trip_manage.DeliveryOrder;
import com.didi.rlab.uni_business.trip_manage.NodeTripModel;
import com.didi.sdk.logging.Logger;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.soda.andy.tools.AndyLog;
import com.didichuxing.swarm.launcher.toolkit.SwarmUtils;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.Waypoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NavigatorHelper {
    private static final Logger logger = LoggerFactory.getLogger("NavigatorUtils");
    /**
     * Set only inside the trip-id callback. It holds the latest token and stays null until the
     * first callback arrives.
     */
    private static String transactionId;
    private static Waypoint pendingWaypoint = null;
    /**
     * Gets the error string associated with a Navigator route-set result code.
     */
    public static String getRouteErrorMessage(Context context, Navigator.RouteStatus routeStatus) {
        // Each listed status maps to its own string resource. Any status not listed, including a
        // successful one, gets the generic other-error text.
        String errorCode;
        if (routeStatus == Navigator.RouteStatus.NO_ROUTE_FOUND) {
            errorCode = context.getString(R.string.rider_google_nav_err_no_route_found);
        } else if (routeStatus == Navigator.RouteStatus.NETWORK_ERROR) {
            errorCode = context.getString(R.string.rider_google_nav_err_network_error);
        } else if (routeStatus == Navigator.RouteStatus.QUOTA_CHECK_FAILED) {
            errorCode = context.getString(R.string.rider_google_nav_err_quota_check_failed);
        } else if (routeStatus == Navigator.RouteStatus.ROUTE_CANCELED) {
            errorCode = context.getString(R.string.rider_google_nav_err_route_canceled);
        } else if (routeStatus == Navigator.RouteStatus.LOCATION_DISABLED) {
            errorCode = context.getString(R.string.rider_google_nav_err_location_disabled);
        } else if (routeStatus == Navigator.RouteStatus.LOCATION_UNKNOWN) {
            errorCode = context.getString(R.string.rider_google_nav_err_location_unknown);
        } else if (routeStatus == Navigator.RouteStatus.WAYPOINT_ERROR) {
            errorCode = context.getString(R.string.rider_google_nav_err_waypoint_error);
        } else {
            errorCode = context.getString(R.string.rider_google_nav_err_other_error);
        }
        return errorCode;
    }

    public static void pickupWaypoint(Waypoint waypoint) {
        logger.info(AndyLog.trace("⚠️ pickup() called with: waypoint = [" + waypoint + "]"));
        pendingWaypoint = waypoint;
        Application application = FoundationApplicationListener.getApplication();
        // The request is built at call time, so the order pairs reflect the trip state now, while
        // everything else runs later in the callback.
        TripIdHelper.requestTripId(application, buildTripIdRequest(), new TripIdCallback() {
            @Override
            public void onResult(String token) {
                // The token is stored before buildNavTrackerInfo runs because that method reads
                // this static field. Swapping these two lines would start tracking with the
                // previous id or null.
                transactionId = token;
                NavTracker.start(application, buildNavTrackerInfo(), UserRepo.getInstance().getLoginPhone());

                try {
                    // The recorder is looked up on every callback. A null recorder is only logged,
                    // so no pickup is recorded for that token.
                    NavigationTransactionRecorder transactionRecorder = NavigationApi.getTransactionRecorder(SwarmUtils.getService(Application.class));
                    if (transactionRecorder != null) {
                        logger.info(AndyLog.trace("⚠️ pickup() called with: transactionId = [" + token + "]"));
                        // The pickup is tied to the single transaction id just received. If it
                        // throws TransactionException, the error is logged and the trace call
                        // below is skipped.
                        transactionRecorder.pickup(waypoint, Collections.singletonList(transactionId));
                        MapTraceUtil.traceGoogleNavTransactionPickUp(token);
                    } else {
                        logger.info(AndyLog.trace("pickup() called with: -- null recorder  report " + token));

                    }
                } catch (NavigationTransactionRecorder.TransactionException e) {
                    logger.error(AndyLog.trace("⚠️ request() callback with error: transactionId = [" + token + "]"), e);
                }
            }
        });
    }

    /**
     * Collects the order and service id pairs for the trip-id request, preferring a single current
     * dispatch over the trip's delivery list.
     */
    public static ArrayList<OidPidPair> getOidPidPairs() {
        ArrayList<OidPidPair> pairs = new ArrayList<>();

        String tmpServiceId = TripRepo.getInstance().getServiceId();
        String tmpOrderId = TripRepo.getInstance().getDispatchId();

        NodeTripModel model = TripRepo.getInstance().getTripManager();

        // When both the service and dispatch ids are set, exactly one pair is returned and the
        // delivery list is ignored. For example, dispatch "A" with service "S" yields [(A, S)].
        if (tmpServiceId != null && tmpOrderId != null) {
            logger.debug("getOidPidPair:" + tmpServiceId);

            OidPidPair pair = new OidPidPair(tmpOrderId, tmpServiceId);
            pairs.add(pair);
        } else if (model != null && model.getDeliveryList() != null) {
            List<DeliveryOrder> orderList =
                    model.getDeliveryList();
            for (DeliveryOrder order : orderList) {
                pairs.add(new OidPidPair(order.getCustomerOrderId(), order.getCustomerId()));
            }

            logger.debug("getOidPidPair--选取即将要前往的node中的全部订单:" +
                    orderList.size());
        }

        return pairs;
    }

    private static RequestTripIdInfo buildTripIdRequest() {
        return new RequestTripIdInfo("GoogleNavSDK_soda", UserRepo.getInstance().getLoginPhone(),
                getOidPidPairs());
    }

    /**
     * The package name and version are fixed literals. Only the transaction id, uid and token vary
     * between calls.
     */
    private static NavTrackerInfo buildNavTrackerInfo() {
        NavTrackerInfo info = new NavTrackerInfo();
        info.packageName = "com.didi.global.rider";
        info.versionName = "2.0.24";

        info.transactionId = transactionId;
        // If getUid throws, the token is never assigned either. The info is still returned with
        // those fields left at their defaults, and the exception is only printed.
        try {
            info.uid = LoginService.getInstance().getUid();
            info.token = UserRepo.getInstance().getLoginToken();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
