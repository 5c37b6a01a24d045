/*
 * Immutable value object: the constructor stores its six arguments unchecked in public final
 * fields, so range checks fall to callers.
 */
package com.google.android.libraries.navigation.internal.proto;

/**
 * Settings of the hard-brake detector: its thresholds, window, sample rate and sampling chances.
 */
public final class DetectorConfig {
  /** The defaults: no threshold passed by any motion, a 3 s window at 30 Hz, no sampling. */
  public static final DetectorConfig DEFAULT =
      new DetectorConfig(Float.MAX_VALUE, Float.MAX_VALUE, 3000, 30, 0, 0);

  public final float accelThreshold;
  public final float brakingThreshold;
  /**
   * In milliseconds; at DEFAULT's 3000 ms and 30 Hz, a window would span 3 s × 30 = 90 samples.
   */
  public final long windowMs;
  public final float sampleRateHz;
  /**
   * Stored as given; DEFAULT sets both chances to 0.
   */
  public final float activeSampleChance;
  public final float idleSampleChance;

  public DetectorConfig(float accelThreshold, float brakingThreshold, long windowMs,
      float sampleRateHz, float activeSampleChance, float idleSampleChance) {
    this.accelThreshold = accelThreshold;
    this.brakingThreshold = brakingThreshold;
    this.windowMs = windowMs;
    this.sampleRateHz = sampleRateHz;
    this.activeSampleChance = activeSampleChance;
    this.idleSampleChance = idleSampleChance;
  }
}
