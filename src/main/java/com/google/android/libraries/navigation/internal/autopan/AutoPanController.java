/*
 * Holds the auto-pan mode of a navigation map and turns mode and camera requests into
 * map-controller, session and event-bus updates. The lifecycle runs attach, start, resume, stop
 * and detach on the UI thread; attach builds the LocationProvider and AutoPanner that start and
 * stop need. Every mode change funnels into setMode, which writes mode under stateLock, toggles
 * tracking, installs the AutoPanner as the session's camera controller when it reports a change,
 * and posts an AutoPanModeEvent. AutoPanCallbacks, HostAdapter and ModeChangeTask reach in through
 * the public fields to queue mode changes or snap the camera back.
 */
package com.google.android.libraries.navigation.internal.autopan;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanModeEvent;
import com.google.android.libraries.navigation.internal.camera.CameraAnchor;
import com.google.android.libraries.navigation.internal.camera.CameraMode;
import com.google.android.libraries.navigation.internal.camera.CameraPosition;
import com.google.android.libraries.navigation.internal.camera.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraController;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.concurrent.Cancellable;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.executors.InlineExecutor;
import com.google.android.libraries.navigation.internal.indicator.DisplayMode;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.mapcontrol.AutoPanControl;
import com.google.android.libraries.navigation.internal.mapcontrol.CameraListener;
import com.google.android.libraries.navigation.internal.mapcontrol.MapController;
import com.google.android.libraries.navigation.internal.session.NavigationSession;
import com.google.android.libraries.navigation.internal.session.SessionState;
import com.google.android.libraries.navigation.internal.settings.NavigationSettings;
import com.google.android.libraries.navigation.internal.executor.CallbackAdapters;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;
import com.google.android.libraries.navigation.internal.util.BusinessAgent;

/**
 * Applies the camera changes for the auto-pan modes, using an {@link AutoPanner} and a {@link
 * LocationProvider}.
 */
public class AutoPanController implements AutoPanControl {
  public static final Logger logger =
      Logger.forPath("com/google/android/libraries/navigation/internal/he/a");

  private final EventBus2 eventBus;
  private final BusinessAgent clock;

  public final TaskRegistry executor;

  /** Handles auto panning, driven by map camera changes. */
  private AutoPanner autoPanner;

  public NavigationSession navigationSession;

  /** Current mode that the camera should be tracking in. Guarded by stateLock. */
  public AutoPanMode mode = AutoPanMode.OFF;

  public final MapController mapController;
  public final NavigationSettings settings;

  // Whether to recenter once the map is ready. Guarded by stateLock.
  public boolean pendingStart;

  // Set once the ready callback has been handled. Guarded by stateLock.
  public boolean callbackPending;

  /**
   * Guards mode, pendingStart and callbackPending, which the callback classes also read and write.
   */
  public final Object stateLock = new Object();

  // Pending wait for the navigation session; cancelled on stop.
  public Cancellable<SessionState> pendingRequest;

  /**
   * On the first camera-ready after attach or a panner reset, and only while pendingStart is set,
   * waits on the UI thread for the session to become ready and then moves the camera to the
   * default zoom.
   */
  private final CameraListener cameraListener =
      new CameraListener() {
        @Override
        public final void onSettingsChanged() {
          sendLocationUpdate(settings.getDefaultZoom());
        }

        @Override
        public final void onCameraReady() {
          synchronized (stateLock) {
            // callbackPending turns later camera-ready calls into no-ops until
            // AutoPanCallbacks.onReset clears it.
            if (!callbackPending) {
              callbackPending = true;
              // Only handled once; waits for the session on the UI thread.
              if (pendingStart) {
                executor.enqueue(
                    () -> {
                      // The session may have been detached between queueing and running.
                      if (navigationSession == null) {
                        return;
                      }
                      // Inside the lambda this is the anonymous listener, so when readyFuture
                      // completes the forwarder calls onSettingsChanged and the default zoom is
                      // applied; the handle is kept so stop can cancel the wait.
                      pendingRequest =
                          CallbackAdapters.callbackAsFuture(
                              navigationSession.readyFuture,
                              new ResultForwarder(this),
                              InlineExecutor.INSTANCE);
                    },
                    ThreadKind.UI_THREAD);
              }
            }
          }
        }

        private void sendLocationUpdate(float zoom) {
          ThreadKind.UI_THREAD.assertCurrent(true);

          if (navigationSession == null) {
            return;
          }

          // Example: a camera at tilt 45 and bearing 90 becomes a LOCATION_ONLY position at the
          // settings' default zoom with the same tilt and bearing, applied without animation.
          CameraState currentCamera = navigationSession.getMap().getCameraState();
          CameraPositionBuilder builder = CameraPosition.builder();
          builder.mode = CameraMode.LOCATION_ONLY;
          builder.zoom = zoom;

          // Keep the current tilt and bearing.
          builder.tilt = currentCamera.tilt;
          builder.bearing = currentCamera.bearing;

          builder.anchor = CameraAnchor.DEFAULT;
          AutoPanController.this.setCameraPosition(builder.build(), false);
        }
      };
  private final AutoPanner.AutoPanListener autoPanListener = new AutoPanCallbacks(this);

  /** Operations that execute on the UI thread that {@link LocationProvider} needs. */
  private final AutoPanHost hostAdapter = new HostAdapter(this);

  /** Checks that this is running on the UI thread. */
  public static void assertOnUiThread() {
    ThreadKind.UI_THREAD.assertCurrent(true);
  }

  public AutoPanController(
      EventBus2 eventBus,
      BusinessAgent clock,
      TaskRegistry executor,
      MapController mapController,
      NavigationSettings settings) {
    this.eventBus = eventBus;
    this.clock = clock;
    this.executor = executor;
    this.mapController = mapController;
    this.settings = settings;
  }

  /**
   * Attaches a {@link NavigationSession}.
   *
   * <p>Also creates the {@link LocationProvider} and {@link AutoPanner}.
   */
  public final void attach(NavigationSession navigationSession, Resources resources) {
    // Must run before start and stop, which fail on a null locationProvider or session.
    assertOnUiThread();

    this.navigationSession = Preconditions.checkNotNull(navigationSession);
    mapController.attach(navigationSession, resources);
    this.locationProvider =
        new LocationProvider(eventBus, navigationSession.getMap(), hostAdapter);
    this.autoPanner =
        new AutoPanner(clock, navigationSession.getMap(), eventBus, autoPanListener);

    synchronized (stateLock) {
      // Records whether the settings ask for auto-centering; onCameraReady acts on it and resume
      // clears it.
      this.pendingStart = settings.shouldAutoCenter();
    }
  }

  public final void start(boolean isZoomAnimated) {
    assertOnUiThread();

    // With allowFreeze true, recenterIfNeeded always ends by setting mode OFF, passing through
    // TRACKING first when the mode was COMPASS.
    recenterIfNeeded(/* allowFreeze= */ true);
    mapController.addCameraListener(cameraListener);
    mapController.start();
    Preconditions.checkNotNull(navigationSession).refreshCamera();

    Preconditions.checkNotNull(locationProvider).start();
  }

  public final void resume(boolean isZoomAnimated) {
    assertOnUiThread();
    // Dropping pendingStart here means a camera-ready arriving after resume no longer schedules
    // the default-zoom move.
    clearPending();
  }

  public final void stop() {
    assertOnUiThread();

    Preconditions.checkNotNull(locationProvider).stop();
    // Cancel pending task.
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
    mapController.stop();
    mapController.removeCameraListener(cameraListener);
  }

  /**
   * Detaches the {@link NavigationSession}. This clears out anything created during {@link
   * #attach(NavigationSession, Resources)}.
   */
  public final void detach() {
    assertOnUiThread();
    mapController.detach();
    // With navigationSession null, queued ModeChangeTask runs and camera-listener work return
    // early.
    locationProvider = null;
    navigationSession = null;
  }

  private void clearPending() {
    synchronized (stateLock) {
      pendingStart = false;
    }
  }

  @Override
  public MapController getMapController() {
    return mapController;
  }

  @Override
  public void setAutoPanMode(AutoPanMode newMode) {
    setMode(newMode, /* pov= */ null, /* animate= */ true);
  }

  @Override
  public AutoPanMode getMode() {
    synchronized (stateLock) {
      return mode;
    }
  }

  public LocationProvider locationProvider;

  @Override
  public void setCameraPosition(CameraPosition nextPov, boolean animate) {
    // A null position turns auto-pan off without animation; otherwise the position's framing
    // decides the mode.
    if (nextPov == null) {
      setMode(AutoPanMode.OFF, /* pov= */ null, /* animate= */ false);
    } else {
      setMode(null, nextPov, animate);
    }
  }

  @Override
  public void setNightMode(boolean isNight) {
    ThreadKind.UI_THREAD.assertCurrent(true);
    if (autoPanner != null) {
      autoPanner.setNightMode(isNight);
    }
  }

  /**
   * Single entry point for mode changes; callers pass either a mode or a camera position, and a
   * position's framing wins over the mode argument.
   */
  void setMode(AutoPanMode nextMode, CameraPosition pov, boolean animate) {
    assertOnUiThread();

    if (pov != null) {
      nextMode = pov.framing.autoPanMode;
    }
    // OFF never carries a camera position, even when the position itself asked for OFF.
    if (nextMode == AutoPanMode.OFF) {
      pov = null;
    }

    // Throws when neither a mode nor a position was given.
    Preconditions.checkNotNull(nextMode);
    boolean viewportSet = mapController.getViewportCenter((GeoPoint) null);
    // Parsed as (not COMPASS and not TRACKING) or viewportSet: OFF always applies, while COMPASS
    // and TRACKING are dropped entirely, with mode unchanged and no event posted, when the map
    // controller returns false for the viewport center.
    if (nextMode != AutoPanMode.COMPASS && nextMode != AutoPanMode.TRACKING || viewportSet) {
      synchronized (stateLock) {
        mode = nextMode;
      }
      switch (nextMode) {
        case OFF:
          mapController.disableTracking();
          break;

        case COMPASS:
        case TRACKING:
          if (autoPanner != null) {
            // The panner becomes the session's camera controller only when updatePosition reports
            // a change; tracking is enabled either way.
            if (autoPanner.updatePosition(pov, animate)) {
              sendEvent(autoPanner);
            }
          }
          mapController.enableTracking();
          mapController.updateTrackingUi();

          break;
      }

      // Runs for every accepted mode, so leaving COMPASS always turns compass mode off.
      mapController.setCompassMode(nextMode == AutoPanMode.COMPASS);
      if (navigationSession != null) {
        navigationSession.setAutoPanActive(nextMode != AutoPanMode.OFF);
      }

      // Listeners see the new mode only after all the map and session updates above.
      eventBus.post(new AutoPanModeEvent(nextMode));
    }
  }

  private void sendEvent(CameraController cameraEvent) {
    NavigationSession session = navigationSession;
    if (session != null && cameraEvent != null) {
      session.setCameraController(cameraEvent);
    }
  }

  /**
   * Switches COMPASS to TRACKING. When tracking is kept, follows the location with the current
   * camera; otherwise turns auto-pan off.
   */
  private void recenterIfNeeded(boolean allowFreeze) {
    // Reads the mode once under the lock; the later checks use this snapshot, not the mode set by
    // the COMPASS switch below.
    AutoPanMode initialMode;
    synchronized (stateLock) {
      initialMode = mode;
    }
    if (initialMode == AutoPanMode.COMPASS) {
      setMode(AutoPanMode.TRACKING, /* pov= */ null, /* animate= */ true);
    }

    boolean isTracking = initialMode == AutoPanMode.TRACKING;

    // Example: mode TRACKING, allowFreeze false and display mode MAP give false, so the camera is
    // re-aimed; a starting mode of COMPASS makes isTracking false, so the switch to TRACKING above
    // is followed straight away by OFF.
    boolean isInvalidState =
        !isTracking
            || allowFreeze
            || mapController.getDisplayMode() != DisplayMode.MAP;
    if (isInvalidState) {
      setMode(AutoPanMode.OFF, /* pov= */ null, /* animate= */ true);
      return;
    }

    // Keeps the current zoom, tilt and bearing while switching the camera to follow the location
    // only; setMode then derives the mode from this position.
    CameraState pov = Preconditions.checkNotNull(navigationSession).getMap().getCameraState();
    CameraPositionBuilder builder = CameraPosition.builder();
    builder.mode = CameraMode.LOCATION_ONLY;
    builder.anchor = CameraAnchor.DEFAULT;
    builder.zoom = pov.zoom;
    builder.tilt = pov.tilt;
    builder.bearing = pov.bearing;
    setCameraPosition(builder.build(), /* animate= */ true);
  }
}
