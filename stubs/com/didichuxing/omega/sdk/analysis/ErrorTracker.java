// Stand-in for the analytics SDK's ErrorTracker: records a caught throwable as an error event.
package com.didichuxing.omega.sdk.analysis;

import android.util.Log;

import com.didichuxing.omega.sdk.init.OmegaSDK;

public class ErrorTracker {
    public static void trackError(String message, Throwable throwable) {
        OmegaSDK.trackError(throwable == null ? "error" : throwable.getClass().getName(), message,
                message, Log.getStackTraceString(throwable), null);
    }
}
