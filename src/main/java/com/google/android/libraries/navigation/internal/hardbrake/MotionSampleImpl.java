/*
 * Holds one sample's timestamp and value array, which the accessors return.
 */
package com.google.android.libraries.navigation.internal.hardbrake;

/**
 * The value class behind MotionSample.create: a timestamp and its vector.
 */
final class MotionSampleImpl extends MotionSample {
  private final long timestamp;
  private final float[] values;

  MotionSampleImpl(long timestamp, float[] values) {
    this.timestamp = timestamp;
    // The array is stored and later returned as given, with no copy here. Changes made through
    // either reference are therefore seen by both.
    this.values = values;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public float[] values() {
    return values;
  }
}
