/*
 * Calls a running LocationTask uses to pace its loop and report each posted fix.
 */
package com.google.android.libraries.navigation.internal.location2;

interface TaskControl {
  void waitMillis(long millis);

  void reportEvent(String eventType);

  boolean awaitNext();
}
