// Stand-in for the IM SDK's log (maker's code, not available): writes to the Android log.
package com.didi.beatles.im.utils;

import android.util.Log;

public final class IMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
