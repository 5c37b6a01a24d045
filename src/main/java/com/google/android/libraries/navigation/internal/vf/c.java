package com.google.android.libraries.navigation.internal.vf;

/** Runs the refresh of an {@link a_2}. */
final class c implements Runnable {
  private final a_2 a;

  c(a_2 controller) {
    this.a = controller;
  }

  @Override
  public final void run() {
    // Does nothing unless the controller has been started.
    a.c();
  }
}
