// Stand-in for the route-search SDK (maker's code and server, not available): who asks for a route.
package com.didichuxing.routesearchsdk;

public enum CallFrom {
    ORDERROUTEAPI_SODA,
    ORDERROUTEAPI_SODA_BICYCLE,
    ORDERROUTEAPI_SODA_WALK
}
