/*
 * Keeps running maxima of the vector norms of acceleration and braking samples, with their
 * timestamps, while appending every incoming sample to the matching buffer. detectPeak turns those
 * maxima into a single peak time using the thresholds from the config, and isHardBrake confirms
 * that peak only once it lies at least half a window in the past, measured against clockSource.
 * setConfig resizes the buffers and clears the maxima, and reset clears the maxima and some of the
 * buffers.
 */
package com.google.android.libraries.navigation.internal.hardbrake;

import com.google.android.libraries.navigation.internal.proto.DetectorConfig;
import com.google.android.libraries.navigation.internal.yx.ch;
import com.google.android.libraries.navigation.internal.zw.l;

import java.util.Arrays;

/**
 * An implementation of the HardBrakeDetector that uses moving window detection to detect hard brake
 * events.
 */
final class PeakBrakeDetector extends HardBrakeDetector {
  // Supplies the values used to compute the current time.
  private final BusinessAgent clockSource;

  // The peak acceleration magnitude observed.
  private float peakAccelMagnitude;

  // Timestamp of the peak acceleration.
  private long peakAccelTime;

  // The peak braking magnitude observed.
  private float peakBrakingMagnitude;

  // Timestamp of the peak braking.
  private long peakBrakingTime;

  // The most recent braking sample.
  private MotionSample latestBrakingSample;

  /** Constructs a new PeakBrakeDetector. */
  public PeakBrakeDetector(BusinessAgent clockSource, DetectorConfig config) {
    this.clockSource = clockSource;
    // Assigns the field directly rather than calling setConfig, so the buffers keep the base-class
    // queues created at field initialisation.
    this.config = (config);
    peakAccelMagnitude = 0;
    peakAccelTime = 0;
  }

  @Override
  public final void setConfig(DetectorConfig config) {
    this.config = config;

    // Each buffer is sized as one window's worth of samples plus one; for example, windowMs 4000
    // at 50 Hz gives a 20 ms period and a size of 201.
    accelSamples = createSampleBuffer(config);
    // The braking buffer is sized per 500 ms slot instead, so a 4000 ms window gives 9.
    brakingSamples = createWindowBuffer(config, 500);
    gpsSamples = createSampleBuffer(config);
    coastingSamples = createSampleBuffer(config);
    stoppedSamples = createSampleBuffer(config);

    // Reset the accel and braking peaks.
    peakAccelMagnitude = 0;
    peakAccelTime = 0;
    peakBrakingMagnitude = 0;
    peakBrakingTime = 0;
  }

  @Override
  public final void onAccelSample(MotionSample sample) {
    accelSamples.add(sample);
    // The comparison is strict, so an equal norm keeps the earlier timestamp; since the maximum
    // starts at 0, any nonzero norm replaces it.
    if (sample.norm() > peakAccelMagnitude) {
      peakAccelMagnitude = sample.norm();
      peakAccelTime = sample.timestamp();
    }
  }

  @Override
  public final void onBrakingSample(MotionSample sample) {
    brakingSamples.add(sample);
    latestBrakingSample = sample;
    if (sample.norm() > peakBrakingMagnitude) {
      peakBrakingMagnitude = sample.norm();
      peakBrakingTime = sample.timestamp();
    }
  }

  @Override
  public final void onGpsSample(MotionSample sample) {
    gpsSamples.add(sample);
  }

  @Override
  public final void onCoastingSample(MotionSample sample) {
    coastingSamples.add(sample);
  }

  @Override
  public final void onStoppedSample(MotionSample sample) {
    stoppedSamples.add(sample);
  }

  @Override
  public final Long detectPeak() {
    if (peakAccelMagnitude > config.accelThreshold
        && peakBrakingMagnitude > config.brakingThreshold) {
      // When both maxima pass their thresholds, the earlier of the two timestamps becomes the
      // peak.
      return Math.min(peakAccelTime, peakBrakingTime);
    }
    if (peakAccelMagnitude > config.accelThreshold) {
      return peakAccelTime;
    }
    if (peakBrakingMagnitude > config.brakingThreshold) {
      return peakBrakingTime;
    }
    return null;
  }

  @Override
  public final void getAxisValidity(boolean[] out) {
    // An array of the wrong length is left untouched rather than filled.
    if (out.length != 3) {
      return;
    }
    if (brakingSamples.isEmpty()
        || latestBrakingSample == null
        || latestBrakingSample.values().length != 3) {
      Arrays.fill(out, false);
      return;
    }
    out[0] = !Float.isNaN(latestBrakingSample.values()[0]);
    out[1] = !Float.isNaN(latestBrakingSample.values()[1]);
    out[2] = !Float.isNaN(latestBrakingSample.values()[2]);
  }

  @Override
  public final boolean hasStoppedSamples() {
    return !stoppedSamples.isEmpty();
  }

  @Override
  public final boolean isHardBrake() {
    // Detect peak.
    Long ts = detectPeak();
    if (ts == null) {
      return false;
    }

    // Verify that peak is at least half the window old.
    long now =
        l.a(
            clockSource.clock,
            clockSource.elapsedTime,
            clockSource.referenceTime,
            clockSource.timeOffset);
    long timeSinceNanos = now - ts;
    // Integer division truncates to whole milliseconds. With windowMs 4000, a peak 2.1 s old gives
    // 2100 * 2 = 4200, which reports a hard brake; a peak 1.9 s old gives 3800, which does not.
    long timeSinceMillis = timeSinceNanos / 1000000L;
    return timeSinceMillis * 2 >= config.windowMs;
  }

  private static ch<MotionSample> createSampleBuffer(DetectorConfig config) {
    return ch.a((int) (config.windowMs / samplePeriodMs(config) + 1));
  }

  private static ch<MotionSample> createWindowBuffer(
      DetectorConfig config, int windowMillis) {
    return ch.a(
        (int) (config.windowMs / windowMillis + 1));
  }

  @Override
  public final void reset() {
    peakAccelMagnitude = 0;
    peakAccelTime = 0;
    peakBrakingMagnitude = 0;
    peakBrakingTime = 0;
    accelSamples.clear();
    brakingSamples.clear();
    gpsSamples.clear();
    latestBrakingSample = null;
  }
}
