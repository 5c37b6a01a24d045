/*
 * Receives event and error callbacks and forwards them to analytics reporting, merging a common
 * set of parameters into each payload. getCommonParams reads user, location and trip values from
 * repository singletons at call time. onEvent copies the event's attributes into a new OmegaSDK
 * event and tracks it. onError maps the error's fields onto an ErrorTraceBuilder and sends it.
 * Both handlers merge the common values into the caller's own map, changing it in place.
 */
package com.didi.rider.flutter.map.impl;

import android.annotation.SuppressLint;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.ErrorTraceBuilder;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rlab.uni_foundation.d.ErrorInfo;
import com.didi.rlab.uni_foundation.d.EventHandler;
import com.didi.rlab.uni_foundation.d.EventInfo;
import com.didi.sdk.logging.Logger;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.omega.sdk.common.event.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * trace 埋点管理
 */

public class TraceStatisticsImpl implements EventHandler {
    private final Logger logger = LoggerFactory.getLogger("TraceStatisticsServiceImpl");

    /**
     * 公参
     *
     * @return HashMap< String, Object>
     */
    public static HashMap<String, Object> getCommonParams() {
        // Built fresh on each call, so the values match the current user, location and trip;
        // is_debug is always false.
        HashMap<String, Object> params = new HashMap();
        params.put("is_debug", false);
        params.put("user_channel", UserRepo.getInstance().getChannel());
        params.put("country", UserRepo.getInstance().getCountry());
        params.put("country_code", UserRepo.getInstance().getCountryCode());
        params.put("city_id", UserRepo.getInstance().getCityId());
        params.put("rider_id", UserRepo.getInstance().getUserId());
        DIDILocation activeLocation = RiderLocationService.getInstance().getLastLocation();
        // latitude and longitude are left out when no last location is known, so readers must
        // treat them as optional.
        if (activeLocation != null) {
            params.put("latitude", activeLocation.getLatitude());
            params.put("longitude", activeLocation.getLongitude());
        }
        params.put("trip_id", TripRepo.getInstance().getTripId());
        return params;
    }

    @Override
    public void onEvent(EventInfo eventInfo) {
        logger.debug("--trace------" + "$model");
        // Events that are null or have no id are dropped without tracking anything.
        if (eventInfo != null && eventInfo.getEventId() != null) {
            Event event = OmegaSDK.newEvent(eventInfo.getEventId());
            Map<String, Object> attrs = eventInfo.getAttrs();
            if (attrs != null) {
                // Common params are merged after the caller's attributes, so a key present in
                // both, such as city_id, ends up with the common value.
                attrs.putAll(getCommonParams());

                Set<String> keys = attrs.keySet();
                Iterator<String> iterator = keys.iterator();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    event.putAttr(key, attrs.get(key));
                }
            }

            // Tracked even when attrs is null; such an event carries no attributes, not even the
            // common params.
            OmegaSDK.trackEvent(event);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onError(ErrorInfo errorInfo) {
        logger.debug("--trackError------" + "$model");
        if (errorInfo != null) {
            // Each optional field is set only when non-null; otherwise the builder keeps whatever
            // it already had.
            ErrorTraceBuilder builder = ErrorTraceBuilder.create(errorInfo.getErrorName());

            String moduleName = errorInfo.getModuleName();
            if (moduleName != null) {
                builder.setCategory(moduleName);
            }

            String errorCode = errorInfo.getErrorCode();
            if (errorCode != null) {
                builder.setMessage(errorCode);
            }

            String msg = errorInfo.getErrorMsg();
            if (msg != null) {
                builder.setDetail(msg);
            }

            if (errorInfo.getParameters() != null) {
                Map<String, Object> map = errorInfo.getParameters();
                // Common parameters override same-named entries, and are attached only when the
                // error supplies a parameter map.
                map.putAll(this.getCommonParams());
                builder.addParams(map);
            }

            builder.send();
        }
    }
}
