/*
 * Runnable that counts down the given latch each time it runs, so a finished task can release a
 * waiting thread.
 */
package com.google.android.libraries.navigation.internal.fy;

import java.util.concurrent.CountDownLatch;

final class av implements Runnable {
  private final CountDownLatch a;

  private av(CountDownLatch countDownLatch) {
    this.a = countDownLatch;
  }

  static Runnable a(CountDownLatch latch) {
    return new av(latch);
  }

  @Override
  public final void run() {
    this.a.countDown();
  }
}
