/*
 * Fails a pending usage request when Cronet reports an error.
 */
package com.google.android.libraries.navigation.internal.usagereporting;

import com.google.android.libraries.navigation.internal.network.NetworkErrors;

import org.chromium.net.CronetException;

/** Runnable that triggers the failure callback. */
final class FailureRunnable implements Runnable {
  private final CronetRpcSender.RequestCallback callback;
  private final CronetException exception;

  FailureRunnable(CronetRpcSender.RequestCallback callback, CronetException exception) {
    this.callback = callback;
    this.exception = exception;
  }

  @Override
  public void run() {
    // Converts the Cronet exception with NetworkErrors.fromCronetException and sets it on the
    // callback's resultFuture, so anyone waiting on the future receives the converted error.
    callback.resultFuture.setException(NetworkErrors.fromCronetException(exception));
  }
}
