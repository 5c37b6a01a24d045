/*
 * Checks that three failure paths reach their quality-monitor events: a location error from the
 * tracking listener, an RPC to a stopped backend, and a status tick with no push connection. The
 * location case is synchronous. The other two are asynchronous, so they first note the event
 * count. They then poll with TestBackend.waitFor until the count grows, and only then read the
 * newest event's attributes.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.data.TestBackend;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.user.WithdrawEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.UserRpc;
import com.didi.rider.service.location.TrackingLocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Failures the app meets are recorded as their quality-monitor events. */
@RunWith(RobolectricTestRunner.class)
public class QualityMonitorTest {

    @Test
    public void locationErrorRecordsCodeMessageAndState() {
        // The listener reads app state through the foundation application, which is set once per
        // process; it is created here only when no earlier test has done it.
        if (FoundationApplicationListener.getApplication() == null) {
            new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
        }
        LocError error = new LocError(101);
        error.setMessage("no provider");
        new TrackingLocationListener().onLocationError(101, error);
        OmegaEvent event = TrackedEvents.last(TrackConstant.ErrorName.MONITOR_LOCATION_ERROR);
        assertEquals(101, event.getAttr("error_code"));
        assertEquals(error.getErrorMessage(), event.getAttr("error_msg"));
        // The state attributes are 0/1 flags; these expected values hold only if no earlier test
        // left the rider online or with a trip.
        assertEquals(1, event.getAttr("foreground"));
        assertEquals(0, event.getAttr("online"));
        assertEquals(0, event.getAttr("has_trip"));
    }

    @Test
    public void unreachableBackendRecordsTheRpcFailure() throws Exception {
        TestBackend backend = TestBackend.start(true);
        // Stopping only the server leaves the backend set up in the app but makes the request fail
        // at the connection.
        backend.server.stop();
        int before = TrackedEvents.count(TrackConstant.ErrorName.MONITOR_RPC_FAILURE);
        try {
            // One-slot array for the callback's failure; the assertions rely on the recorded
            // event, not on this slot.
            SFRpcException[] failure = new SFRpcException[1];
            RiderRpcManager.createService(UserRpc.class).getAccountInfo(new RiderRpcCallback<WithdrawEntity>() {
                @Override
                public void onRpcFailure(SFRpcException e) {
                    failure[0] = e;
                }

                @Override
                public void onRpcSuccess(WithdrawEntity result, RiderRpcResponse<WithdrawEntity> response) {
                }
            });
            TestBackend.waitFor(() -> TrackedEvents.count(TrackConstant.ErrorName.MONITOR_RPC_FAILURE) > before);
            String error = (String) TrackedEvents.last(TrackConstant.ErrorName.MONITOR_RPC_FAILURE).getAttr("error");
            // Either exception name is accepted, since a refused connection may surface as a plain
            // IOException or a ConnectException; the message text is shown when the check fails.
            assertTrue(error, error.contains("IOException") || error.contains("ConnectException"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void statusTickWithPushDisconnectedRecordsTheConnectError() throws Exception {
        // The start registers the lifecycle's status listener and starts the monitor; a tick with no
        // push connection reports the connection codes as an error.
        int before = TrackedEvents.count(TrackConstant.ErrorName.MONITOR_PUSH_CONNECT_ERROR);
        // Stopping first makes the start below register again even when an earlier test already
        // started the monitor.
        AppStatusManager.getInstance().stopMonitor();
        AppStatusManager.getInstance().startMonitor();
        TestBackend.waitFor(() -> TrackedEvents.count(TrackConstant.ErrorName.MONITOR_PUSH_CONNECT_ERROR) > before);
        OmegaEvent event = TrackedEvents.last(TrackConstant.ErrorName.MONITOR_PUSH_CONNECT_ERROR);
        // Both codes come through as -10000 on a tick where the push channel never connected.
        assertEquals(-10000, event.getAttr("code"));
        assertEquals(-10000, event.getAttr("sub_code"));
    }
}
