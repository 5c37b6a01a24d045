/*
 * Queued by AutoPanCallbacks for the UI thread, this task applies one mode change through the
 * controller's setMode with animation.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;

final class ModeChangeTask implements Runnable {
  private final AutoPanCallbacks owner;
  private final AutoPanMode targetMode;

  ModeChangeTask(AutoPanCallbacks owner, AutoPanMode targetMode) {
    this.owner = owner;
    this.targetMode = targetMode;
  }

  @Override
  public final void run() {
    // Nothing to do once the session has been detached
    if (owner.owner.navigationSession == null) {
      return;
    }

    // Passes the same viewport check as any other setMode call, so a TRACKING request can still be
    // dropped.
    owner.owner.setMode(targetMode, /* pov= */ null, /* animate= */ true);
  }
}
