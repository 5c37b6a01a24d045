package com.google.android.libraries.navigation.internal.camerastate2;

import com.google.android.libraries.navigation.internal.ul.z;

// Forwards camera update events from the event bus to the camera controller.
final class CameraUpdateHandler {

  private final CameraController controller;

  CameraUpdateHandler(CameraController controller) {
    this.controller = controller;
  }

  public final void onUpdate(z update) {
    // A null state in the event clears the active state.
    controller.setActiveState(update.a);
  }

  public final void onRefresh() {
    // This sends the current state's targets again without detaching it or passing it to the state
    // controller.
    controller.updateForState(controller.activeState);
  }
}
