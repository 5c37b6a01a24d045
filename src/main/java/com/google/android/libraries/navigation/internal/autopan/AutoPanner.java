/*
 * Tracks the camera position that auto-pan should follow, along with its animation choice and
 * night mode, and holds the clock, map, event bus and listener it works with. updatePosition
 * records each new target and reports whether it changed, so callers can skip work when the same
 * position arrives again.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.camera.CameraPosition;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraController;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.session.SessionMap;
import com.google.android.libraries.navigation.internal.util.BusinessAgent;

import java.util.Objects;

/** The camera controller that keeps the camera on the followed position while auto-pan is on. */
final class AutoPanner implements CameraController {
  /** Told when panning stops, resets or resumes, and asked for the mode and the viewport. */
  interface AutoPanListener {
    void onStopped(boolean isSessionActive);

    void onReset();

    void onResumeTracking();

    AutoPanMode getMode();

    int getViewportHeight();

    boolean getViewportCenter(GeoPoint center);

    float getZoom();
  }

  private final BusinessAgent clock;
  private final SessionMap map;
  private final EventBus2 eventBus;
  private final AutoPanListener listener;

  private boolean nightMode;
  /**
   * False until the first updatePosition call, so that call always reports a change, even when the
   * target is null.
   */
  private boolean positioned;
  private CameraPosition target;
  private boolean animate;

  AutoPanner(BusinessAgent clock, SessionMap map, EventBus2 eventBus, AutoPanListener listener) {
    this.clock = clock;
    this.map = map;
    this.eventBus = eventBus;
    this.listener = listener;
  }

  void setNightMode(boolean isNight) {
    nightMode = isNight;
  }

  /**
   * Takes the position to follow (null follows the location with the current camera). Returns
   * whether it differs from the one followed so far.
   */
  boolean updatePosition(CameraPosition pov, boolean animate) {
    // Objects.equals treats two nulls as equal, so passing null twice returns true the first time,
    // because positioned was false, and false the second time.
    boolean changed = !positioned || !Objects.equals(target, pov);
    positioned = true;
    target = pov;
    this.animate = animate;
    return changed;
  }
}
