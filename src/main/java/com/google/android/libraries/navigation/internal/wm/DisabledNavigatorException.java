/*
 * Unchecked exception with a fixed message, so callers need no throws clause and every instance
 * reads the same.
 */
package com.google.android.libraries.navigation.internal.wm;

/**
 * Thrown when guidance is started on a navigator after cleanup().
 */
final class DisabledNavigatorException extends RuntimeException {
  DisabledNavigatorException() {
    super(
        "ERROR: Attempt to start guidance on disabled navigator. Navigator should be discarded"
            + " after cleanup() call is made.");
  }
}
