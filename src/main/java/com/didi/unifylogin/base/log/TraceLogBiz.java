/*
 * Singleton logger for the login flow; each line is written at info level under the "LoginTrace"
 * tag.
 */
package com.didi.unifylogin.base.log;

import android.util.Log;

/**
 * The login trace log: lines go to android.util.Log.
 */
public final class TraceLogBiz {

    private static final TraceLogBiz INSTANCE = new TraceLogBiz();

    public static TraceLogBiz getInstance() {
        return INSTANCE;
    }

    public void log(String info) {
        Log.i("LoginTrace", info);
    }
}
