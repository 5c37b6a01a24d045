package com.google.android.libraries.navigation.internal.hardbrake;

/**
 * A temporal sample containing an N dimensional vector instance.
 */
public abstract class MotionSample {
  /**
   * Returns the timestamp for this sample.
   */
  public abstract long timestamp();

  /**
   * Returns the underlying array of values for this sample.
   */
  public abstract float[] values();

  /**
   * Returns the L2 norm of the vector, ignoring NaN components.
   */
  public final float norm() {
    // NaN components are skipped, so (3, 4, NaN) has norm 5 and an all-NaN vector has norm 0.
    float squareSum = 0.0f;
    for (float d : values()) {
      if (!Float.isNaN(d)) {
        squareSum += d * d;
      }
    }
    return (float) Math.sqrt(squareSum);
  }

  public static MotionSample create(long timestamp, float[] values) {
    return new MotionSampleImpl(timestamp, values);
  }
}
