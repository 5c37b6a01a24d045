package com.google.android.libraries.navigation.internal.executor;

/**
 * Class that exceptions are wrapped in when they are rethrown on the thread that ran a task.
 */
final class PropagatedException extends RuntimeException {
  /**
   * Carries the original throwable as its cause so done() can throw it unchecked.
   */
  PropagatedException(Throwable t) {
    super(t);
  }
}
