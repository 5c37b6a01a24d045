package com.google.android.libraries.navigation.internal.traffic;

import android.graphics.Rect;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.ey.t;
import com.google.android.libraries.navigation.internal.ey.u;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.overlay3.OverlayManager;
import com.google.android.libraries.navigation.internal.tk.q;
import com.google.android.libraries.navigation.internal.tz.a_2;
import com.google.android.libraries.navigation.internal.vp.f;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * An internal API responsible for managing traffic controller.
 *
 * <p>Includes traffic enabled state, route state listener, overlays management, viewport
 * management.
 */
public final class TrafficController {
  // State object managing if traffic enabled and listeners on traffic enabled state change.
  private final TrafficEnabledState state;

  // The overlay manager.
  private OverlayManager overlayManager;

  // The map view.
  private f mapView;

  // Receives the route state listener.
  private t viewListener;

  // The traffic model.
  private q trafficModel;

  // The route state listener, registered with the view listener once attached.
  private u pendingRouteState;

  // List of overlay entity that has not been registered with an overlay manager.
  private final List<a_2> pendingOverlays = new ArrayList<>();

  // The viewport bounds.
  private int[] viewportBounds;

  /**
   * Private so that every instance gets its own TrafficEnabledState through create().
   */
  private TrafficController(TrafficEnabledState state) {
    this.state = state;
  }

  public static TrafficController create() {
    // Each controller owns a fresh state, so the enabled flag and its saved value are never shared
    // between controllers.
    TrafficEnabledState onTrafficEnabledChangedListener = new TrafficEnabledState();
    return new TrafficController(onTrafficEnabledChangedListener);
  }

  /** Attaches to a view. */
  public final void attach(
      com.google.android.libraries.navigation.internal.eg.f nativeListener,
      OverlayManager overlayManager,
      f mapView,
      t viewListener) {
    // Replays everything that was buffered while unattached, in this order: traffic model, queued
    // overlays, viewport bounds, then the route state listener.
    LegacyThreadKind.UI_THREAD.a(true);

    this.overlayManager = overlayManager;
    this.mapView = mapView;

    this.viewListener = viewListener;
    // setListener pushes an already set enabled value to nativeListener right away.
    state.setListener(nativeListener);

    // Without a stored model, the manager's renderer is left untouched rather than reset to null.
    if (trafficModel != null) {
      overlayManager.renderer = trafficModel;
    }

    // Add pending overlays to OverlayManager
    for (a_2 overlayEntry : pendingOverlays) {
      overlayManager.addEntry(overlayEntry);
    }
    // Cleared after the flush; from now on addOverlay goes straight to the manager, which ignores
    // entries it already holds.
    pendingOverlays.clear();

    // Update viewport bounds.
    if (viewportBounds != null) {
      // The bounds are stored as top, right, bottom, left. They are not cleared, so every later
      // attach applies them again.
      mapView.a(viewportBounds[0], viewportBounds[1], viewportBounds[2], viewportBounds[3]);
    }

    // pendingRouteState stays set after registration so that unregisterListener can remove the
    // same instance later.
    if (pendingRouteState != null) {
      viewListener.a(pendingRouteState);
    }
  }

  /** Restores the traffic enabled state from a bundle. */
  public final void restoreState(Bundle inState) {
    state.restoreState(inState);
  }

  /** Saves the traffic enabled state to a bundle. */
  public final void saveState(Bundle outState) {
    state.saveState(outState);
  }

  /** Detaches from a view. */
  public final void detach() {
    unregisterListener();
    clearTrafficModel();
    // Overlays are hidden and dropped, not moved back to pendingOverlays, so a later attach does
    // not restore them.
    if (overlayManager != null) {
      overlayManager.clearEntries();
    }
  }

  /** Adds an overlay. */
  public final a_2 addOverlay(com.google.android.libraries.navigation.internal.tz.d overlay) {
    // The returned entry is the handle callers must pass to removeOverlay.
    a_2 entry = new a_2(overlay);
    // Add new overlay to OverlayManager if initialized, else store in pending list.
    if (overlayManager != null) {
      overlayManager.addEntry(entry);
    } else {
      pendingOverlays.add(entry);
    }
    return entry;
  }

  /** Removes an overlay. */
  public final void removeOverlay(a_2 entry) {
    if (overlayManager != null) {
      overlayManager.removeEntry(entry);
    } else {
      pendingOverlays.remove(entry);
    }
  }

  /** Removes all overlays. */
  public final void clearOverlays() {
    if (overlayManager != null) {
      overlayManager.clearEntries();
    } else {
      pendingOverlays.clear();
    }
  }

  /** Sets viewport bounds. */
  public final void setViewport(int top, int right, int bottom, int left) {
    if (mapView != null) {
      mapView.a(top, right, bottom, left);
    } else {
      // While unattached, only the latest bounds are kept; each call replaces the array.
      viewportBounds = new int[4];
      viewportBounds[0] = top;
      viewportBounds[1] = right;
      viewportBounds[2] = bottom;
      viewportBounds[3] = left;
    }
  }

  /** Sets traffic model. */
  public final void setTrafficModel(q trafficModel) {
    // Kept even while unattached so that attach can hand it to the overlay manager.
    this.trafficModel = trafficModel;

    if (overlayManager != null) {
      overlayManager.renderer = trafficModel;
    }
  }

  /** Clears traffic model. */
  private final void clearTrafficModel() {
    LegacyThreadKind.UI_THREAD.a(true);

    trafficModel = null;

    if (overlayManager != null) {
      overlayManager.renderer = null;
    }
  }

  /** Sets route state. */
  public final void setRouteState(com.google.android.libraries.navigation.internal.tk.n routeState) {
    // Any earlier listener is removed first, so at most one is registered. A null routeState only
    // clears it.
    unregisterListener();

    if (routeState != null) {
      this.pendingRouteState = new RouteStateTapListener(routeState);
      // When unattached, attach registers it later.
      if (viewListener != null) {
        viewListener.a(pendingRouteState);
      }
    }
  }

  /** Removes registered listener. */
  private final void unregisterListener() {
    LegacyThreadKind.UI_THREAD.a(true);

    // Unregister the route state listener.
    if (pendingRouteState != null) {
      if (viewListener != null) {
        viewListener.b(pendingRouteState);
      }
      pendingRouteState = null;
    }
  }

  /** Sets traffic enabled state. */
  public final void setTrafficEnabled(boolean value) {
    this.state.setEnabled(value);
  }

  /** Gets map view viewport bounds. */
  public final Rect getViewportBounds() {
    return Preconditions.checkNotNull(mapView).b();
  }
}
