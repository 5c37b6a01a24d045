/*
 * Defines immutable value classes built through mutable builders: HistogramBucket holds one
 * bucket's count and bounds, FrameStatsProto holds frame counts and timings plus a list of
 * buckets, and Report wraps one FrameStatsProto. Each build call copies the builder's current
 * state, so a builder can be reused and later changes to it never reach objects already built.
 * Config has no members.
 */
package com.google.android.libraries.navigation.internal.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The jank monitor's messages: the frame statistics of a tracked span, its histogram buckets and
 * the report that carries them.
 */
public final class JankProto {
  private JankProto() {}

  /** The jank monitor's configuration, handed on as it is. */
  public static final class Config {}

  public static final class FrameStatsProto {
    public final int durationMs;
    public final int slowFrames;
    public final int totalFrames;
    public final int invalidFrames;
    public final int slowTotalMs;
    public final int totalDurationMs;
    public final int maxDurationMs;
    public final int displayMode;
    public final List<HistogramBucket> histogram;

    /**
     * Copies every int as the builder holds it; no value is checked, so negative counts pass
     * through.
     */
    private FrameStatsProto(Builder builder) {
      this.durationMs = builder.durationMs;
      this.slowFrames = builder.slowFrames;
      this.totalFrames = builder.totalFrames;
      this.invalidFrames = builder.invalidFrames;
      this.slowTotalMs = builder.slowTotalMs;
      this.totalDurationMs = builder.totalDurationMs;
      this.maxDurationMs = builder.maxDurationMs;
      this.displayMode = builder.displayMode;
      // Copies the builder's list before wrapping it, so buckets the builder gains after this
      // build never appear here, and the unmodifiableList wrapper rejects changes by callers.
      this.histogram = Collections.unmodifiableList(new ArrayList<>(builder.histogram));
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    /**
     * Fills a new Builder with every field and a fresh copy of the buckets, so adding buckets to
     * it leaves this object unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.durationMs = durationMs;
      builder.slowFrames = slowFrames;
      builder.totalFrames = totalFrames;
      builder.invalidFrames = invalidFrames;
      builder.slowTotalMs = slowTotalMs;
      builder.totalDurationMs = totalDurationMs;
      builder.maxDurationMs = maxDurationMs;
      builder.displayMode = displayMode;
      builder.histogram.addAll(histogram);
      return builder;
    }

    public static final class Builder {
      private int durationMs;
      private int slowFrames;
      private int totalFrames;
      private int invalidFrames;
      private int slowTotalMs;
      private int totalDurationMs;
      private int maxDurationMs;
      private int displayMode;
      /**
       * Holds already built buckets; starts empty, so build with no addHistogram call gives an
       * empty list, not null.
       */
      private final List<HistogramBucket> histogram = new ArrayList<>();

      /**
       * Private; builders come from newBuilder or toBuilder.
       */
      private Builder() {}

      public Builder setDurationMs(int value) {
        durationMs = value;
        return this;
      }

      public Builder setSlowFrames(int value) {
        slowFrames = value;
        return this;
      }

      public Builder setTotalFrames(int value) {
        totalFrames = value;
        return this;
      }

      public Builder setInvalidFrames(int value) {
        invalidFrames = value;
        return this;
      }

      public Builder setSlowTotalMs(int value) {
        slowTotalMs = value;
        return this;
      }

      public Builder setTotalDurationMs(int value) {
        totalDurationMs = value;
        return this;
      }

      public Builder setMaxDurationMs(int value) {
        maxDurationMs = value;
        return this;
      }

      public Builder setDisplayMode(int value) {
        displayMode = value;
        return this;
      }

      /**
       * Calls build on the bucket builder now, so setting fields on that bucket builder afterwards
       * does not change the bucket stored here.
       */
      public Builder addHistogram(HistogramBucket.Builder bucket) {
        histogram.add(bucket.build());
        return this;
      }

      public FrameStatsProto build() {
        return new FrameStatsProto(this);
      }
    }
  }

  public static final class HistogramBucket {
    public final int count;
    public final int lowerBoundMs;
    public final int upperBoundMs;
    /**
     * Tells an unset upper bound from a bound of 0, which upperBoundMs alone cannot.
     */
    public final boolean hasUpperBoundMs;

    private HistogramBucket(Builder builder) {
      this.count = builder.count;
      this.lowerBoundMs = builder.lowerBoundMs;
      this.upperBoundMs = builder.upperBoundMs;
      this.hasUpperBoundMs = builder.hasUpperBoundMs;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private int count;
      private int lowerBoundMs;
      private int upperBoundMs;
      private boolean hasUpperBoundMs;

      private Builder() {}

      public Builder setCount(int value) {
        count = value;
        return this;
      }

      public Builder setLowerBoundMs(int value) {
        lowerBoundMs = value;
        return this;
      }

      /**
       * The only place hasUpperBoundMs becomes true: setUpperBoundMs(0) gives upperBoundMs 0 with
       * the flag true, while never calling it gives 0 with the flag false.
       */
      public Builder setUpperBoundMs(int value) {
        upperBoundMs = value;
        hasUpperBoundMs = true;
        return this;
      }

      public HistogramBucket build() {
        return new HistogramBucket(this);
      }
    }
  }

  /** A jank report: the frame statistics of one tracked span. */
  public static final class Report {
    public final FrameStatsProto frameStats;

    private Report(FrameStatsProto frameStats) {
      this.frameStats = frameStats;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Null until setFrameStats is called; build passes it as is, so a Report built without it
       * holds null frameStats.
       */
      private FrameStatsProto frameStats;

      private Builder() {}

      public Builder setFrameStats(FrameStatsProto value) {
        frameStats = value;
        return this;
      }

      public Report build() {
        return new Report(frameStats);
      }
    }
  }
}
