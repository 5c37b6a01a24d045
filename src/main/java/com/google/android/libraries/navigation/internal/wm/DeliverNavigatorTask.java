/*
 * Captures a callback, a navigator and its session at construction, so that NavigatorManager can
 * release its lock before the call; run() passes the captured pair even if the manager has since
 * cleared its navigator.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.wk.v;

/**
 * Hands an existing navigator and its session to one NavigatorCallback callback.
 * NavigatorManager runs this on its callback executor.
 */
final class DeliverNavigatorTask implements Runnable {
  private final NavigatorCallback a;
  private final Navigator b;
  private final v c;

  DeliverNavigatorTask(
      NavigatorCallback callback, Navigator navigator, v session) {
    this.a = callback;
    this.b = navigator;
    this.c = session;
  }

  @Override
  public final void run() {
    a.a(b, c);
  }
}
