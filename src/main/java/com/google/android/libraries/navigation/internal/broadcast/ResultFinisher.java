/*
 * Runnable that calls finish on the BroadcastReceiver.PendingResult it holds;
 * MetricSnapshotReceiver uses it to close the result it took from goAsync.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import android.content.BroadcastReceiver;

final class ResultFinisher implements Runnable {

  private final BroadcastReceiver.PendingResult pendingResult;

  private ResultFinisher(BroadcastReceiver.PendingResult result) {
    this.pendingResult = result;
  }

  static Runnable create(BroadcastReceiver.PendingResult result) {
    return new ResultFinisher(result);
  }

  @Override
  public final void run() {
    pendingResult.finish();
  }
}
