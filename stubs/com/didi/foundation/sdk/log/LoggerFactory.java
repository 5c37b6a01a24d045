// Stand-in for the foundation SDK's logger factory (maker's code, not available): loggers from the
// logging SDK in com.didi.sdk.logging, which print through android.util.Log.
package com.didi.foundation.sdk.log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerManager;

public final class LoggerFactory {

    public static Logger getLogger(String name) {
        return LoggerManager.getLogger(name);
    }

    public static Logger getLogger(Class<?> clazz) {
        return LoggerManager.getLogger(clazz);
    }
}
