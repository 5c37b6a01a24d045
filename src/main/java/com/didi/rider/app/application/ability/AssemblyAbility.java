/*
 * Sends the Assembly library's log output to the app's own logging by installing an adapter backed
 * by a logger named "Assembly"; init has to run for this adapter to be in place.
 */
package com.didi.rider.app.application.ability;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.nova.assembly.ALog;
import com.didi.nova.assembly.Assembly;
import com.didi.sdk.logging.Logger;

public final class AssemblyAbility {

    private static Logger webViewLog = LoggerFactory.getLogger("WebViewAbility");
    private static Logger assemblyLog = LoggerFactory.getLogger("Assembly");

    public static void init() {
        // Each callback passes its message through unchanged to the same level on assemblyLog:
        // debug, info or error.
        Assembly.setLogger(new ALog.ILog() {
            @Override
            public void d(String message) {
                assemblyLog.debug(message);
            }

            @Override
            public void i(String message) {
                assemblyLog.info(message);
            }

            @Override
            public void e(String s) {
                assemblyLog.error(s);
            }
        });
    }

}
