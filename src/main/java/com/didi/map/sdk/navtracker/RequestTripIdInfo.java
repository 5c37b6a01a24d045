/*
 * Fixed at construction. The values are stored as given, and the list is kept by reference, so the
 * caller's later changes to it show here.
 */
package com.didi.map.sdk.navtracker;

import com.didi.map.sdk.proto.driver_gl.OidPidPair;

import java.util.List;

/**
 * What a trip id is asked for: the calling product, the rider's phone and the orders on the trip.
 */
public class RequestTripIdInfo {

    public final String caller;
    public final String phone;
    public final List<OidPidPair> oidPidPairs;

    public RequestTripIdInfo(String caller, String phone, List<OidPidPair> oidPidPairs) {
        this.caller = caller;
        this.phone = phone;
        this.oidPidPairs = oidPidPairs;
    }
}
