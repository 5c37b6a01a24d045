/*
 * Filters the map gesture events delivered by GestureEventRegistrar and passes them to a
 * GestureListener. Every event is dropped while the host is null or its a() returns false. Most
 * handlers forward directly. onFingerEvent instead records the camera point and zoom at the first
 * finger down. When the last finger lifts, it reports through onFollowChanged whether the camera
 * stayed close enough to count as a tap. The recorded values are shared between those two calls
 * and cleared after each report.
 */
package com.google.android.libraries.navigation.internal.camerastate2;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.ei.l;
import com.google.android.libraries.navigation.internal.ey.af;
import com.google.android.libraries.navigation.internal.ey.p;
import com.google.android.libraries.navigation.internal.ey.u;
import com.google.android.libraries.navigation.internal.ey.x;
import com.google.android.libraries.navigation.internal.ey.y;
import com.google.android.libraries.navigation.internal.ey.z;
import com.google.android.libraries.navigation.internal.fa.q;
import com.google.android.libraries.navigation.internal.ul.j;
import com.google.common.base.Preconditions;

/**
 * Touch gesture handler for the camera controllers. Forwards the map gesture events relevant to
 * the camera to a {@link GestureListener} while the host is ready.
 */
public final class TouchGestureHandler implements u {
  /**
   * Public and mutable, so it can be replaced or set to null after construction. Null makes every
   * handler ignore events.
   */
  public com.google.android.libraries.navigation.internal.il.a_2 host;
  private final l mapContainer;
  private final GestureListener listener;

  /**
   * Both are null except between a recorded first finger down and the next reported last finger
   * up.
   */
  private aa downPoint = null;
  private Float downZoom = null;

  public TouchGestureHandler(
      com.google.android.libraries.navigation.internal.il.a_2 host,
      l mapContainer,
      GestureListener listener) {
    this.host = Preconditions.checkNotNull(host, "host");
    this.mapContainer = Preconditions.checkNotNull(mapContainer, "mapContainer");
    this.listener = Preconditions.checkNotNull(listener, "listener");
  }

  public final void unregisterFrom(com.google.android.libraries.navigation.internal.mb.e eventBus) {
    eventBus.a(this);
  }

  public final void onFingerEvent(y event) {
    // An event skipped here leaves downPoint and downZoom unchanged; the next recorded first
    // finger down overwrites them.
    if (!isHostReady(this.host)) {
      return;
    }

    com.google.android.libraries.navigation.internal.eo.y map = this.mapContainer.g();
    if (event.a == q.FIRST_FINGER_DOWN) {
      this.downPoint = map.m().i_3;
      this.downZoom = Float.valueOf(map.m().l);
    } else if (event.a == q.LAST_FINGER_UP) {
      aa downPointVal = this.downPoint;
      Float downZoomVal = this.downZoom;
      // A last finger up with no recorded down reports nothing, for example when the host was not
      // ready at the down.
      if (downPointVal != null && downZoomVal != null) {
        listener.onFollowChanged(
            isTapGesture(map, downPointVal, downZoomVal.floatValue()));

        this.downPoint = null;
        this.downZoom = null;
      }
    }
  }

  public final void onTouchUpdate(x update) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onStateChange(update.a);
  }

  public final void onDrag(com.google.android.libraries.navigation.internal.ew.f event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onCameraMove(event);
  }

  public final void onStateUpdate(af event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onStateChange(event);
  }

  public final void onTap(com.google.android.libraries.navigation.internal.ey.l event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onTap();
  }

  @Override
  public final boolean a(com.google.android.libraries.navigation.internal.ey.q event) {
    if (!isHostReady(this.host)) {
      // Returns false without consulting the listener when the host is not ready; otherwise the
      // listener's answer is returned.
      return false;
    }
    return listener.onTouchEvent(event);
  }

  public final void onFlingEvent(j event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onFling(event);
  }

  public final void onScrollEvent(p event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onScroll(event);
  }

  public final void onRotateEvent(com.google.android.libraries.navigation.internal.hr.c event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onRotate(event);
  }

  public final void onReleaseEvent(z event) {
    if (!isHostReady(this.host)) {
      return;
    }
    listener.onRelease();
  }

  private static boolean isTapGesture(
      com.google.android.libraries.navigation.internal.eo.y map, aa downPoint, float downZoom) {
    com.google.android.libraries.navigation.internal.eq.b upCameraState = map.m();
    float zoomDifferenceDeg =
        Math.abs(com.google.android.libraries.navigation.internal.ob.q.c(upCameraState.l - downZoom));
    // Both tests must pass. The first takes the distance between the down and up camera points,
    // divides it by eo.l.a(map) and then by map.w(), and needs a result below 40. The second needs
    // the zoom value below 25. For example, a scaled distance of 30 with a zoom value of 10 is a
    // tap, while a scaled distance of 50 is not.
    return downPoint.c(upCameraState.i_3)
                / com.google.android.libraries.navigation.internal.eo.l.a(map)
                / map.w()
            < 40.0f
        && zoomDifferenceDeg < 25.0f;
  }

  private static boolean isHostReady(com.google.android.libraries.navigation.internal.il.a_2 host) {
    return host != null && host.a();
  }
}
