/*
 * Reports location statistics. Each fix and each error is sent to MqcMonitorTraceUtil with 1/0
 * flags for whether the rider is online and whether a trip exists. Errors also carry the error
 * code, the message and whether the app is in the foreground. Each callback calls super first, as
 * BaseLocationListener requires.
 */
package com.didi.rider.service.location;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.state.RiderStateMachine;
import com.didi.sofa.utils.ProcessUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocError;

/**
 * tracking(限定为用于统计，所以名为tracking)类型的定位监听器。在这里做统计。
 */
public class TrackingLocationListener extends BaseLocationListener {
    @Override
    public void onLocationChanged(DIDILocation didiLocation) {
        super.onLocationChanged(didiLocation);
        // Exceptions from the state lookups or the tracking call are caught and printed, so a
        // statistics failure does not propagate out of the location callback.
        try {
            MqcMonitorTraceUtil.trackLocationSuccess(RiderStateMachine.getInstance().isOnline() ? 1 : 0,
                    TripRepo.getInstance().hasTrip() ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationError(int errCode, LocError error) {
        super.onLocationError(errCode, error);
        try {
            boolean inFg = ProcessUtils.isAppForeground(FoundationApplicationListener.getApplication());
            // error.getErrorMessage() sits inside the try, so a null error ends in the catch
            // instead of escaping.
            MqcMonitorTraceUtil.trackLocationError(errCode, error.getErrorMessage(), inFg ? 1 : 0,
                    RiderStateMachine.getInstance().isOnline() ? 1 : 0,
                    TripRepo.getInstance().hasTrip() ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
