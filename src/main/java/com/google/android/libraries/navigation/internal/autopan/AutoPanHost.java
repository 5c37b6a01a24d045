/*
 * Narrows the controller to three operations a LocationProvider calls: reading the zoom, reading
 * the centre, and snapping back.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;

/** Operations on the UI thread that a {@link LocationProvider} needs from its controller. */
interface AutoPanHost {
  float getZoom();

  /** Moves the camera back to follow the location in the given mode. */
  void snapBack(AutoPanMode mode);

  /** The viewport's centre, or null when there is none. */
  GeoPoint getCenter();
}
