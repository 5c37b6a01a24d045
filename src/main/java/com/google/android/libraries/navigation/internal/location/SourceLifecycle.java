package com.google.android.libraries.navigation.internal.location;

/** A sensor source that can be started and stopped. */
public interface SourceLifecycle {
  public void stop();
  /**
   * The callback receives start outcomes, as in BluetoothBeaconScanner.
   */
  public void start(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback);
}
