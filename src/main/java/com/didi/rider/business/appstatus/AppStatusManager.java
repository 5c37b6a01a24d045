/*
 * Keeps one shared snapshot of network, Wi-Fi, location, GPS and push state and tells registered
 * listeners about it. Values are read from the location, network and push managers created in the
 * private constructor. They are refreshed either by a timer that startMonitor runs on the main
 * thread or by the managers' own change callbacks. Each refresh writes into currentStatus and
 * sends the whole snapshot to every listener. It then diffs currentStatus against lastStatus,
 * fires one change event per changed field and copies currentStatus into lastStatus, so the next
 * diff starts from this point.
 */
package com.didi.rider.business.appstatus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.sdk.logging.Logger;
import com.didichuxing.swarm.launcher.util.ServiceLookup;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * app状态管理器。
 * 提供app状态的获取和监听
 * <p>
 * 内部会进行状态管理。
 * 会定时轮询状态，判断状态是否变化。
 * 也会直接监听状态变化的回调，如push连接回调等
 */
public final class AppStatusManager {

    /**
     * Snapshot taken after the last dispatch, used only as the baseline for diff; it starts with
     * all flags true and both push codes at -10000.
     */
    private final AppStatus lastStatus = new AppStatus(true, true, true, true,
            true, -10000, -10000);
    /**
     * Live snapshot that every refresh path writes into; the getters and isCurrentHealthy read
     * from it.
     */
    private final AppStatus currentStatus = new AppStatus(true, true, true, true,
            true, -10000, -10000);
    private Logger logger = LoggerFactory.getLogger("AppStatusManager");
    /**
     * Copy-on-write lets a listener add or remove listeners from inside a callback without
     * breaking the loops in notifyListeners and dispatchEvent.
     */
    private List<AppStatusListener> listeners = new CopyOnWriteArrayList<>();
    private LocationStatusManager locationManager;
    private NetworkStatusManager networkManager;
    private PushStatusManager pushManager;
    private Disposable monitorDisposable;

    /**
     * Created eagerly at class load, so the constructor, and with it the first refreshAllStatus,
     * runs on the first access to getInstance.
     */
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }


    /**
     * 定期检查app状态
     */

    public void startMonitor() {
        // A second call while the timer is still live returns here, so repeated calls never stack
        // timers.
        if (isMonitorRunning()) {
            logger.debug("startMonitor: Monitor is running!");
            return;
        }
        logger.debug("startMonitor");

        // Poll period in seconds, read once per start; a changed config value applies only after
        // stopMonitor and startMonitor.
        long duration = ApolloConfig.getAppStatusPollInterval();
        logger.info("mStatusMonitor interval:" + duration);
        // interval(0, ...) fires the first tick at once. Ticks that arrive while the main thread
        // is still busy are dropped rather than queued, and every refresh and listener callback
        // runs on the main thread.
        monitorDisposable =
                Flowable.interval(0, duration, TimeUnit.SECONDS)
                        .onBackpressureDrop(this::onTimerBackpressureDrop)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTimerTick, this::onTimerError);
    }

    private void onTimerBackpressureDrop(Long aLong) throws Exception {
        logger.debug("Timer onBackpressureDrop: " + aLong);
    }

    private void onTimerTick(Long aLong) throws Exception {
        logger.debug("Timer accept: " + aLong);
        refreshAndDispatch();
    }

    /**
     * An error ends the timer stream, and its disposable then reports disposed, so
     * isMonitorRunning turns false and a later startMonitor can start a new timer.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        logger.error("Timer onError: " + throwable);
    }

    public void stopMonitor() {
        logger.debug("stopMonitor");
        // Clearing the field after disposing makes isMonitorRunning false at once; repeated calls
        // only log.
        if (monitorDisposable != null) {
            monitorDisposable.dispose();
        }
        monitorDisposable = null;
    }

    /**
     * Healthy needs network, push, location and GPS all true, and Wi-Fi is ignored; for example
     * network true, push false gives false whatever the rest are.
     */
    public boolean isHealthy(@NonNull AppStatus appStatus) {
        boolean result =
                appStatus.isNetworkAvailable()
                        && appStatus.isPushConnected()
                        && appStatus.isLocationAvailable()
                        && appStatus.isGpsEnabled();
        logger.debug("isHealthy: " + result + "\nappStatus: " + appStatus);
        return result;
    }

    public boolean isCurrentHealthy() {
        return isHealthy(currentStatus);
    }

    public void addListener(@Nullable AppStatusListener callback) {
        // Null and already-registered callbacks are ignored; contains compares with equals, so two
        // equal listener objects count as one.
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void removeListener(AppStatusListener callback) {
        listeners.remove(callback);
    }

    public boolean isLocationAvailable() {
        return currentStatus.isNetworkAvailable();
    }

    public boolean isWifiEnabled() {
        return currentStatus.isLocationAvailable();
    }

    public boolean isPushConnected() {
        return currentStatus.isPushConnected();
    }

    public boolean isGpsEnabled() {
        return currentStatus.isGpsEnabled();
    }

    public boolean isNetworkAvailable() {
        return currentStatus.isWifiEnabled();
    }

    /**
     * The order matters: refresh, then send the full snapshot, then diff against the old baseline,
     * then save. If saveStatus ran before the diff, no change would ever be seen. Without it, the
     * same change would fire again on every tick. For example, if network goes true to false, this
     * tick fires network_available_changed(false) and the next tick, seeing false on both sides,
     * fires nothing.
     */
    private void refreshAndDispatch() {
        refreshAllStatus();
        notifyListeners(currentStatus);
        AppStatus.DiffResult result = lastStatus.diff(currentStatus);
        if (result.isNetworkAvailableChanged()) {
            dispatchEvent("network_available_changed", currentStatus);
        }
        if (result.isLocationAvailableChanged()) {
            dispatchEvent("location_available_changed", currentStatus);
        }
        if (result.isWifiEnabledChanged()) {
            dispatchEvent("wifi_enabled_changed", currentStatus);
        }
        if (result.isGpsEnabledChanged()) {
            dispatchEvent("gps_enabled_changed", currentStatus);
        }
        if (result.isPushConnectedChanged()) {
            dispatchEvent("push_connected_changed", currentStatus);
        }
        saveStatus(currentStatus);
    }

    /**
     * Every listener gets the full snapshot on every refresh, whether or not anything changed.
     */
    private void notifyListeners(AppStatus appStatus) {
        for (AppStatusListener listener : listeners) {
            if (listener != null) {
                listener.updateStatus(appStatus);
            }
        }
    }

    /**
     * Fills currentStatus in place, one group at a time; the getters can read a partly updated
     * snapshot only if they run between these calls on another thread.
     */
    private void refreshAllStatus() {
        updateNetworkStatus(currentStatus);
        updateLocationStatus(currentStatus);
        updatePushStatus(currentStatus);
    }

    /**
     * AppStatus fields are written directly rather than through setters, so these methods must
     * live in the same package as AppStatus.
     */
    private void updateNetworkStatus(AppStatus appStatus) {
        appStatus.networkAvailable = networkManager.isConnected();
        appStatus.wifiEnabled = networkManager.isWifiEnabled();
    }

    private void updateLocationStatus(AppStatus appStatus) {
        appStatus.locationAvailable = locationManager.isGpsEnabled();
        appStatus.gpsEnabled = locationManager.isLocationAvailable();
    }

    /**
     * The error code goes into the snapshot, but dispatchEvent passes only pushConnected and
     * pushConnectionCode to onPushConnectedChanged.
     */
    private void updatePushStatus(AppStatus appStatus) {
        appStatus.pushConnected = pushManager.isConnected();
        appStatus.pushConnectionCode = pushManager.getPushStatusCode();
        appStatus.pushConnectionSubCode = pushManager.getPushErrorCode();

    }

    /**
     * Copies values into the existing lastStatus instead of swapping references, so the two
     * snapshots stay separate objects and later writes to currentStatus never change the baseline.
     */
    private void saveStatus(AppStatus appStatus) {
        lastStatus.copyFrom(appStatus);
    }

    /**
     * The event string picks one callback, whose argument is read from the passed status. A string
     * outside these five cases goes to default and reaches no listener.
     */
    private void dispatchEvent(String event,
                               @NonNull AppStatus status) {
        logger.info("dispatchEvent event: " + event + "\nmCurrentStatus: " + status);
        //派发事件
        for (AppStatusListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            switch (event) {
                case "network_available_changed":
                    listener.onNetworkAvailableChanged(status.networkAvailable);
                    break;
                case "location_available_changed":
                    listener.onLocationAvailableChanged(status.locationAvailable);
                    break;
                case "wifi_enabled_changed":
                    listener.onWifiChanged(status.wifiEnabled);
                    break;
                case "gps_enabled_changed":
                    listener.onGpsChanged(status.gpsEnabled);
                    break;
                case "push_connected_changed":
                    listener.onPushConnectedChanged(status.pushConnected, status.pushConnectionCode);
                    break;
                default:
                    break;
            }
        }
    }

    private boolean isMonitorRunning() {
        return monitorDisposable != null && !monitorDisposable.isDisposed();
    }

    /**
     * Each manager gets a callback into this class before the first refresh. The first refresh
     * fills only currentStatus, so the first diff compares real values against the all-true
     * baseline in lastStatus. Any field that is already false then fires a change event on that
     * first refresh.
     */
    private AppStatusManager() {
        Application application = ServiceLookup.getService(Application.class);
        locationManager = new RiderLocationStatusManager(application, this::onGpsEnabledChanged);
        networkManager = new RiderNetworkStatusManager(application);
        networkManager.setConnectivityListener(this::onNetworkChanged);
        pushManager = new RiderPushStatusManager(this::onPushChanged);

        refreshAllStatus();
    }

    /**
     * Unlike the other callbacks, this one dispatches gps_enabled_changed without consulting the
     * diff, so listeners get it even when the new value equals the old one.
     */
    private void onGpsEnabledChanged(boolean gpsEnabled) {
        currentStatus.gpsEnabled = gpsEnabled;
        notifyListeners(currentStatus);
        dispatchEvent("gps_enabled_changed", currentStatus);
        saveStatus(currentStatus);
    }

    /**
     * Re-reads only the network fields and checks only the network and Wi-Fi flags. saveStatus
     * still copies the whole snapshot, so the baseline also takes on any other field written since
     * the last save.
     */
    private void onNetworkChanged() {
        updateNetworkStatus(currentStatus);
        notifyListeners(currentStatus);
        AppStatus.DiffResult result = lastStatus.diff(currentStatus);
        if (result.isNetworkAvailableChanged()) {
            dispatchEvent("network_available_changed", currentStatus);
        }
        if (result.isWifiEnabledChanged()) {
            dispatchEvent("wifi_enabled_changed", currentStatus);
        }
        saveStatus(currentStatus);
    }

    /**
     * Same pattern as onNetworkChanged, limited to push fields and the push-connected flag.
     */
    private void onPushChanged() {
        updatePushStatus(currentStatus);
        notifyListeners(currentStatus);
        AppStatus.DiffResult result = lastStatus.diff(currentStatus);
        if (result.isPushConnectedChanged()) {
            dispatchEvent("push_connected_changed", currentStatus);
        }
        saveStatus(currentStatus);
    }
}
