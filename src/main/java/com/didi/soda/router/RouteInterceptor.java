/*
 * An interceptor can stop a route, reroute it, or pass it on with chain.proceed.
 */
package com.didi.soda.router;

/**
 * Looks at a route request before it opens; returning true means the interceptor has handled it.
 */
public interface RouteInterceptor {
    boolean intercept(Request request, RouteChain chain);
}
