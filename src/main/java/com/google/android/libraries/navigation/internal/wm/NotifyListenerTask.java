/*
 * Captures a listener and a navigator so the call can be posted to the callback executor; run()
 * always calls onNavigatorReady with the captured navigator and never onError.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

/**
 * Hands an already created navigator to one listener. Used when NavigatorManager has a navigator
 * at the time of the request.
 */
final class NotifyListenerTask implements Runnable {
  private final NavigationApi.NavigatorListener a;
  private final Navigator b;

  NotifyListenerTask(NavigationApi.NavigatorListener listener, Navigator navigator) {
    this.a = listener;
    this.b = navigator;
  }

  @Override
  public final void run() {
    a.onNavigatorReady(b);
  }
}
