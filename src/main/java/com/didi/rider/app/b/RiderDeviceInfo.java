/*
 * Reads the device ID from SystemUtil.getIMEI() on every call, with no caching, and logs the value
 * at debug level before returning it.
 */
package com.didi.rider.app.b;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.SystemUtil;

public final class RiderDeviceInfo {

    private static Logger log = LoggerFactory.getLogger("RiderDeviceInfo");

    public static String getDeviceId() {
        String id = SystemUtil.getIMEI();
        log.debug("getDeviceId: " + id);
        return id;
    }
}
