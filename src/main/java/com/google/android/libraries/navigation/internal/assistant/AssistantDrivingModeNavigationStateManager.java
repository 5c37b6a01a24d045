/*
 * Tracks the current navigation session state and voice plate status and forwards them to
 * Assistant. updateNavigationState drops an update when the feature gate, the reporter status, the
 * travel mode, driving mode availability, ignoreStop or a duplicate rule says so. Otherwise it
 * queues a StateUpdateRunnable, stores the new state and hands the report to a callback built by
 * createStateCallback. onVoicePlateStateChanged decodes raw voice plate numbers and, for Morris
 * mode only, logs events, posts VoicePlateEvents on the event bus and records the signal. The
 * field pair voicePlateState and lastSequence is shared with onVoicePlateClosed.
 */
package com.google.android.libraries.navigation.internal.assistant;

import com.google.android.libraries.navigation.internal.assistantfeatures.AssistantFeatureGate;
import com.google.android.libraries.navigation.internal.assistantstatus.AssistantStatusReporter;
import com.google.android.libraries.navigation.internal.clientevents.ClientEvent;
import com.google.android.libraries.navigation.internal.clientlogging.ClientLogging;
import com.google.android.libraries.navigation.internal.metrics.CounterMetric;
import com.google.android.libraries.navigation.internal.directions.TravelMode;
import com.google.android.libraries.navigation.internal.drivingmode.DrivingModeStatus;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.eventcodes.EventCode;
import com.google.android.libraries.navigation.internal.metricdefinitions.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.navigationsession.NavigationSessionDetail;
import com.google.android.libraries.navigation.internal.navigationsession.NavigationSessionState;
import com.google.android.libraries.navigation.internal.navigationsession.VoicePlateStatus;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTags;
import com.google.android.libraries.navigation.internal.voiceplate.VoicePlateEvent;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.za.d;
import com.google.android.libraries.navigation.internal.zz.aa;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.ap;

import java.util.concurrent.Executor;

/** Keeps track of the navigation state for Driving Mode and the voice mini plate. */
public class AssistantDrivingModeNavigationStateManager {

    private static final d LOG =
            d.a("com/google/android/libraries/navigation/internal/hk/a");

    private final EventBus2 eventBus;
    private final Executor executor;
    private final ClientLogging drivingSettings;
    /**
     * Counter taken from the registry for VOICE_PLATE_SIGNAL; it receives the raw signal of every
     * Morris-mode voice plate update while the feature gate is enabled.
     */
    private final CounterMetric dashboardModeSink;
    /**
     * isDrivingModeAvailable calls b() on this four times, so each call reads the status afresh.
     */
    private final af<DrivingModeStatus> navigationEvents;
    public final AssistantStatusReporter navigationStatus;
    private final AssistantFeatureGate assistantFeatureGate;
    /**
     * Last state that passed the filters, or null after STOPPED; it is used with
     * navigationStateInfo to drop duplicate updates.
     */
    private NavigationSessionState navigationState;
    private NavigationSessionDetail navigationStateInfo;
    /**
     * Signal of the last voice plate update; an opened plate sends a plate event only when its
     * signal differs from this.
     */
    private int lastSequence = 0;
    /**
     * Starts null, so the first opened update after construction always posts SHOWN.
     */
    private VoicePlateStatus.State voicePlateState = null;
    /**
     * When true, STOPPED updates are dropped before the stored state is cleared, so the previous
     * state stays recorded.
     */
    public boolean ignoreStop;

    /** Create a new manager. */
    AssistantDrivingModeNavigationStateManager(EventBus2 eventBus,
                                               Executor executor,
                                               ClientLogging drivingSettings,
                                               MetricsRegistry metricsRegistry,
                                               af<DrivingModeStatus> navigationEvents,
                                               AssistantStatusReporter navigationStatus,
                                               AssistantFeatureGate assistantFeatureGate) {
        this.eventBus = eventBus;
        this.executor = executor;
        this.drivingSettings = drivingSettings;
        // The registry result is cast, so a metric of another type here throws ClassCastException
        // at construction.
        this.dashboardModeSink = (CounterMetric) metricsRegistry.getMetric(MetricDefinitions.VOICE_PLATE_SIGNAL);
        this.navigationEvents = navigationEvents;
        this.navigationStatus = navigationStatus;
        this.assistantFeatureGate = assistantFeatureGate;
    }

    /** Updates the tracked state and informs Assistant. */
    public final void updateNavigationState(NavigationSessionState newState, TravelMode travelMode,
                                            NavigationSessionDetail stateInfo) {

        // All three must hold: gate enabled, reporter status exactly 3 and DRIVE mode; walking or
        // cycling sessions are never reported.
        if (!assistantFeatureGate.isEnabled()
                || navigationStatus.getStatus() != 3
                || travelMode != TravelMode.DRIVE) {
            return;
        }

        // Foreground states are ignored while driving mode is not available.
        if ((newState == NavigationSessionState.GUIDED_NAVIGATION_IN_FOREGROUND
                || newState == NavigationSessionState.FREE_NAVIGATION_IN_FOREGROUND)
                && !isDrivingModeAvailable()) {
            return;
        }

        // The background state is ignored while driving mode is available.
        if (newState == NavigationSessionState.RUNNING_IN_BACKGROUND
                && isDrivingModeAvailable()) {
            return;
        }

        if (newState == NavigationSessionState.STOPPED && ignoreStop) {
            return;
        }

        // Comparison is by reference, and a null stateInfo counts as a match. For example, with
        // GUIDED stored plus some detail, a new GUIDED with null detail is dropped; the same
        // GUIDED with a different detail object goes through.
        if (navigationState == newState
                && (stateInfo == null || navigationStateInfo == stateInfo)) {
            return;
        }

        // The runnable is queued before the stored fields change.
        postStateUpdate();

        // Clearing to null means a repeated STOPPED is not a duplicate: navigationState is null,
        // not STOPPED, so the second one is forwarded too, and the next foreground state after a
        // stop is always reported.
        if (newState == NavigationSessionState.STOPPED) {
            this.navigationState = null;
            this.navigationStateInfo = null;
        } else {
            this.navigationState = newState;
            this.navigationStateInfo = stateInfo;
        }
        // The report itself is made from the callback, which captures newState and stateInfo as
        // they are now, so later calls do not change what this one reports.
        ao.a(assistantFeatureGate.checkDrivingModeAvailable(),
                createStateCallback(newState, stateInfo),
                aa.INSTANCE);
    }

    /**
     * Both callback branches end in notifyNavigationState; on success the Boolean it receives is
     * passed through, and on failure driving mode is reported as unavailable.
     */
    private final ap<Boolean> createStateCallback(
            NavigationSessionState state, NavigationSessionDetail stateInfo) {
        return new ap<Boolean>() {
            @Override
            public void a(Boolean isDrivingModeAvailable) {
                notifyNavigationState(state, stateInfo, isDrivingModeAvailable);
            }

            @Override
            public void a(Throwable t) {
                LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a,
                          "AssistantDrivingModeNavigationStateManager");
                notifyNavigationState(state, stateInfo, false /* isDrivingModeAvailable */);
            }

            private void notifyNavigationState(NavigationSessionState state, NavigationSessionDetail stateInfo,
                                               boolean isDrivingModeAvailable) {
                // A null detail selects the two-argument report overload; otherwise the detail
                // goes with the state.
                if (stateInfo == null) {
                    navigationStatus.reportNavigationState(state, isDrivingModeAvailable);
                    LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a,
                              "AssistantDrivingModeNavigationStateManager");
                    state.name();
                } else {
                    navigationStatus.reportNavigationState(state, stateInfo, isDrivingModeAvailable);
                    LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a,
                              "AssistantDrivingModeNavigationStateManager");
                    state.name();
                    stateInfo.name();
                    Boolean.valueOf(isDrivingModeAvailable);
                }
            }
        };
    }

    private final void postStateUpdate() {
        executor.execute(new StateUpdateRunnable(this));
    }

    /**
     * True only if the status is enabled, not paused, not suspended and active; any one failing
     * makes it false.
     */
    private final boolean isDrivingModeAvailable() {
        return navigationEvents.b().isEnabled()
                && !navigationEvents.b().isPaused()
                && !navigationEvents.b().isSuspended()
                && navigationEvents.b().isActive();
    }

    /**
     * Raw state, mode and dashboard numbers are mapped with forNumber, and unknown numbers become
     * the UNKNOWN constants instead of null. With the gate off or a non-Morris mode, only the
     * bookkeeping at the end runs.
     */
    public void onVoicePlateStateChanged(VoicePlateStatus voicePlateState) {
        VoicePlateStatus.State state = VoicePlateStatus.State.forNumber(voicePlateState.state);
        if (state == null) state = VoicePlateStatus.State.VOICE_PLATE_STATE_UNKNOWN;
        final boolean isPlateOpen = state == VoicePlateStatus.State.VOICE_PLATE_STATE_OPENED;
        final boolean isMorrisMode;
        if (assistantFeatureGate.isEnabled()) {
            VoicePlateStatus.Mode voiceMiniPlateMode = VoicePlateStatus.Mode.forNumber(voicePlateState.mode); if (voiceMiniPlateMode == null) voiceMiniPlateMode = VoicePlateStatus.Mode.VOICE_PLATE_MODE_UNKNOWN;
            isMorrisMode = voiceMiniPlateMode == VoicePlateStatus.Mode.VOICE_PLATE_MODE_MORRIS;
            VoicePlateStatus.DashboardMode mode = VoicePlateStatus.DashboardMode.forNumber(voicePlateState.dashboardMode); if (mode == null) mode = VoicePlateStatus.DashboardMode.DASHBOARD_MODE_UNKNOWN;
            final boolean isCollapsed = mode == VoicePlateStatus.DashboardMode.DASHBOARD_MODE_COLLAPSED;
            VoicePlateStatus.DashboardMode mode2 = VoicePlateStatus.DashboardMode.forNumber(voicePlateState.dashboardMode); if (mode2 == null) mode2 = VoicePlateStatus.DashboardMode.DASHBOARD_MODE_UNKNOWN;
            final boolean isMini = mode2 == VoicePlateStatus.DashboardMode.DASHBOARD_MODE_MINI;

            if (isMorrisMode) {
                // Only an opened plate in collapsed or mini dashboard mode counts as shown here;
                // opened full screen falls to the else branch.
                if (isPlateOpen && (isCollapsed || isMini)) {
                    LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a,
                              "AssistantDrivingModeNavigationStateManager");

                    // Logs whether the plate was shown collapsed or mini.
                    VoicePlateStatus.DashboardMode dMode = VoicePlateStatus.DashboardMode.forNumber(voicePlateState.dashboardMode); if (dMode == null) dMode = VoicePlateStatus.DashboardMode.DASHBOARD_MODE_UNKNOWN;
                    // Since this branch needs collapsed or mini, anything not collapsed here is
                    // mini.
                    EventCode event = (dMode == VoicePlateStatus.DashboardMode.DASHBOARD_MODE_COLLAPSED)
                            ? VisualElementTags.VOICE_PLATE_COLLAPSED : VisualElementTags.VOICE_PLATE_MINI;
                    drivingSettings
                            .getEventLogger()
                            .log(ClientEvent.forEventCode(event));

                    // SHOWN is posted only on the transition into opened: two opened updates in a
                    // row post it once, because the end of the method stores OPENED.
                    if (this.voicePlateState != VoicePlateStatus.State.VOICE_PLATE_STATE_OPENED) {
                        eventBus.post(
                                new VoicePlateEvent(VoicePlateEvent.Type.SHOWN));
                    }

                    // For example, lastSequence 5 and signal 5 sends nothing, while signal 6 calls
                    // sendPlateEvent(6).
                    if (lastSequence != voicePlateState.signal) {
                        sendPlateEvent(voicePlateState.signal);
                    }
                } else {
                    VoicePlateStatus.State plateState2 = VoicePlateStatus.State.forNumber(voicePlateState.state); if (plateState2 == null) plateState2 = VoicePlateStatus.State.VOICE_PLATE_STATE_UNKNOWN;
                    // onVoicePlateClosed resets lastSequence to 0, but the bookkeeping at the end
                    // of this method then overwrites it with the incoming signal.
                    if (plateState2 == VoicePlateStatus.State.VOICE_PLATE_STATE_CLOSED) {
                        onVoicePlateClosed();
                    } else {
                        LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a,
                                  "AssistantDrivingModeNavigationStateManager");

                        VoicePlateStatus.DashboardMode dMode2 = VoicePlateStatus.DashboardMode.forNumber(voicePlateState.dashboardMode); if (dMode2 == null) dMode2 = VoicePlateStatus.DashboardMode.DASHBOARD_MODE_UNKNOWN;
                        // Reached when the plate is opened in full screen or unknown mode, or in a
                        // state other than opened or closed; signal 0 is sent unless the mode is
                        // full screen, e.g. opened with UNKNOWN mode sends 0.
                        if (dMode2 != VoicePlateStatus.DashboardMode.DASHBOARD_MODE_FULL_SCREEN) {
                            LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a,
                                      "AssistantDrivingModeNavigationStateManager");
                            sendPlateEvent(0);
                        }
                    }
                }
                // Recorded for every Morris-mode update, whether shown, closed or neither.
                dashboardModeSink.record(voicePlateState.signal);
            }
        }

        // Runs whatever the gate or mode, so the SHOWN and signal checks always compare against
        // the latest update.
        VoicePlateStatus.State plateState3 = VoicePlateStatus.State.forNumber(voicePlateState.state); if (plateState3 == null) plateState3 = VoicePlateStatus.State.VOICE_PLATE_STATE_UNKNOWN;
        this.voicePlateState = plateState3;
        this.lastSequence = voicePlateState.signal;
    }

    /**
     * Posts HIDDEN, then signal 0, then resets the plate fields and queues a state update; because
     * voicePlateState becomes CLOSED, the next opened update posts SHOWN again.
     */
    public void onVoicePlateClosed() {
        LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a, "AssistantDrivingModeNavigationStateManager");
        eventBus.post(new VoicePlateEvent(VoicePlateEvent.Type.HIDDEN));
        sendPlateEvent(0);
        lastSequence = 0;
        voicePlateState = VoicePlateStatus.State.VOICE_PLATE_STATE_CLOSED;
        postStateUpdate();
    }

    /**
     * Every plate event goes through here, so a plate signal always reaches the bus as a
     * VoicePlateEvent built by forSignal.
     */
    private void sendPlateEvent(int plateSignal) {
        eventBus.post(
                VoicePlateEvent.forSignal(plateSignal));
        LOG.b.b(com.google.android.libraries.navigation.internal.zc.a_2.a, "AssistantDrivingModeNavigationStateManager");
    }
}
