/*
 * Turns failures into unchecked exceptions that are thrown from a runnable handed to ya.e.a.
 * logFailures reacts when a future completes with a failure, and wrapLogging guards a callback so
 * anything it throws is rethrown the same way.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.sf.h;
import com.google.android.libraries.navigation.internal.zz.aa;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Rethrows failures of futures and callbacks as runtime exceptions. */
final class Futures {

  static void logFailures(bb<?> future) {
    future.a(() -> {
      try {
        // Only an ExecutionException is caught, and its cause rather than the wrapper is passed
        // on.
        ao.a((Future) future);
      } catch (ExecutionException e) {
        com.google.android.libraries.navigation.internal.ya.e.a(() -> {
          throw new RuntimeException(e.getCause());
        });
      }
    }, aa.INSTANCE);
  }

  static <T> h<T> wrapLogging(h<T> callback) {
    return val -> {
      try {
        // Any Exception from the callback is wrapped whole; Errors are not caught and propagate
        // directly.
        callback.a(val);
      } catch (Exception e) {
        com.google.android.libraries.navigation.internal.ya.e.a(() -> {
          throw new RuntimeException(e);
        });
      }
    };
  }
}
