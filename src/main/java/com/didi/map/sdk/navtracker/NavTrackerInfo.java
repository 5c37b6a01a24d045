/*
 * Public mutable fields filled in by the caller; none has a default, so each is null until set.
 */
package com.didi.map.sdk.navtracker;

/**
 * The app, the rider and the trip id of one tracked navigation.
 */
public class NavTrackerInfo {

    public String packageName;
    public String versionName;
    public String transactionId;
    public String uid;
    public String token;
}
