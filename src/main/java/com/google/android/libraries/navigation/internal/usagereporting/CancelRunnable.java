package com.google.android.libraries.navigation.internal.usagereporting;

/** Runnable that cancels the currently running usage reporting request. */
final class CancelRunnable implements Runnable {
  private final CronetRpcSender.RequestCallback future;

  CancelRunnable(CronetRpcSender.RequestCallback future) {
    this.future = future;
  }

  @Override
  public void run() {
    // Cancels the callback's result future, so waiters see cancellation instead of a result.
    future.resultFuture.cancel(true);
  }
}
