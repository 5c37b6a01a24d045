/*
 * Forwards a status and its boolean to record.a through one static call.
 */
package com.google.android.apps.gmm.location.navigation;

/** Reports a start-up status of a location source or sensor to the record given at start, if any. */
public final class LocationSourceStatusReporter {
  private LocationSourceStatusReporter() {}

  public static void a(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord record, LocationSourceStatus status, boolean value) {
    // With a null record the call does nothing, so callers need no null check of their own.
    if (record != null) {
      record.a(status, value);
    }
  }
}
