package com.google.android.libraries.navigation.internal.hardbrake;

import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto;
import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.GpsSample;
import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.ScalarSample;
import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.Vector3;
import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto.VectorSample;
import com.google.android.libraries.navigation.internal.location.HardBrakeRecord;
import com.google.android.libraries.navigation.internal.proto.DetectorConfig;
import com.google.android.libraries.navigation.internal.zu.g;

import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

/**
 * A building block that can be used to implement a class that detects hard braking.
 */
public abstract class HardBrakeDetector {
  // Config for this session.
  public DetectorConfig config = DetectorConfig.DEFAULT;

  // Used for randomly downsampling samples.
  private Random random = new Random();

  // Buffer containing all recorded acceleration samples.
  public Queue<MotionSample> accelSamples = new ArrayDeque<>();

  // Buffer containing all recorded braking samples.
  public Queue<MotionSample> brakingSamples = new ArrayDeque<>();

  // Buffer containing all recorded samples while the phone was classified as coasting.
  public Queue<MotionSample> coastingSamples = new ArrayDeque<>();

  // Buffer containing all recorded samples while the phone was classified as stopped.
  public Queue<MotionSample> stoppedSamples = new ArrayDeque<>();

  // Buffer containing any pending samples.
  private Queue<MotionSample> pendingSamples = new ArrayDeque<>();

  // Buffer containing all recorded GPS speed samples.
  public Queue<MotionSample> gpsSamples = new ArrayDeque<>();

  /**
   * The constructor is package-private, so only classes in this package can extend this one.
   */
  HardBrakeDetector() {}

  /**
   * Processes a single sample of device motion.
   */
  public abstract void onAccelSample(MotionSample sample);

  /**
   * Processes a single sample of device braking.
   */
  public abstract void onBrakingSample(MotionSample sample);

  /**
   * Processes a single sample from device GPS.
   */
  public abstract void onGpsSample(MotionSample sample);

  /**
   * Processes a single sample while device was coasting.
   */
  public abstract void onCoastingSample(MotionSample sample);

  /**
   * Processes a single sample while device was stopped.
   */
  public abstract void onStoppedSample(MotionSample sample);

  /**
   * Updates Detector configuration.
   */
  public void setConfig(DetectorConfig config) {
    this.config = config;
    // The Random is replaced along with the config, so downsampling after a config change does not
    // continue the earlier random sequence.
    this.random = new Random();
  }

  /**
   * Detects peak of activity within the sampling window.
   *
   * @return the timestamp of the detected peak, or null if no peak was detected.
   */
  public abstract Long detectPeak();

  /**
   * Checks whether a detected peak is old enough to be reported as a hard brake event.
   *
   * @return true if it was a hard braking event, false if not.
   */
  public abstract boolean isHardBrake();

  /**
   * Stores validity of each axis in the provided array.
   *
   * @param out must be an array of size 3, each element in the array will be set to true if the
   *            corresponding axis is valid.
   */
  public abstract void getAxisValidity(boolean[] out);

  /**
   * Returns true if the detector has a non-empty stopped samples buffer, false otherwise.
   *
   * @return true if the detector has a non-empty stopped samples buffer, false otherwise.
   */
  public abstract boolean hasStoppedSamples();

  /**
   * Adds a sample to the pending buffer.
   */
  public final void addPending(MotionSample sample) {
    // Null samples are dropped silently rather than queued.
    if (sample != null) {
      pendingSamples.add(sample);
    }
  }

  /**
   * Resets the state of this instance.
   */
  public abstract void reset();

  /**
   * Returns true if the next sample should be recorded, false otherwise.
   *
   * <p>If braking or stopped samples have been recorded, the active chance is used. Otherwise the
   * idle chance is used.
   */
  public final boolean shouldSample() {
    float activeChance = config.activeSampleChance;
    float idleChance = config.idleSampleChance;
    // Any braking or stopped sample switches the detector to the active chance until those buffers
    // are emptied.
    float chance =
        (!brakingSamples.isEmpty() || !stoppedSamples.isEmpty())
            ? activeChance
            : idleChance;
    // nextFloat() returns a value in [0, 1), so a chance of 0 never samples and a chance of 1 or
    // more always does. With 0.25, about one call in four returns true.
    return random.nextFloat() < chance;
  }

  /**
   * Builds a hard brake record from the recorded samples.
   *
   * @return a HardBrakeRecord instance from the recorded samples.
   */
  final HardBrakeRecord buildHardBrakeEvent() {
    HardBrakeEventProto.Builder builder =
        HardBrakeEventProto.DEFAULT_INSTANCE.s();

    // Calculate offset from peak.
    Long peak = detectPeak();
    // Callers must check detectPeak() or isHardBrake() first; with no peak this throws instead of
    // building an empty record.
    if (peak == null) {
      throw new IllegalStateException(
          "Attempted to create a HardBrakeEvent when no peak has been detected.");
    }
    // The peak is unboxed once; every offset below is measured from this same instant.
    long peakNanos = peak;

    // Add accel samples.
    for (MotionSample sample : accelSamples) {
      VectorSample.Builder accelSampleBuilder =
          VectorSample.DEFAULT_INSTANCE.s();

      // Add timestamp.
      int timeOffset =
          (int)
              g.a(
                  sample.timestamp() - peakNanos,
                  1000000,
                  RoundingMode.HALF_UP);
      if (accelSampleBuilder.c_3) {
        accelSampleBuilder.p();
        accelSampleBuilder.c_3 = false;
      }
      VectorSample accelSample = accelSampleBuilder.b_4;
      accelSample.bitField0 |= 1;
      accelSample.timeOffsetMs = timeOffset;

      // Add vector.
      Vector3.Builder vectorBuilder = Vector3.DEFAULT_INSTANCE.s();
      // Vector samples need at least three values, or these reads throw
      // ArrayIndexOutOfBoundsException.
      float gx = sample.values()[0];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      Vector3 vector = vectorBuilder.b_4;
      vector.bitField0 |= 1;
      vector.x = gx;
      float gy = sample.values()[1];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      vector = vectorBuilder.b_4;
      vector.bitField0 |= 2;
      vector.y = gy;
      float gz = sample.values()[2];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      vector = vectorBuilder.b_4;
      vector.bitField0 |= 4;
      vector.z = gz;
      if (accelSampleBuilder.c_3) {
        accelSampleBuilder.p();
        accelSampleBuilder.c_3 = false;
      }
      accelSample = accelSampleBuilder.b_4;
      // The vector is attached only after x, y and z are all set, so the sample carries the
      // finished vector.
      accelSample.vector = vectorBuilder.t();
      accelSample.bitField0 |= 2;

      // Add sample to event.
      builder.addAccelSample(accelSampleBuilder);
    }

    // Add gps samples.
    for (MotionSample sample : this.gpsSamples) {
      GpsSample.Builder sampleBuilder = GpsSample.DEFAULT_INSTANCE.s();

      // Add timestamp.
      int timeOffset =
          (int)
              g.a(
                  sample.timestamp() - peakNanos,
                  1000000,
                  RoundingMode.HALF_UP);
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      GpsSample gpsSample = sampleBuilder.b_4;
      gpsSample.bitField0 |= 1;
      gpsSample.timeOffsetMs = timeOffset;

      // Add vector.
      Vector3.Builder vectorBuilder = Vector3.DEFAULT_INSTANCE.s();
      float gx = sample.values()[0];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      Vector3 vector = vectorBuilder.b_4;
      vector.bitField0 |= 1;
      vector.x = gx;
      float gy = sample.values()[1];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      vector = vectorBuilder.b_4;
      vector.bitField0 |= 2;
      vector.y = gy;
      float gz = sample.values()[2];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      vector = vectorBuilder.b_4;
      vector.bitField0 |= 4;
      vector.z = gz;
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      gpsSample = sampleBuilder.b_4;
      gpsSample.vector = vectorBuilder.t();
      gpsSample.bitField0 |= 2;

      // Add sample to event.
      builder.addGpsSample(sampleBuilder);
    }

    // Add coasting samples.
    for (MotionSample sample : coastingSamples) {
      ScalarSample.Builder sampleBuilder =
          ScalarSample.DEFAULT_INSTANCE.s();

      // Add timestamp.
      int timeOffset =
          (int)
              g.a(
                  sample.timestamp() - peakNanos,
                  1000000,
                  RoundingMode.HALF_UP);
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      ScalarSample sampleObj = sampleBuilder.b_4;
      sampleObj.bitField0 |= 1;
      sampleObj.timeOffsetMs = timeOffset;

      // Add value.
      float gx = sample.values()[0];
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      sampleObj = sampleBuilder.b_4;
      sampleObj.bitField0 |= 2;
      sampleObj.value = gx;

      builder.addCoastingSample(sampleBuilder);
    }

    // Add stopped samples.
    for (MotionSample sample : stoppedSamples) {
      ScalarSample.Builder sampleBuilder =
          ScalarSample.DEFAULT_INSTANCE.s();

      // Add timestamp.
      int timeOffset =
          (int)
              g.a(
                  sample.timestamp() - peakNanos,
                  1000000,
                  RoundingMode.HALF_UP);
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      ScalarSample sampleObj = sampleBuilder.b_4;
      sampleObj.bitField0 |= 1;
      sampleObj.timeOffsetMs = timeOffset;

      // Add value.
      float gx = sample.values()[0];
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      sampleObj = sampleBuilder.b_4;
      sampleObj.bitField0 |= 2;
      sampleObj.value = gx;

      builder.addStoppedSample(sampleBuilder);
    }

    // Add braking samples.
    for (MotionSample sample : brakingSamples) {
      VectorSample.Builder sampleBuilder =
          VectorSample.DEFAULT_INSTANCE.s();

      // Add timestamp.
      int timeOffset =
          (int)
              g.a(
                  sample.timestamp() - peakNanos,
                  1000000,
                  RoundingMode.HALF_UP);
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      VectorSample sampleObj = sampleBuilder.b_4;
      sampleObj.bitField0 |= 1;
      sampleObj.timeOffsetMs = timeOffset;

      // Add vector.
      Vector3.Builder vectorBuilder = Vector3.DEFAULT_INSTANCE.s();
      float gx = sample.values()[0];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      Vector3 vector = vectorBuilder.b_4;
      vector.bitField0 |= 1;
      vector.x = gx;
      float gy = sample.values()[1];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      vector = vectorBuilder.b_4;
      vector.bitField0 |= 2;
      vector.y = gy;
      float gz = sample.values()[2];
      if (vectorBuilder.c_3) {
        vectorBuilder.p();
        vectorBuilder.c_3 = false;
      }
      vector = vectorBuilder.b_4;
      vector.bitField0 |= 4;
      vector.z = gz;
      if (sampleBuilder.c_3) {
        sampleBuilder.p();
        sampleBuilder.c_3 = false;
      }
      sampleObj = sampleBuilder.b_4;
      sampleObj.vector = vectorBuilder.t();
      sampleObj.bitField0 |= 2;

      // Add sample to event.
      builder.addBrakingSample(sampleBuilder);
    }

    // Long division truncates toward zero, so a peak at 1500999999 ns is recorded as 1500 ms.
    return new HardBrakeRecord(
        peakNanos / 1000000,
        builder.t());
  }

  /**
   * The period is rounded to the nearest millisecond. At 30 Hz, 1000/30 = 33.33, which gives 33.
   */
  public static int samplePeriodMs(DetectorConfig config) {
    return Math.round(1000.0f / config.sampleRateHz);
  }

  /**
   * Returns the number of microseconds between each sample.
   *
   * @return the number of microseconds between each sample.
   */
  public final int samplePeriodMicros() {
    // At 30 Hz this gives 33333 µs.
    return Math.round(1000000.0f / config.sampleRateHz);
  }

  /**
   * Returns the number of nanoseconds between each sample.
   *
   * @return the number of nanoseconds between each sample.
   */
  public final long samplePeriodNanos() {
    // Math.round(float) returns an int, so the result is capped at Integer.MAX_VALUE. That cap is
    // reached for rates below about 0.47 Hz. Above 2^24 a float can hold only every second or
    // fourth integer, so the period can be off by a few nanoseconds.
    return Math.round(1000000000.0f / config.sampleRateHz);
  }

  /**
   * Estimates acceleration from the given sample and the youngest buffered sample that is at least
   * 0.9 seconds older, or returns null if there is no such sample.
   */
  public static MotionSample estimateAcceleration(
      MotionSample sample, Queue<MotionSample> buffer, long sampleWindowNanos) {
    // This holds the new sample's timestamp. The 0.9 s gap is fixed and does not depend on
    // sampleWindowNanos.
    long window = sample.timestamp();
    MotionSample prevSample = sample;

    // Find the youngest sample that is at least 0.9 seconds older than the given sample.
    for (MotionSample currentSample : buffer) {
      // The buffer is assumed to run oldest to newest, and the loop stops at the first entry less
      // than 0.9 s older. For a sample at 2.0 s and entries at 0.5, 1.0, 1.2 and 1.5 s, it stops
      // at 1.2 and keeps 1.0.
      if (window - currentSample.timestamp() < 900000000L) {
        break;
      }
      prevSample = currentSample;
    }
    // Reference comparison: null means the buffer is empty or its oldest entry is already within
    // 0.9 s.
    if (prevSample == sample) {
      return null;
    }

    // Calculate acceleration given current and previous sample.
    long timeDiff = sample.timestamp() - prevSample.timestamp();
    // This is the rate of change of the first value per second. Going from 10 to 19 over 0.9 s
    // gives 10.
    float accel =
        (sample.values()[0] - prevSample.values()[0]) * 1000000000.0f / timeDiff;
    // The estimate is stamped at the midpoint of the two samples' timestamps.
    return MotionSample.create(
        (sample.timestamp() + prevSample.timestamp()) / 2, new float[] {accel});
  }
}
