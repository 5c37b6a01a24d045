/*
 * Bridges the internal tk.f change hook to the public RemainingTimeOrDistanceChangedListener; no
 * values are passed, so the listener must query the navigator itself, and the wrapped listener
 * sits in a public final field that can be read but not replaced.
 */
package com.google.android.libraries.navigation.internal.wm;

import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.Navigator;

/** Adapts a public RemainingTimeOrDistanceChangedListener to the internal callback. */
@VisibleForTesting
final class RemainingTimeOrDistanceListenerAdapter
    implements com.google.android.libraries.navigation.internal.tk.f {
  public final Navigator.RemainingTimeOrDistanceChangedListener a;

  RemainingTimeOrDistanceListenerAdapter(
      Navigator.RemainingTimeOrDistanceChangedListener listener) {
    this.a = listener;
  }

  /**
   * Forwards each internal change one-to-one, with no filtering, on the calling thread.
   */
  @Override
  public final void a() {
    this.a.onRemainingTimeOrDistanceChanged();
  }
}
