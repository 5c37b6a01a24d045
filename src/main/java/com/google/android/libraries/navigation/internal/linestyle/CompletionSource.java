/*
 * Declares the nested Listener that is handed each Completion.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** Reports when its work is complete. */
public interface CompletionSource {
  /** Told when the work is complete. */
  interface Listener {
    void onComplete(Completion completion);
  }
}
