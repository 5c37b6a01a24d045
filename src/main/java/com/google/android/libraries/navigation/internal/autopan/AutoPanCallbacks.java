/*
 * Turns AutoPanner listener events into auto-pan mode changes on the owning AutoPanController, and
 * answers the panner's viewport and zoom queries from the controller's map controller. No mode
 * change is applied directly: each is wrapped in a ModeChangeTask and queued for the UI thread,
 * where setMode must run.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;

final class AutoPanCallbacks implements AutoPanner.AutoPanListener {
  public final AutoPanController owner;

  AutoPanCallbacks(AutoPanController owner) {
    this.owner = owner;
  }

  @Override
  public void onStopped(boolean isSessionActive) {
    // The current mode goes to locationProvider.rememberMode under stateLock only while a session
    // is active, and before OFF is queued.
    if (isSessionActive) {
      synchronized (owner.stateLock) {
        if (owner.locationProvider != null) {
          owner.locationProvider.rememberMode(owner.mode);
        }
      }
    }
    postModeChange(AutoPanMode.OFF);
  }

  @Override
  public void onReset() {
    postModeChange(AutoPanMode.OFF);
    // Clearing both flags lets the next onCameraReady pass its first-call check again, while
    // pendingStart false keeps it from scheduling the ready-session wait.
    synchronized (owner.stateLock) {
      owner.pendingStart = false;
      owner.callbackPending = false;
    }
  }

  @Override
  public void onResumeTracking() {
    postModeChange(AutoPanMode.TRACKING);
  }

  @Override
  public AutoPanMode getMode() {
    return owner.getMode();
  }

  @Override
  public int getViewportHeight() {
    return owner.mapController.getViewportHeight();
  }

  @Override
  public boolean getViewportCenter(GeoPoint center) {
    return owner.mapController.getViewportCenter(center);
  }

  @Override
  public float getZoom() {
    return owner.mapController.getZoom();
  }

  private void postModeChange(AutoPanMode nextMode) {
    owner.executor.enqueue(new ModeChangeTask(this, nextMode), ThreadKind.UI_THREAD);
  }
}
