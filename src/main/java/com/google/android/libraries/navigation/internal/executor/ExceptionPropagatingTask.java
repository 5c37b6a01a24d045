package com.google.android.libraries.navigation.internal.executor;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A {@link FutureTask} that stores exceptions caught during execution to be rethrown by {@link
 * #get} and also rethrows them on the executing thread.
 */
final class ExceptionPropagatingTask<V> extends FutureTask<V> {
  ExceptionPropagatingTask(Runnable runnable, V result) {
    super(runnable, result);
  }

  @Override
  protected final void done() {
    // A cancelled task has no outcome to pass on, and get would only throw CancellationException.
    if (isCancelled()) {
      return;
    }

    Throwable thrown = null;
    // done() runs after completion, so get() returns at once.
    try {
      get();
    } catch (ExecutionException e) {
      thrown = e.getCause();
    } catch (Throwable t) {
      thrown = t;
    }

    if (thrown != null) {
      // Rethrow so the exception reaches the thread that ran the task.
      setException(thrown);

      // An exception that is already propagated is rethrown as is, so it is never wrapped twice.
      if (thrown instanceof PropagatedException) {
        throw (PropagatedException) thrown;
      } else {
        // Wrapped as unchecked because done() declares no checked exceptions.
        throw new PropagatedException(thrown);
      }
    }
  }

  public final void setResult(V result) {
    set(result);
  }

  @Override
  public final void setException(Throwable e) {
    super.setException(e);
  }
}
