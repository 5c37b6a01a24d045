/*
 * Accumulates one tracked key's frame durations. record() counts valid frames, slow frames and
 * their total time, dropped frames, the maximum and a fixed-bucket histogram. toProto() turns
 * these, plus the time since construction, into a FrameStatsProto.
 */
package com.google.android.libraries.navigation.internal.jank;

import androidx.annotation.VisibleForTesting;

import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.metrics.JankProto;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.Arrays;

/** Accumulates frame metrics for a single Activity or event. */
final class FrameStats {
  private static final Logger logger =
      Logger.forName("com/google/android/libraries/navigation/internal/xc/m");

  // Bounds for each histogram bucket.
  private static final int[] BUCKET_BOUNDS = {
    0, 4, 8, 10, 12, 14, 16, 18, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200, 300, 400, 500,
    600, 700, 800, 900, 1000
  };

  private final long startTime;
  private final Clock clock;
  /**
   * One counter per entry of BUCKET_BOUNDS; bucket i starts at BUCKET_BOUNDS[i].
   */
  private final int[] histogram = new int[BUCKET_BOUNDS.length];

  public int count;
  private int slowFrames;
  private int slowTotal;
  private int invalidFrames;
  private int totalDuration;
  private int maxDuration;

  FrameStats(Clock clock) {
    this.clock = clock;
    this.startTime = clock.now();
  }

  /**
   * Records a new frame measurement.
   *
   * @param ms frame duration in ms
   * @param threshold slow frame threshold, in ms
   * @param dropped number of dropped frames
   */
  final void record(int ms, int threshold, int dropped) {
    // Negative durations count as invalid and change nothing else; for valid frames the dropped
    // count is added to the same invalid counter.
    if (ms < 0) {
      invalidFrames++;
      return;
    }
    count++;
    if (ms > threshold) {
      slowFrames++;
      slowTotal += ms;
    }
    histogram[bucketIndex(ms)]++;
    invalidFrames += dropped;
    maxDuration = Math.max(maxDuration, ms);
    totalDuration += ms;
  }

  /** Converts to a {@link JankProto.FrameStatsProto} to include in a report. */
  final JankProto.FrameStatsProto toProto() {
    // Elapsed clock time plus one, e.g. start 1000 and now 1000 gives 1.
    int millis = (int) (clock.now() - startTime) + 1;

    JankProto.FrameStatsProto.Builder builder =
        JankProto.FrameStatsProto.newBuilder()
            .setDurationMs(millis)
            .setSlowFrames(slowFrames)
            .setTotalFrames(count)
            .setInvalidFrames(invalidFrames)
            .setSlowTotalMs(slowTotal)
            .setTotalDurationMs(totalDuration)
            .setMaxDurationMs(maxDuration);

    for (int i = 0; i < BUCKET_BOUNDS.length; i++) {
      if (histogram[i] > 0) {
        JankProto.HistogramBucket.Builder bucketBuilder =
            JankProto.HistogramBucket.newBuilder()
                .setCount(histogram[i])
                .setLowerBoundMs(BUCKET_BOUNDS[i]);
        // The last bucket (1000 and up) gets no upper bound; e.g. bucket 2 spans 8 to 9.
        if (i + 1 < BUCKET_BOUNDS.length) {
          bucketBuilder.setUpperBoundMs(BUCKET_BOUNDS[i + 1] - 1);
        }
        builder.addHistogram(bucketBuilder);
      }
    }
    return builder.build();
  }

  @VisibleForTesting
  private static int bucketIndex(int ms) {
    int found = Arrays.binarySearch(BUCKET_BOUNDS, ms);
    // On a miss binarySearch returns -(insertion point) - 1, so this gives the bucket with the
    // largest lower bound not above ms: for 9 the insertion point is 3, found is -4, index 2
    // (bound 8); 5000 lands in the last bucket.
    return found < 0 ? -(found + 2) : found;
  }
}
