/*
 * Each step holds its position in a shared interceptor list, so a walk moves forward with no
 * mutable state.
 */
package com.didi.soda.router;

import java.util.List;

/**
 * Runs a request through its interceptors in order and, when none handles it, opens its target.
 */
public class RouteChain {
    private final List<RouteInterceptor> interceptors;
    private final int index;
    private final Class target;

    RouteChain(List<RouteInterceptor> interceptors, int index, Class target) {
        this.interceptors = interceptors;
        this.index = index;
        this.target = target;
    }

    /**
     * With two interceptors that both return false, index 0 goes to 1, then 2 equals the size, and
     * launch runs. A true from any interceptor stops the walk, and launch never runs.
     */
    public boolean proceed(Request request) {
        if (index < interceptors.size()) {
            RouteChain next = new RouteChain(interceptors, index + 1, target);
            return interceptors.get(index).intercept(request, next) || next.proceed(request);
        }
        return Router.launch(request, target);
    }
}
