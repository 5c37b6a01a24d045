// Stand-in for the push SDK's log handler (maker's code, not available): listed in the app's service registry; the push manager switches the push logs off through it.
package com.didi.sdk.push;

public class LogEventHandler implements com.didi.sdk.push.log.LogEventListener {

    private static volatile boolean logEnabled = true;

    public static void setLogEnable(boolean enable) {
        logEnabled = enable;
    }
}
