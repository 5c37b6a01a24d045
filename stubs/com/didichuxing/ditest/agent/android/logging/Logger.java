// Stand-in for the test agent's logger (maker's code, not available): writes to the Android log.
package com.didichuxing.ditest.agent.android.logging;

import android.util.Log;

public class Logger {

    public void debug(String message) {
        Log.d("ditest", message);
    }
}
