package com.google.android.libraries.navigation.internal.snapping;

import com.google.android.apps.gmm.map.api.model.SpringValue;
import com.google.android.libraries.navigation.internal.util.BusinessAgent;

/** Animates an offset towards its target over a fixed duration. */
public final class HeadingAnimator {
  // Time constant, measured in seconds
  private static final double TAU = 1;

  private final Object lock = new Object(); // Guards access to the fields below

  // Fields for animation
  private BusinessAgent clock;
  private SpringValue animator;
  private long startTime;
  private float offset;

  public HeadingAnimator(BusinessAgent clock, SpringValue animator, float offset) {
    this.clock = clock;
    this.animator = animator;
    this.offset = offset;
    this.startTime = clock.now();
  }

  public final float currentOffset() {
    synchronized (lock) {
      double t = (clock.now() - startTime) / 1000.0;
      // Normalized time. With TAU of 1 s, 0.5 s elapsed gives 0.5 and anything past 1 s stays at
      // 1.
      double dt = Math.min(t / TAU, 1);
      return (float) animator.positionAt(dt) - offset;
    }
  }
}
