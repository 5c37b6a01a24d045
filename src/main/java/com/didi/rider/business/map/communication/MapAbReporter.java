/*
 * Logs the map type to the "MapStatistic" logger and sends it as the single attribute of the
 * tech_map_ab_report event.
 */
package com.didi.rider.business.map.communication;

import com.didi.foundation.sdk.log.LogService;
import com.didi.sdk.logging.Logger;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Collections;

/**
 * Reports which map the rider is shown, as one analytics event per call.
 */
public final class MapAbReporter {

    private static Logger logger = LogService.getLogger("MapStatistic");

    private MapAbReporter() {
    }

    public static void report(int mapType) {
        logger.debug("map ab report, map type: " + mapType);
        // singletonMap carries exactly one map_type entry, with the int boxed as its value.
        OmegaSDK.trackEvent("tech_map_ab_report", Collections.singletonMap("map_type", mapType));
    }
}
