/*
 * Gives the map SDK's helpers the host application as their Context, read fresh on each call.
 */
package com.didi.hawaii.basic;

import android.content.Context;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

/**
 * The context the map SDK's helpers use: the host's application.
 */
public final class HWContextProvider {

    private HWContextProvider() {
    }

    public static Context getContext() {
        // HWLogger2 drops its line when this gives null.
        return FoundationApplicationListener.getApplication();
    }
}
