package com.google.android.libraries.navigation.internal.voice;

/**
 * Interface that supports being notified of a speech being finished.
 */
public interface Finishable {
  /** Callback to notify of completion. */
  void finish();
}
