package com.google.android.libraries.navigation.internal.camerastate2;

// Forwards state events from the event bus to the pause handling of the camera controller.
final class CameraEventSubscriber {
  private final CameraController controller;

  CameraEventSubscriber(CameraController controller) {
    this.controller = controller;
  }

  public final void onStateChanged(com.google.android.libraries.navigation.internal.ia.e event) {
    // When the event flag d is false the controller is paused; when it is true, updates resume.
    controller.setPaused(!event.d);
  }
}
