/*
 * Runs the rider's background delivery work as a singleton. start() hooks a state listener into
 * RiderStateMachine and a lifecycle listener onto RiderMainActivity, starts tripMonitor and
 * initialises sessionWatcher. destroy(), the SingletonHolder.Destroy callback, runs stop(), which
 * halts tripMonitor, releases sessionWatcher and clears the running flag. Going online or offline
 * toggles sessionWatcher's speaking flag. Going online, or the main activity stopping while a
 * delivery id exists, also sends a trace with the draw-overlay permission state.
 */
package com.didi.rider.business.service;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.rider.app.activity.manager.ActivityLifecycleCallbacks;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.sdk.log.RiderLogService;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.statistics.OrderConfirmTraceUtil;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.state.RiderStateMachine;
import com.didi.rider.state.event.StateListener;
import com.didi.rider.util.SingletonHolder;
import com.didi.sdk.logging.Logger;

public final class DeliveryService implements SingletonHolder.Destroy {

    private final Logger logger = RiderLogService.createLogger("DeliveryService");

    /**
     * The constructor is private, so callers get the shared instance only through SingletonHolder.
     */
    public static DeliveryService getInstance() {
        return SingletonHolder.getInstance(DeliveryService.class);
    }

    /**
     * Set before any registration in start(), so a second start() call returns at once instead of
     * registering listeners twice.
     */
    private boolean running = false;

    private final StateListener stateListener = createStateListener();

    private final TokenInvalidManager tripMonitor = new TokenInvalidManager();

    private final TripTtsManager sessionWatcher = new TripTtsManager();

    private DeliveryService() {
    }

    public void start() {
        logger.debug("start isRunning: " + isRunning());
        if (isRunning()) {
            return;
        }
        this.setRunning(true);

        // The listener is built when the field is initialised, so the same object is added on
        // every effective start.
        RiderStateMachine.getInstance().addListener(this.stateListener);

        //主页活动的生命周期的监听者(Activity.onStopped)
        ActivityManager.getInstance().registerActivityLifecycleListener(RiderMainActivity.class, new MainActivityLifecycleListener());

        this.tripMonitor.start();

        sessionWatcher.init();
    }

    @Override
    public void destroy() {
        this.stop();
    }


    @NonNull
    private StateListener createStateListener() {
        return new StateListener() {
            @Override
            public void onStateOnline() {
                super.onStateOnline();
                // Online clears the speaking flag and offline sets it, so the flag is always the
                // inverse of the last state event.
                sessionWatcher.setSpeaking(false);
                OrderConfirmTraceUtil.traceDrawOverlayPermissionState(OrderConfirmTraceUtil.getDrawOverlayPermissionState());
            }

            @Override
            public void onStateOffline() {
                super.onStateOffline();
                sessionWatcher.setSpeaking(true);
            }
        };
    }

    private void stop() {
        logger.debug("stop isRunning: " + this.isRunning());

        this.tripMonitor.stop();

        this.sessionWatcher.release();

        this.setRunning(false);
    }

    private boolean isRunning() {
        return this.running;
    }

    private void setRunning(boolean running) {
        this.running = running;
    }

    private static class MainActivityLifecycleListener extends ActivityLifecycleCallbacks {
        @Override
        public void onActivityStopped(Activity activity) {
            super.onActivityStopped(activity);
            // Traces only when the trip repository holds a non-empty delivery id; null or "" skips
            // the event, so a stop with no active delivery sends nothing.
            String deliveryId = TripRepo.getInstance().getDeliveryId();
            if (!TextUtils.isEmpty(deliveryId)) {
                OrderConfirmTraceUtil.traceUnConfirmedToBackground(deliveryId,
                        OrderConfirmTraceUtil.getDrawOverlayPermissionState(), Build.BRAND);
            }
        }
    }
}
