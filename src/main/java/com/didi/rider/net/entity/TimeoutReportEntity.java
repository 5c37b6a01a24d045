package com.didi.rider.net.entity;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TimeoutReportEntity {

    /**
     * One logger shared by every instance, created once when the class loads.
     */
    private static Logger logger = LoggerFactory.getLogger("TimeoutReportEntity");

    /**
     * Subclassing TypeToken keeps List<TimeoutReportEntity> at runtime so Gson can read a JSON array
     * into it.
     */
    static final class ListTypeToken extends TypeToken<List<TimeoutReportEntity>> {
    }

    /**
     * Captures the same List<TimeoutReportEntity> type as ListTypeToken, as a separate token.
     */
    static final class SecondListTypeToken extends TypeToken<List<TimeoutReportEntity>> {
    }
}
