// Stand-in for the route-search SDK (maker's code and server, not available): hears of one search.
package com.didichuxing.routesearchsdk;

import com.didi.map.sdk.proto.driver_gl.RoutePlanRes;

public interface RouteSearchListener {

    void onBeginToSearch();

    void onFinishToSearch(RoutePlanRes routePlanRes, String errMsg);
}
