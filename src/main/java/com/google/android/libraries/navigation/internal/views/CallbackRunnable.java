package com.google.android.libraries.navigation.internal.views;

/**
 * A {@link Runnable} that calls {@link Callback#invoke()} on its delegate.
 */
final class CallbackRunnable implements Runnable {

  private final Callback delegate;

  private CallbackRunnable(Callback delegate) {
    this.delegate = delegate;
  }

  /**
   * Adapts a Callback for APIs that take a Runnable; every run() calls invoke() again.
   */
  static Runnable create(Callback delegate) {
    return new CallbackRunnable(delegate);
  }

  @Override
  public final void run() {
    delegate.invoke();
  }
}
