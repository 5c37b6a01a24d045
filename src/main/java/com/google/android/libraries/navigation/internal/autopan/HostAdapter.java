/*
 * Gives LocationProvider UI-thread access to the controller's map: the current zoom, the viewport
 * center, and snapBack, which rebuilds the camera from its current state for a given mode and
 * applies it without animation through AutoPanController.setCameraPosition.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.camera.CameraMode;
import com.google.android.libraries.navigation.internal.camera.CameraPosition;
import com.google.android.libraries.navigation.internal.camera.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.camera.CameraState;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;
import com.google.android.libraries.navigation.internal.util.LogUtil2;

final class HostAdapter implements AutoPanHost {
  private final AutoPanController owner;

  HostAdapter(AutoPanController owner) {
    this.owner = owner;
  }

  @Override
  public float getZoom() {
    ThreadKind.UI_THREAD.assertCurrent(true);
    return owner.mapController.getZoom();
  }

  @Override
  public void snapBack(AutoPanMode mode) {
    ThreadKind.UI_THREAD.assertCurrent(true);

    // OFF is logged and ignored, leaving the camera untouched.
    if (mode == AutoPanMode.OFF) {
      LogUtil2.log(AutoPanController.logger, "Attempted to snap back to AutoPanMode.OFF");
      return;
    }

    if (owner.navigationSession == null) {
      return;
    }
    CameraState currentCamera =
        owner.navigationSession.getMap().getCameraState();

    CameraPositionBuilder builder =
            CameraPosition.builder();

    builder.anchor = currentCamera.anchor;

    // Keep the current zoom and tilt.
    builder.tilt = currentCamera.tilt;
    builder.zoom = currentCamera.zoom;

    // TRACKING keeps the bearing and follows the location only; any other mode, such as COMPASS,
    // leaves the bearing unset and follows location and bearing.
    if (mode == AutoPanMode.TRACKING) {
      // Tracking keeps the current bearing.
      builder.bearing = currentCamera.bearing;
      builder.mode = CameraMode.LOCATION_ONLY;

    }else {
      builder.mode = CameraMode.LOCATION_AND_BEARING;
    }

    // setMode then takes the auto-pan mode from the built position's framing.
    owner.setCameraPosition(builder.build(), /* animate= */ false);
  }

  @Override
  public GeoPoint getCenter() {
    ThreadKind.UI_THREAD.assertCurrent(true);
    GeoPoint center = new GeoPoint();
    // Returns null instead of a point when the map controller reports no viewport center.
    if (owner.mapController.getViewportCenter(center)) {
      return center;
    }
    return null;
  }
}
