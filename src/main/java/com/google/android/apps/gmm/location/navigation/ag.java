package com.google.android.apps.gmm.location.navigation;

/** Reports a start-up status of a location source or sensor to the record given at start, if any. */
public final class ag {
  private ag() {}

  public static void a(com.google.android.libraries.navigation.internal.pw.d record, ai status, boolean value) {
    if (record != null) {
      record.a(status, value);
    }
  }
}
