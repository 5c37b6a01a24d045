package com.google.android.libraries.navigation.internal.overlay2;

import android.animation.TimeInterpolator;

import com.google.android.libraries.navigation.internal.eq.a_2;

/** Exposes the view size and the camera of a {@link CameraController}. */
final class ViewportAdapter implements com.google.android.libraries.navigation.internal.mapview.CameraUpdateListener {
  private final CameraController owner;

  ViewportAdapter(CameraController owner) {
    this.owner = owner;
  }

  @Override
  public final int a() {
    return owner.view.getWidth();
  }

  @Override
  public final int b() {
    return owner.view.getHeight();
  }

  @Override
  public final com.google.android.libraries.navigation.internal.eo.y c() {
    // If the camera owner adjusts the builder made from the camera's position, the adjusted position is
    // written back into the returned camera before it is handed out.
    final com.google.android.libraries.navigation.internal.eo.y result = owner.viewport.a();
    a_2 builder = com.google.android.libraries.navigation.internal.eq.b.a(result.m());
    if (owner.owner.a(builder)) {
      result.a(builder.a());
    }
    return result;
  }

  @Override
  public final void a(
      com.google.android.libraries.navigation.internal.eq.b value,
      int durationMillis,
      TimeInterpolator interpolator) {
    owner.owner.a(value, durationMillis, interpolator);
  }
}
