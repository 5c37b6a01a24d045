/*
 * Bridges the internal tk.j session hook to a public NavigationSessionListener; a() takes no
 * arguments and passes none, so the listener learns only that a new session began, not which one.
 */
package com.google.android.libraries.navigation.internal.wm;

import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.Navigator;

/** Adapts a public NavigationSessionListener to the internal session callback. */
@VisibleForTesting
final class NavigationSessionListenerAdapter
    implements com.google.android.libraries.navigation.internal.tk.j {
  private final Navigator.NavigationSessionListener a;

  NavigationSessionListenerAdapter(Navigator.NavigationSessionListener listener) {
    this.a = listener;
  }

  /**
   * Forwards each new-session notification directly, on the calling thread.
   */
  @Override
  public final void a() {
    this.a.onNewNavigationSession();
  }
}
