/*
 * Rider-specific app status source for the monitor center. It turns AppStatusManager flags, login
 * state, trip and rider state into the int values that RiderStatusRecord captures. Once the
 * monitor center sets its change listener, it starts AppStatusManager polling and subscribes to
 * both AppStatusManager change events and rider state-machine actions. In both cases it asks the
 * monitor center to check for a status change.
 */
package com.didi.rider.business.appstatus.monitorcenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.nova.monitor.ContextAppStatusSource;
import com.didi.nova.monitor.IAppStatusSource;
import com.didi.rider.business.appstatus.AppStatus;
import com.didi.rider.business.appstatus.AppStatusListener;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.app.b.RiderDeviceInfo;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.state.RiderStateMachine;
import com.didi.rider.state.event.StateAction;
import com.didichuxing.swarm.launcher.util.ServiceLookup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RiderStatusSource extends ContextAppStatusSource {

    private float latitude = 0;

    private float longitude = 0;

    /**
     * Network, Wi-Fi, GPS and push change events trigger the base class's status-changed notice;
     * location changes and the full per-refresh snapshot are ignored.
     */
    private AppStatusListener statusListener = new AppStatusListener() {

        @Override
        public void onNetworkAvailableChanged(boolean available) {
            notifyStatusChanged();
        }

        @Override
        public void onLocationAvailableChanged(boolean available) {

        }

        @Override
        public void onWifiChanged(boolean enabled) {
            notifyStatusChanged();
        }

        @Override
        public void onGpsChanged(boolean enabled) {
            notifyStatusChanged();
        }

        @Override
        public void onPushConnectedChanged(boolean connected, int code) {
            notifyStatusChanged();
        }

        @Override
        public void updateStatus(@NonNull AppStatus appStatus) {

        }
    };

    /**
     * 骑手状态变化时，触发一次状态检测
     */
    private StateAction networkListener = new StateAction() {
        @Override
        public void on() {
            // Any rider state-machine action schedules a check on the monitor center, unless
            // monitoring is disabled.
            if (RiderMonitorCenter.isMonitorDisabled()) {
                return;
            }
            RiderMonitorCenter.ensureHandler().scheduleCheck();
        }
    };

    public RiderStatusSource() {
        // The Application comes from ServiceLookup, so it must be registered before this source is
        // created.
        super(ServiceLookup.getService(Application.class));
    }

    @Override
    public int isGpsEnabled() {
        // Flags are returned as 1 or 0 because the base source API uses ints.
        return AppStatusManager.getInstance().isGpsEnabled() ? 1 : 0;
    }

    @Override
    public int isNetworkAvailable() {
        return AppStatusManager.getInstance().isLocationAvailable() ? 1 : 0;
    }

    @Override
    public int isWifiEnabled() {
        return AppStatusManager.getInstance().isNetworkAvailable() ? 1 : 0;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    /**
     * A login phone of null or empty becomes a fixed default, so captured records always have a
     * phone. Report and online-time code uses a different fallback, so these records never match.
     */
    public String getPhoneOrDefault() {
        String phone = UserRepo.getInstance().getLoginPhone();
        if (TextUtils.isEmpty(phone)) {
            phone = "11000000000";
        }
        return phone;
    }

    @Override
    public void setStatusChangedListener(IAppStatusSource.IStatusChanged listener) {
        // The base listener is set first; monitoring setup is skipped when disabled. On repeated
        // calls, startMonitor returns early if already running and addListener ignores the same
        // listener.
        super.setStatusChangedListener(listener);
        if (RiderMonitorCenter.isMonitorDisabled()) {
            return;
        }
        AppStatusManager.getInstance().startMonitor();
        AppStatusManager.getInstance().addListener(statusListener);
        RiderStateMachine.getInstance().addAction(networkListener);
    }

    String getDeviceId() {
        return RiderDeviceInfo.getDeviceId();
    }

    /**
     * SOURCE retention: the marker exists only for source checks and is gone from the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RiderStatusValue {
    }

    /**
     * 0-未登录 1-已登录
     */
    int getLoginState() {
        return UserRepo.getInstance().isAuthenticated() ? 1
                : 0;
    }

    /**
     * 1-休息中 2-服务中
     */
    @RiderStatusValue
    int getServiceState() {
        // An active trip counts as in service even when the state machine is not online.
        return (TripRepo.getInstance().hasTrip() || RiderStateMachine.getInstance().isOnline()) ? 2 :
                1;
    }

    /**
     * 1-push已连接 0-push未连接
     */
    int getOnlineState() {
        // The record's alive flag follows the push connection, not the network.
        return AppStatusManager.getInstance().isPushConnected() ? 1 : 0;
    }
}
