/*
 * Restores a saved auto-pan mode when the last finger lifts: with owner.pendingMode set, a
 * LAST_FINGER_UP gesture either discards the mode when isRestoreAllowed is false or asks
 * owner.host to snap back to it, with COMPASS downgraded to TRACKING when compass is not allowed.
 * pendingMode is cleared in both cases, so a saved mode is restored at most once.
 */
package com.google.android.libraries.navigation.internal.autopan;

import com.google.android.libraries.navigation.internal.autopanstate.AutoPanMode;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.gesture.GestureType;
import com.google.android.libraries.navigation.internal.gestureevent.GestureEvent;

final class FingerUpHandler {
  private final LocationProvider owner;

  FingerUpHandler(LocationProvider owner) {
    this.owner = owner;
  }

  public final void onGesture(GestureEvent gestureEvent) {
    if (owner.pendingMode != null && gestureEvent.type == GestureType.LAST_FINGER_UP) {
      if (!owner.isRestoreAllowed()) {
        owner.pendingMode = null;
        return;
      }

      AutoPanMode mode = Preconditions.checkNotNull(owner.pendingMode);
      // COMPASS falls back to TRACKING when compass mode is not allowed.
      if (mode == AutoPanMode.COMPASS && !owner.isCompassAllowed()) {
        mode = AutoPanMode.TRACKING;
      }
      owner.host.snapBack(mode);
      owner.pendingMode = null;
    }
  }
}
