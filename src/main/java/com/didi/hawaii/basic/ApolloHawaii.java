/*
 * Static reads of remote on/off switches for the map SDK.
 */
package com.didi.hawaii.basic;

import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * The map SDK's remote-config switches.
 */
public final class ApolloHawaii {

    private ApolloHawaii() {
    }

    /** Whether the map SDK's log lines go to the logging SDK instead of its own files. */
    public static boolean useNewLogSDK() {
        // Looked up on each call and never cached, so a changed remote value shows on the next
        // call.
        return ApolloSdk.getToggle("hawaii_android_use_new_log_sdk").allow();
    }
}
