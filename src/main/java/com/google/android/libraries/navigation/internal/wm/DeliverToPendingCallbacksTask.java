/*
 * Calls each queued callback in turn with the same navigator and session.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.wk.v;

import java.util.List;

/**
 * Delivers a newly created navigator to callbacks queued before it existed, in queue order. The
 * list is a copy owned by this runnable.
 */
final class DeliverToPendingCallbacksTask implements Runnable {
  private final List<NavigatorCallback> a;
  private final Navigator b;
  private final v c;

  DeliverToPendingCallbacksTask(
      List<NavigatorCallback> pendingCallbacks, Navigator navigator, v session) {
    this.a = pendingCallbacks;
    this.b = navigator;
    this.c = session;
  }

  @Override
  public final void run() {
    // If one callback throws, the loop stops and the callbacks after it in the list are never
    // called.
    for (NavigatorCallback callback : a) {
      callback.a(b, c);
    }
  }
}
