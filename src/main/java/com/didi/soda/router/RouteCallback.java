/*
 * Receives a route request and whether it was opened.
 */
package com.didi.soda.router;

/**
 * Told whether a route request found a target and was opened.
 */
public interface RouteCallback {
    void onResult(Request request, boolean opened);
}
