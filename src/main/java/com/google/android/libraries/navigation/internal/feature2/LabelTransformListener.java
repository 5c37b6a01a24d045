package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.ScreenPoint;

/** Receives label transform updates. */
interface LabelTransformListener {
  /** Clears the transform. */
  void reset();

  /** Sets a transform from an origin and two axes. */
  void onStart(GeoPoint anchor, ScreenPoint x, ScreenPoint y);

  /** Sets a transform from a center, a rotation and two scales. */
  void onTransform(ScreenPoint center, double rotation, float sx, float sy);
}
