package com.didi.rider.net.entity;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public class TimeoutReportEntity {

    /**
     * One logger shared by every instance, created once when the class loads.
     */
    private static Logger logger = LoggerFactory.getLogger("TimeoutReportEntity");
}
