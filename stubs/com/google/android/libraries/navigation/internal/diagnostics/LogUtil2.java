// Stand-in for the navigation library's logging helper: a formatted warning, logged under the logger's class path.
package com.google.android.libraries.navigation.internal.diagnostics;

import android.util.Log;
import com.google.android.libraries.navigation.internal.logging.Logger;

public final class LogUtil2 {
    private LogUtil2() {
    }

    public static void warn(Logger logger, String format, Object... args) {
        Log.w(String.valueOf(logger), String.format(format, args));
    }
}
