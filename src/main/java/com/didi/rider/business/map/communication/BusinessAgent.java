/*
 * Measures how long the map takes to become ready and logs and traces it with the device brand and
 * model. markStart stores a shared static start time that reportMapReady later subtracts from the
 * current time.
 */
package com.didi.rider.business.map.communication;

import android.os.Build;

import com.didi.foundation.sdk.log.LogService;
import com.didi.rider.business.statistics.MapTraceUtil;
import com.didi.sdk.logging.Logger;

public final class BusinessAgent {

    private static Logger logger = LogService.getLogger("MapStatistic");

    public static long startTime = 0;

    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

    public static void reportMapReady(int driverStatus) {
        // If markStart was never called, startTime is still 0, so cost comes out as the whole
        // current epoch-millisecond value.
        long cost = System.currentTimeMillis() - startTime;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        logger.debug("brand:" + brand + ", model:" + model + ", map start to ready cost time: " + cost);
        MapTraceUtil.traceMapLoadCostTime(brand, model, cost, driverStatus);
    }
}
