package com.google.android.libraries.navigation.internal.camerastate2;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.common.base.Preconditions;

/**
 * A base implementation of a camera state controller that sets camera targets on a host ({@link
 * com.google.android.libraries.navigation.internal.in.e}) provided to this controller.
 *
 * Inspecting a point on the map switches the host to an inspect target; ending the inspection
 * returns the host to following, unless an overview target is shown.
 */
public abstract class BaseCameraStateController<
        S extends com.google.android.libraries.navigation.internal.in.b, T extends com.google.android.libraries.navigation.internal.in.e<S, T>>
    implements com.google.android.libraries.navigation.internal.il.b, com.google.android.libraries.navigation.internal.il.c {

  /** A mode target kept for subclasses. Cleared when this controller stops in {@link #b()}. */
  public S pendingTarget;

  /** The controller to update based on mode transitions and updates. */
  public final T host;

  /** True between {@link #a()} and {@link #b()}. */
  public boolean active;
  /**
   * True from a(aa) until c(), so ending an inspection acts only once per inspection.
   */
  private boolean inspecting;

  public final com.google.android.libraries.navigation.internal.mr.g mapListener;

  public BaseCameraStateController(
      T host, com.google.android.libraries.navigation.internal.mr.g mapListener) {
    this.host = Preconditions.checkNotNull(host);
    this.mapListener = mapListener;
  }

  @Override
  public void a() {
    active = true;
  }

  @Override
  public void b() {
    pendingTarget = null;
    active = false;
  }

  @Override
  public final void a(final Configuration newConfiguration) {}

  @Override
  public final void a(final Bundle savedInstanceState) {}

  @Override
  public void b(final Bundle outState) {}

  @Override
  public final void j() {}

  /**
   * A null point changes nothing, and the inspecting flag keeps its value.
   */
  @Override
  public final void a(aa point) {
    if (point == null) {
      return;
    }
    this.inspecting = true;
    // The host's current target becomes the downstream of the inspect target.
    com.google.android.libraries.navigation.internal.ij.c downstream = this.host.c;
    com.google.android.libraries.navigation.internal.ij.b builder =
        new com.google.android.libraries.navigation.internal.ij.d.a_2<>(downstream);
    builder.a = com.google.android.libraries.navigation.internal.ij.a_2.INSPECT_POINT_ON_MAP;
    com.google.android.libraries.navigation.internal.ij.d.a_2 inspectBuilder =
        (com.google.android.libraries.navigation.internal.ij.d.a_2) builder;
    inspectBuilder.f = point;
    inspectBuilder.e = downstream;

    // finishAction runs after every target the host receives from this class.
    this.host.a(inspectBuilder.a());
    finishAction();
  }

  @Override
  public final void c() {
    // Without an inspection in progress, the host is left untouched and finishAction is not
    // called.
    if (!this.inspecting) {
      return;
    }
    this.inspecting = false;
    com.google.android.libraries.navigation.internal.ij.c targetToSet = this.host.c;
    // By default, set the target to following.
    com.google.android.libraries.navigation.internal.ij.b builder =
        new com.google.android.libraries.navigation.internal.ij.b<>();
    builder.a = com.google.android.libraries.navigation.internal.ij.a_2.FOLLOWING;
    com.google.android.libraries.navigation.internal.ij.c currentTarget = builder.a();

    // A composite target keeps its g subtarget only when that subtarget is OVERVIEW. A plain
    // target is kept only when it is OVERVIEW. Every other case switches to FOLLOWING.
    if (targetToSet instanceof com.google.android.libraries.navigation.internal.ij.d) {
      com.google.android.libraries.navigation.internal.ij.d compositeTarget =
          (com.google.android.libraries.navigation.internal.ij.d) targetToSet;
      // If the composite target contains an overview subtarget, keep the overview subtarget.
      targetToSet =
          compositeTarget.g.a == com.google.android.libraries.navigation.internal.ij.a_2.OVERVIEW
              ? compositeTarget.g
              : currentTarget;
    } else if (targetToSet.a != com.google.android.libraries.navigation.internal.ij.a_2.OVERVIEW) {
      targetToSet = currentTarget;
    }

    this.host.a(targetToSet);
    finishAction();
  }

  /** Called after a new target has been set on the host. */
  public abstract void finishAction();
}
