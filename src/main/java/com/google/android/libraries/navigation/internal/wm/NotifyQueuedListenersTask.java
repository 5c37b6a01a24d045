/*
 * NavigatorManager.a(v, int) builds this from a copy of its listener queue, so later requests
 * cannot change the list while it is walked. Listeners are called in queue order on the executor's
 * thread, and an exception from one stops the rest.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

import java.util.List;

/**
 * Reports the outcome to every listener queued during the request. Each gets onNavigatorReady if a
 * navigator exists, otherwise onError with the code. The code is ignored when b is non-null.
 */
final class NotifyQueuedListenersTask implements Runnable {
  private final List<NavigationApi.NavigatorListener> a;
  private final Navigator b;
  private final int c;

  NotifyQueuedListenersTask(
      List<NavigationApi.NavigatorListener> listeners,
      Navigator navigator,
      int errorCode) {
    this.a = listeners;
    this.b = navigator;
    this.c = errorCode;
  }

  @Override
  public final void run() {
    for (NavigationApi.NavigatorListener listener : a) {
      // b never changes inside the loop, so every listener gets the same kind of answer; e.g. with
      // b null and c 4, each gets onError(4).
      if (b != null) {
        listener.onNavigatorReady(b);
      } else {
        listener.onError(c);
      }
    }
  }
}
