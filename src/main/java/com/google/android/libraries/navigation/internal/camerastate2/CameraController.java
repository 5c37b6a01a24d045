package com.google.android.libraries.navigation.internal.camerastate2;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.acj.cl;
import com.google.android.libraries.navigation.internal.route2.RouteList;
import com.google.android.libraries.navigation.internal.vd.af;
import com.google.android.libraries.navigation.internal.vd.r;
import com.google.android.libraries.navigation.internal.vd.s;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller for syncing camera states received from the event bus with the camera state
 * controller.
 *
 * This controller forwards the current {@link af} to the camera state controller and then:
 *
 * 1. If the state is a route state {@link r}, forwards the selected route segments to the camera
 * state controller.
 * 2. If the state is a point state {@link s}, forwards its point to the camera state controller.
 *
 * This controller will start listening for state changes after {@link #a()} is called, and will
 * stop listening after {@link #b()} is called.
 */
public class CameraController implements com.google.android.libraries.navigation.internal.il.c {

  private final com.google.android.libraries.navigation.internal.il.b stateController;
  private final com.google.android.libraries.navigation.internal.mb.e eventBus;
  /**
   * Created once per controller, because b() passes this same instance to eventBus.a to stop
   * listening.
   */
  private final CameraEventSubscriber eventSubscriber = new CameraEventSubscriber(this);
  private final CameraUpdateHandler updateSubscriber = new CameraUpdateHandler(this);
  public af activeState;
  private boolean subscribed;
  /**
   * The update subscription only exists while started is true, and subscribed records whether it
   * is currently registered.
   */
  private boolean started;

  public CameraController(
      com.google.android.libraries.navigation.internal.il.b stateController,
      com.google.android.libraries.navigation.internal.mb.e eventBus) {
    this.stateController = Preconditions.checkNotNull(stateController, "stateController");
    this.eventBus = Preconditions.checkNotNull(eventBus, "eventBus");
  }

  @Override
  public final void a() {
    // Set before registering, because subscribeIfNeeded ignores every unpause request while
    // started is false.
    started = true;
    CameraEventRegistrar.register(eventBus, eventSubscriber);
  }

  @Override
  public final void b() {
    // The update subscription goes first so it never outlives b(). The active state is left as it
    // is.
    unsubscribeIfNeeded();
    eventBus.a(eventSubscriber);
    started = false;
  }

  @Override
  public final void a(final Configuration newConfiguration) {}

  @Override
  public final void a(final Bundle savedInstanceState) {}

  @Override
  public final void b(final Bundle outState) {}

  @Override
  public final void j() {}

  private final void subscribeIfNeeded() {
    // Both checks together prevent a second registration and any subscription before a() or after
    // b().
    if (!subscribed && started) {
      subscribed = true;
      CameraUpdateRegistrar.register(eventBus, updateSubscriber);
    }
  }

  private final void unsubscribeIfNeeded() {
    // Repeated calls do nothing until the controller has subscribed again.
    if (!subscribed) {
      return;
    }
    subscribed = false;
    eventBus.a(updateSubscriber);
  }

  /**
   * The old state is detached before the new one is passed on. A null state clears the active
   * state, and passing the same state again still detaches it and applies it again.
   */
  final void setActiveState(af state) {
    // If there is no active state and the state is null, there is nothing to do.
    if (activeState == null && state == null) {
      return;
    }

    // Ensure we "detach" the previous state before updating with the new state.
    detachState(activeState);

    // Pass the new state to the state controller.
    stateController.a(state);

    // Update the active state.
    activeState = state;

    // Forward the targets of the new state to the state controller.
    updateForState(state);
  }

  /**
   * States whose k() is true send no targets. A null state, or a type other than r or s, reaches
   * neither branch. Refresh events call this without detaching anything.
   */
  final void updateForState(af state) {
    if (state != null && state.k()) {
      return;
    }

    if (state instanceof r) {
      applyRouteUpdate((r) state);
    } else if (state instanceof s) {
      aa stateTarget = ((s) state).a();
      if (stateTarget == null) {
        return;
      }
      stateController.a(stateTarget);
    }
  }

  /**
   * Bit 1 of options.a selects the start segment and bit 2 the end segment. For example, a = 3
   * adds both and a = 2 adds only the end. A missing range falls back to cl.f.d.
   */
  private final void applyRouteUpdate(r update) {
    // Collect the route segments to forward.
    cl.c options = update.e();
    List<com.google.android.libraries.navigation.internal.ij.h.a_2> segments = new ArrayList<>();

    // When d is set, add every segment of the route list; otherwise add only the start and end
    // segments selected by the option flags.
    if (options.d) {
      RouteList segmentList = update.g();
      if (segmentList != null) {
        // Each segment of the route list is sent whole, from 0 to its A.
        for (com.google.android.libraries.navigation.internal.gq.aa segment : segmentList) {
          segments.add(
              new com.google.android.libraries.navigation.internal.ij.h.a_2(segment, 0, segment.A));
        }
      }
    } else {
      com.google.android.libraries.navigation.internal.gq.aa startSegment = update.h();
      if (startSegment != null && ((options.a & 1) != 0)) {
        segments.add(createSegment(startSegment, options.b != null ? options.b : cl.f.d));
      }

      com.google.android.libraries.navigation.internal.gq.aa endSegment = update.i();
      if (endSegment != null && ((options.a & 2) != 0)) {
        segments.add(createSegment(endSegment, options.c_3 != null ? options.c_3 : cl.f.d));
      }
    }

    // The state controller is never called with an empty segment array.
    if (segments.isEmpty()) {
      return;
    }

    stateController.a(
        update.f(),
        segments.toArray(new com.google.android.libraries.navigation.internal.ij.h.a_2[0]));
  }

  /**
   * The kind of detach follows the previous state's type. A null state, or any other type,
   * detaches nothing.
   */
  private final void detachState(af state) {
    if (state instanceof r) {
      stateController.i();
    } else if (state instanceof s) {
      stateController.c();
    }
  }

  /**
   * The range covers b up to b + c. For example, b = 5 and c = 10 give 5 to 15.
   */
  private static com.google.android.libraries.navigation.internal.ij.h.a_2 createSegment(
      com.google.android.libraries.navigation.internal.gq.aa segment, cl.f range) {
    return new com.google.android.libraries.navigation.internal.ij.h.a_2(
        segment, range.b, range.b + range.c);
  }

  /**
   * Unsubscribing before clearing means no update event can set a new state after the clear.
   * Resuming does not restore the previous state; it waits for the next update.
   */
  public final void setPaused(boolean paused) {
    // If we are paused, unsubscribe from updates so we don't receive camera updates.
    if (paused) {
      unsubscribeIfNeeded();
      // Clear the active state while paused.
      setActiveState(null);
    }
    // If we are not paused, subscribe for updates.
    else {
      subscribeIfNeeded();
    }
  }
}
