package com.google.android.libraries.navigation.internal.wm;

/**
 * Forwards the terms result to NavigatorManager.a(v, int) with the session captured in bm.
 */
final class bp implements Runnable {
  private final bm b;
  private final int a;

  bp(bm callback, int errorCode) {
    this.b = callback;
    this.a = errorCode;
  }

  @Override
  public final void run() {
    b.b.a(b.a, a);
  }
}
