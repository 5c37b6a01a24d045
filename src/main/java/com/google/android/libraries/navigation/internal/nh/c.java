/*
 * Wraps a Future as a cancel handle: a() cancels it, interrupting a running task, and reports
 * success.
 */
package com.google.android.libraries.navigation.internal.nh;

import java.util.concurrent.Future;

final class c implements com.google.android.libraries.navigation.internal.na.c {

  private final Future<?> a;

  public c(final Future<?> future) {
    this.a = future;
  }

  @Override
  public final boolean a() {
    return a.cancel(true);
  }
}
