// Stand-in for the login SDK's log helper (maker's sign-in SDK, not rebuilt): logs through android.util.Log.
package com.didi.unifylogin.utils;

import android.util.Log;

public final class LogUtil2 {

    public static void log(String msg) {
        Log.i("UnifyLogin", msg);
    }
}
