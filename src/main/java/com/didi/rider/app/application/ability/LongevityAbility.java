/*
 * Starts the longevity monitor with a config built from the application. Monitor events arrive as
 * string maps and are forwarded to tracing. The monitor's on/off toggle reads remote config each
 * time it is asked, and the monitor's log lines go to a logger at info level.
 */
package com.didi.rider.app.application.ability;

import android.app.Application;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.longevity.monitor.LongevityMonitor;
import com.didi.longevity.monitor.LongevityMonitorConfig;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.statistics.LongevityTraceUtil;
import com.didi.sdk.logging.Logger;

import java.util.HashMap;

public final class LongevityAbility {

    private static Logger log = LoggerFactory.getLogger("LongevityAbility");

    public static void init(Application application) {
        LongevityMonitor.init(
                new LongevityMonitorConfig.Builder(application)
                        .setEventTrack(new LongevityMonitorConfig.ILongevityMonitorOmegaEventTrack() {
                            @Override
                            public void onEvent(HashMap<String, String> map) {
                                LongevityTraceUtil.trackLongevity(map);
                            }
                        })
                        .setToggle(LongevityAbility::isToggleEnabled)
                        .setLogger(LongevityAbility::logInfo)
                        .build()
        );
    }

    private static boolean isToggleEnabled() {
        return ApolloConfig.isLongevityMonitorEnabled();
    }

    /**
     * Adapter that gives the monitor a single-argument logging hook writing at info level.
     */
    private static void logInfo(String message) {
        log.info(message);
    }

}
