/*
 * Static logging hook. log does nothing until setLogger installs a Logger. Each message gets the
 * sender's toString and a space as a prefix and goes to that Logger. When debugLogEnable returns
 * true, it is also written to Logcat under the FLUTTER tag.
 */
package io.flutter.embedding.android;

import android.util.Log;

public final class SkeletonFlutter {
    public interface Logger {
        void log(String msg);

        boolean debugLogEnable();
    }

    private static Logger sLogger;

    public static void log(Object sender, String msg) {
        if (sLogger == null) {
            return;
        }
        // A null sender leaves just a leading space before the message.
        final String log = (sender != null ? sender.toString() : "") + " " + msg;
        sLogger.log(log);
        if (sLogger.debugLogEnable()) {
            Log.i(SkeletonFlutterCommons.FLUTTER, log);
        }
    }

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    public static Logger getLogger() {
        return sLogger;
    }
}
