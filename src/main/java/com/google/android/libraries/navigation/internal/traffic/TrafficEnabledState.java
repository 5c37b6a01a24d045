package com.google.android.libraries.navigation.internal.traffic;

import android.os.Bundle;

import androidx.annotation.UiThread;

import com.google.android.libraries.navigation.internal.eg.f;

/**
 * Handles on traffic enabled state and delivers it to a listener.
 *
 * <p>TrafficEnabledState keeps track of the traffic enabled state, applies it to the listener when
 * the listener is set or the state changes, and saves it to and restores it from a bundle.
 *
 * <p>A saved state is only restored if traffic enabled state has not been set yet.
 */
public final class TrafficEnabledState {

  private f listener;

  /**
   * Boxed so that null means never set. A null value is not saved and lets restoreState apply a
   * saved value.
   */
  private Boolean trafficEnabled;

  /** Sets traffic enabled state. */
  @UiThread
  public final void setEnabled(boolean trafficEnabled) {
    this.trafficEnabled = trafficEnabled;

    if (listener != null) {
      listener.a(com.google.android.libraries.navigation.internal.dp.LayerType.TRAFFIC, trafficEnabled);
    }
  }

  /** Sets listener that is notified when traffic enabled state change. */
  public final void setListener(f listener) {
    this.listener = listener;

    // A listener set after setEnabled gets the current value immediately. It must be non-null once
    // a value exists.
    if (trafficEnabled != null) {
      listener.a(com.google.android.libraries.navigation.internal.dp.LayerType.TRAFFIC, trafficEnabled);
    }
  }

  /** Restores traffic enabled state from a saved state. */
  @UiThread
  public final void restoreState(Bundle savedState) {
    // An explicit setEnabled wins over saved state. A restore only fills an unset value, and it
    // also notifies the listener.
    if (trafficEnabled == null && savedState != null) {
      if (savedState.containsKey("navapi_traffic_enabled")) {
        setEnabled(savedState.getBoolean("navapi_traffic_enabled"));
      }
    }
  }

  /** Saves traffic enabled state. */
  @UiThread
  public final void saveState(Bundle outState) {
    // Nothing is written when the value was never set, so a later restore leaves it unset too.
    if (trafficEnabled != null) {
      outState.putBoolean("navapi_traffic_enabled", trafficEnabled);
    }
  }
}
