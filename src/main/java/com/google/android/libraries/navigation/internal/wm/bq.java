package com.google.android.libraries.navigation.internal.wm;

/** Helper interface for the Navigator. */
public interface bq {
  /**
   * NavigatorManager.a() calls this on the navigator before stopGuidance() and cleanup().
   */
  void a();
}
