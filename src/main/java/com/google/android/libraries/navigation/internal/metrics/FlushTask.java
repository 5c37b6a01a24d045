package com.google.android.libraries.navigation.internal.metrics;

/**
 * A runnable that notifies a callback that a flush has finished.
 */
final class FlushTask implements Runnable {

  /**
   * The same callback is notified on every run.
   */
  private final MetricsRecorder.FlushCallback target;

  private FlushTask(MetricsRecorder.FlushCallback target) {
    this.target = target;
  }

  static Runnable create(MetricsRecorder.FlushCallback callback) {
    return new FlushTask(callback);
  }

  @Override
  public final void run() {
    // Runs on the executor passed to flushAll, after all flush results are done.
    this.target.onFlush();
  }
}
