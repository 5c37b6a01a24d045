/*
 * Maps a label's width and height to a screen point, either from an anchored geographic frame or
 * from a rotated and scaled screen frame. onStart stores a geo origin and two axes and sets
 * MOVING; onTransform builds axes from rotation and scales and sets ROTATING; reset sets IDLE,
 * where apply returns false. Which setup call came last decides how apply computes its result.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.projection.MapObject;
import com.google.android.libraries.navigation.internal.projection.Projections;

/** Transformer for labels. */
final class LabelTransformer implements LabelTransformListener {
  private int state = TransformState.IDLE;
  private final GeoPoint origin = new GeoPoint();
  private final ScreenPoint center = new ScreenPoint();
  private final ScreenPoint xAxis = new ScreenPoint();
  private final ScreenPoint yAxis = new ScreenPoint();

  /**
   * These scratch buffers are static, so every instance writes to the same ones inside apply.
   */
  private static final GeoPoint scratchPoint = new GeoPoint();
  private static final float[] scratchCorners = new float[8];

  @Override
  public final void reset() {
    this.state = TransformState.IDLE;
  }

  @Override
  public final void onStart(GeoPoint anchor, ScreenPoint x, ScreenPoint y) {
    this.origin.copyFrom(anchor);
    this.xAxis.setFrom(x);
    this.yAxis.setFrom(y);
    this.state = TransformState.MOVING;
  }

  @Override
  public final void onTransform(ScreenPoint newCenter, double rotation, float sx, float sy) {
    float cos = (float) Math.cos(rotation);
    float sin = (float) Math.sin(rotation);
    // Axes are the rotation's columns scaled by sx and sy; e.g. rotation 0 with sx 2 and sy 3
    // gives x axis (2, 0) and y axis (0, 3).
    float xx = cos * sx;
    float xy = sin * sx;
    float yx = -sin * sy;
    float yy = cos * sy;
    this.xAxis.set(xx, xy);
    this.yAxis.set(yx, yy);
    // Centering by half the summed axes makes apply with width 0.5 and height 0.5 land exactly on
    // newCenter.
    this.center.set(newCenter.x - (xx + yx) / 2, newCenter.y - (xy + yy) / 2);
    this.state = TransformState.ROTATING;
  }

  final boolean apply(MapObject target, float origWidth, float origHeight, ScreenPoint out) {
    switch (state) {
      case TransformState.IDLE:
        return false;
      case TransformState.MOVING:
        // The offset coordinates are truncated to int before projection, and the projection's
        // result is returned.
        scratchPoint.set(
            (int) (origin.x + xAxis.x * origWidth + yAxis.x * origHeight),
            (int) (origin.y + xAxis.y * origWidth + yAxis.y * origHeight));
        return Projections.project(target, scratchPoint, out, scratchCorners);
      case TransformState.ROTATING:
        out.setFrom(center);
        out.add(xAxis.x * origWidth, xAxis.y * origWidth);
        out.add(yAxis.x * origHeight, yAxis.y * origHeight);
        return true;
    }
    return false;
  }
}
