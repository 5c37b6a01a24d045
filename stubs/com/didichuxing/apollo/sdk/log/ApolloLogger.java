// Stand-in for the remote-config SDK's log (maker's code, not available): writes to the Android log.
package com.didichuxing.apollo.sdk.log;

import android.util.Log;

public final class ApolloLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String msg) {
        Log.e("apollo", msg);
    }
}
