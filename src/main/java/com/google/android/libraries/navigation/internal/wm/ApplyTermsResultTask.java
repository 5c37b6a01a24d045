/*
 * Runnable that reads the callback's fields only when it runs, not at construction, and then calls
 * a on them with the stored error code on whatever executor it was posted to.
 */
package com.google.android.libraries.navigation.internal.wm;

/**
 * Forwards the terms result to NavigatorManager.a(v, int) with the session captured in
 * TermsResultCallback.
 */
final class ApplyTermsResultTask implements Runnable {
  private final TermsResultCallback b;
  private final int a;

  ApplyTermsResultTask(TermsResultCallback callback, int errorCode) {
    this.b = callback;
    this.a = errorCode;
  }

  @Override
  public final void run() {
    b.b.a(b.a, a);
  }
}
