// Stand-in for the route-search SDK (maker's code and server, not available): searches a route.
package com.didichuxing.routesearchsdk;

public interface RouteSearcher {

    void searchRoute(RouteSearchParam param, RouteSearchListener listener);
}
