/*
 * A task that bc queues on its executor: it sets the presenter's flag a and then tries to show the
 * header.
 */
package com.google.android.libraries.navigation.internal.wm;

final class bf implements Runnable {
  private final bc a;

  bf(bc presenter) {
    this.a = presenter;
  }

  @Override
  public final void run() {
    a.a = true;
    a.o();
  }
}
