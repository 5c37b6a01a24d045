/*
 * Sends a fixed set of app deep links to one Flutter container page instead of their own handlers,
 * passing the mapped Flutter path and the request's extras. intercept looks the URL up in the
 * static table; unmapped URLs fall through with false. A remotely toggled guard drops a second
 * mapped open that comes within 50 ms of the last one, using a static timestamp shared by all
 * instances.
 */
package com.didi.rider.app.flutter.router;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.didi.soda.router.Request;
import com.didi.soda.router.Router;
import com.didi.soda.router.RouteChain;
import com.didi.soda.router.RouteInterceptor;
import com.didichuxing.apollo.sdk.ApolloSdk;

import java.util.HashMap;

public class FlutterRouteInterceptor implements RouteInterceptor {
    private Logger logger = LoggerFactory.getLogger(FlutterRouteInterceptor.class.getName());
    /**
     * Keys must match request URLs exactly, because the lookup is a plain map lookup.
     */
    private static HashMap<String, String> routes = new HashMap<>();
    private static long lastOpenTime = 0L;
    static {
        routes.put("gsodarider://rider.didichuxing.com/main/trip_list", "/trip_list");
        routes.put("gsodarider://rider.didichuxing.com/main/trip_detail", "/trip_detail");
        routes.put("gsodarider://rider.didichuxing.com/main/deliver_detail", "/order_detail");
        routes.put("gsodarider://rider.didichuxing.com/debug_test", "/debug_test");
        routes.put("gsodarider://rider.didichuxing.com/main/place_order", "/place_order");
        routes.put("gsodarider://rider.didichuxing.com/main/vendor_code_page", "/vendor_code_page");
    }


    @Override
    public boolean intercept(Request request, RouteChain chain) {
        logger.info("intercept");
        String url = request.getUrl();
        if (routes.containsKey(url)) {
            long curOpenTime = System.currentTimeMillis();
            // 避免短时间内连续调用两次打开同一页面
            if (isAvoidConcurrentOpenEnabled()) {
                // Example: last open at t=1000, call at t=1030 gives diff 30, which is dropped; a
                // call at t=1060 gives diff 60 and opens. The timestamp is shared across all
                // mapped URLs, so a different page opened within the window is dropped too.
                long diff = curOpenTime - lastOpenTime;
                logger.info("avoidConcurrentOpenEnable, diff = " + diff);
                if (diff < 50L) {
                    logger.info("concurrent open, prevent the second one.");
                    // Returns true without opening anything and without updating lastOpenTime.
                    return true;
                }
            }

            Router.getInstance()
                    .path("gsodarider://rider.didichuxing.com/main/flutter_container_new")
                    .putString("path", routes.get(url))
                    .putBundle("params", request.getExtras())
                    .open();

            // Set only after an actual open, so dropped calls don't extend the window; it is set
            // even when the toggle is off.
            lastOpenTime = curOpenTime;
            return true;
        }

        return false;
    }

    private boolean isAvoidConcurrentOpenEnabled() {
        // The parameter defaults to 0, so the guard is on only when the experiment explicitly sets
        // it to 1.
        return (int) ApolloSdk.getToggle("global_D_Android_flutter_toggle").getExperiment().getParam("avoid_concurrent_open", 0) == 1;
    }
}
