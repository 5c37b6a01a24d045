// Stand-in for the login SDK's trace log (maker's sign-in SDK): lines go to android.util.Log.
package com.didi.unifylogin.base.log;

import android.util.Log;

public final class TraceLogBiz {

    private static final TraceLogBiz INSTANCE = new TraceLogBiz();

    public static TraceLogBiz getInstance() {
        return INSTANCE;
    }

    public void log(String info) {
        Log.i("LoginTrace", info);
    }
}
