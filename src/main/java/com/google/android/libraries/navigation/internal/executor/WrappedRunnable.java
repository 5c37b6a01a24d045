package com.google.android.libraries.navigation.internal.executor;

/**
 * Object indicating a wrapped {@link Runnable}.
 *
 * <p>This object wraps another {@link Runnable} object and may be used to clear the wrapped {@link
 * Runnable}. Its <code>run()</code> method will call the <code>run()</code> method of the wrapped
 * object if it has not been cleared; otherwise it does nothing.
 */
public final class WrappedRunnable implements Runnable {

  /**
   * Returns a {@link WrappedRunnable} that wraps the given {@link Runnable}.
   *
   * @param delegate the {@link Runnable} to be wrapped.
   * @return the {@link WrappedRunnable} wrapping the given {@link Runnable}.
   */
  public static WrappedRunnable wrap(Runnable delegate) {
    return new WrappedRunnable(delegate);
  }

  /**
   * Volatile so that a null written by another thread is seen before the next run. Public so that
   * holders such as ScheduledTaskFuture.cancel can clear it directly.
   */
  public volatile Runnable delegate;

  private WrappedRunnable(Runnable runnable) {
    this.delegate = com.google.common.base.Preconditions.checkNotNull(runnable);
  }

  @Override
  public final void run() {
    // Read once into a local so that a clear racing between the null check and the call cannot
    // cause a NullPointerException.
    Runnable runnable = delegate;
    if (runnable != null) {
      runnable.run();
    }
  }
}
