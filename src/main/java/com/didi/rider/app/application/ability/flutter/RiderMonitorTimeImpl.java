/*
 * Answers Flutter's accumulated-time query with the rider's online time, read from the monitor
 * center's handler obtained through ensureHandler.
 */
package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.business.appstatus.monitorcenter.RiderMonitorCenter;
import com.didi.rlab.uni_business.nativedata.AccumulationTimeProvider;

public class RiderMonitorTimeImpl implements AccumulationTimeProvider {
    @Override
    public long getAccumulationTime() {
        return RiderMonitorCenter.ensureHandler().getOnlineTime();
    }
}
