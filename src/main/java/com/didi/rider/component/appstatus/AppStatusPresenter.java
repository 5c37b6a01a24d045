/*
 * Decides whether to show a network or location alert while the rider is online, using health
 * flags from AppStatusManager, and pushes the alert text to the view. The status listener is
 * registered only while online: onCreate adds it if the rider is already online, and the rider
 * state listener adds or removes it on later transitions. Each status update is re-posted to a
 * handler, so the decisions and the delayed location check run on the thread that created the
 * presenter. When GPS is on but Wi-Fi is off, the location alert waits one minute.
 */
package com.didi.rider.component.appstatus;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.business.appstatus.AppStatus;
import com.didi.rider.business.appstatus.AppStatusListener;
import com.didi.rider.business.appstatus.AppStatusListenerAdapter;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.business.statistics.KeyNodeTraceUtil;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.state.RiderStateMachine;
import com.didi.rider.state.event.StateListener;
import com.didi.rider.util.TraceUtil;
import com.didi.rider.widget.notification.RiderNotificationView;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.ProcessUtils;

import java.util.concurrent.TimeUnit;

class AppStatusPresenter extends AppStatusContract.Presenter {

    private Logger logger = LoggerFactory.getLogger("AppStatusPresenter");

    private Handler handler;

    private CharSequence networkAlertText;
    private CharSequence locationAlertText;

    private AppStatusManager statusManager;
    private AppStatusListener statusListener;
    private RiderStateMachine riderStateManager;
    private StateListener riderStateListener;
    private Runnable locationAlertRunnable;

    /**
     * One minute, or 60000 ms, must pass before a Wi-Fi-off state turns into a location alert.
     */
    private static final long alertDelayMillis = TimeUnit.MINUTES.toMillis(1);

    @Override
    protected void onCreate() {
        super.onCreate();

        // init
        statusManager = AppStatusManager.getInstance();
        statusListener = new MyAppStatusListener();
        riderStateManager = RiderStateMachine.getInstance();
        riderStateListener = createStateListener();
        // The handler, texts and runnable must be set before initStatus, because it may show an
        // alert or post the delayed check and would otherwise read null fields.
        handler = new Handler();
        initAlertTexts();
        initLocationRunnable();
        initStatus();

        logger.debug("onCreate currentState: " + riderStateManager);
        if (riderStateManager.isOnline()) {
            statusManager.addListener(statusListener);
        }
        riderStateManager.addListener(riderStateListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback, both the delayed location check and any
        // queued status updates, so none of them reach the view after destroy.
        handler.removeCallbacksAndMessages(null);
        riderStateManager.removeListener(riderStateListener);
        statusManager.removeListener(statusListener);
    }

    private void initAlertTexts() {
        networkAlertText = buildAlertText(
                getContext().getString(R.string.rider_app_status_alert_network_title),
                getContext().getString(R.string.rider_app_status_alert_network_subtitle));
        locationAlertText = buildAlertText(
                getContext().getString(R.string.rider_app_status_alert_location_title),
                getContext().getString(R.string.rider_app_status_alert_location_subtitle));
    }

    private void initLocationRunnable() {
        locationAlertRunnable = new Runnable() {
            @Override
            public void run() {
                logger.debug("LocationAlertRunnable run() " + statusManager.isCurrentHealthy());
                // The flags are read again when the runnable runs, so turning on both GPS and
                // Wi-Fi within the minute means no alert is shown.
                if (!statusManager.isGpsEnabled() || !statusManager.isWifiEnabled()) {
                    showLocationAlert();
                }
            }

            @NonNull
            @Override
            public String toString() {
                return "LocationAlertRunnable";
            }
        };
    }

    private void initStatus() {
        logger.debug("initStatus: " + riderStateManager);
        // This only acts while online, and if the rider is unhealthy but none of the checks below
        // match, the view is left as it is.
        if (riderStateManager.isOnline()) {
            if (statusManager.isCurrentHealthy()) {
                hideAlert();
                return;
            }
            // The checks run in priority order: unavailable location shows the network text, GPS
            // off shows the location alert at once, and Wi-Fi off only schedules the delayed
            // check.
            if (!statusManager.isLocationAvailable()) {
                showNetworkAlert();
            } else if (!statusManager.isGpsEnabled()) {
                showLocationAlert();
            } else if (!statusManager.isWifiEnabled()) {
                postLocationCheck(locationAlertRunnable);
            }
        }
    }

    @NonNull
    private SpannableStringBuilder buildAlertText(String title, String subTitle) {
        SpannableStringBuilder text = new SpannableStringBuilder(title).append(subTitle);
        // Only the title span is bold, and EXCLUSIVE_EXCLUSIVE keeps text inserted later at either
        // edge unbolded; for example, a 5-character title plus a 10-character subtitle bolds
        // indices 0 to 5 of 15.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @NonNull
    private StateListener createStateListener() {
        return new StateListener() {
            @Override
            public void onStateOffline() {
                logger.debug("onStateOffline");
                super.onStateOffline();
                statusManager.removeListener(statusListener);
            }

            @Override
            public void onStateOnline() {
                logger.debug("onStateOnline");
                super.onStateOnline();
                statusManager.addListener(statusListener);
            }
        };
    }

    private CharSequence getNetworkAlertText() {
        return networkAlertText;
    }

    private CharSequence getLocationAlertText() {
        return locationAlertText;
    }

    private void showNetworkAlert() {
        logger.debug("showNetworkAlert");
        getLogicView().setAlertContent(getNetworkAlertText(), null);
    }

    private void showLocationAlert() {
        logger.debug("showLocationAlert");
        // Unlike the network alert, this one also sends a trace value: 2 when the app is in the
        // foreground and 4 otherwise.
        getLogicView().setAlertContent(getLocationAlertText(), null);
        // track
        TraceUtil.trackAppStatus(ProcessUtils.isAppForeground(getContext()) ? 2 : 4);
    }

    private void hideAlert() {
        logger.debug("hideAlert");
        getLogicView().hide();
    }

    private void postLocationCheck(Runnable runnable) {
        logger.debug("postDelay " + runnable);
        handler.postDelayed(runnable, alertDelayMillis);
    }

    private void cancelLocationCheck(Runnable runnable) {
        logger.debug("remove " + runnable);
        handler.removeCallbacks(runnable);
    }


    class MyAppStatusListener extends AppStatusListenerAdapter {

        /**
         * Starts true so the first Wi-Fi-off update schedules the check, and turns false after
         * scheduling so repeated Wi-Fi-off updates do not post it again; only a healthy update
         * sets it back to true.
         */
        private boolean mLastLocationAvailable = true;

        @Override
        public void updateStatus(final AppStatus status) {
            super.updateStatus(status);
            // Handling is deferred to the handler, so it reads the manager's flags when it runs,
            // not when the update arrived.
            handler.post(() -> handleAppStatusUpdate(status));
        }

        private void handleAppStatusUpdate(AppStatus status) {
            // Health is read from the manager, and the status argument is used only for the socket
            // trace at the end.
            boolean lastHealthy = statusManager.isCurrentHealthy();
            logger.debug("updateStatus healthy: " + lastHealthy + " status: " + status);
            if (lastHealthy) {
                hideAlert();
                cancelLocationCheck(locationAlertRunnable);
                mLastLocationAvailable = true;
            } else {
                // With no active trip, the alerts stay unchanged and no socket trace is sent.
                if (!TripRepo.getInstance().isActive()) {
                    return;
                }
                // Each early return in this branch also skips the socket trace, which is sent only
                // after a healthy update or after the Wi-Fi checks.
                if (!statusManager.isLocationAvailable()) {
                    showNetworkAlert();
                    return;
                } else {
                    // Location is available again, so any earlier network alert is cleared before
                    // the GPS and Wi-Fi checks.
                    hideAlert();
                }

                if (!statusManager.isGpsEnabled()) {
                    showLocationAlert();
                    return;
                }
                if (statusManager.isWifiEnabled()) {
                    cancelLocationCheck(locationAlertRunnable);
                } else if (mLastLocationAvailable) {
                    postLocationCheck(locationAlertRunnable);
                    mLastLocationAvailable = false;
                }
            }

            // tracking socket status
            KeyNodeTraceUtil.trackSocketConnectionStatus(status.isNetworkAvailable() ? 1 : 0);

        }
    }

    static class AlertNotificationView extends RiderNotificationView {
        final AppStatusPresenter presenter;

        AlertNotificationView(AppStatusPresenter presenter, Activity activity) {
            super(activity);
            this.presenter = presenter;
        }

        @Override
        protected boolean onClick(View v, int ele) {
            return false;
        }
    }
}
