/*
 * Runs on the sender's executor after Cronet reports a failure, failing the callback's future with
 * a_2.a applied to the CronetException.
 */
package com.google.android.libraries.navigation.internal.cronetrpc;

import com.google.android.libraries.navigation.internal.np.a_2;

import org.chromium.net.CronetException;

// Fails the response future with the converted Cronet error.
final class FailureNotifier implements Runnable {
  private final CronetGmmRpc.ResponseCallback callback;
  private final CronetException exception;

  FailureNotifier(CronetGmmRpc.ResponseCallback callback, CronetException exception) {
    this.callback = callback;
    this.exception = exception;
  }

  @Override
  public final void run() {
    this.callback.future.a(
        a_2.a(this.exception));
  }
}
