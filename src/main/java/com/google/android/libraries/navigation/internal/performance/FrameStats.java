package com.google.android.libraries.navigation.internal.performance;

/** Collects frame statistics within a measurement window. */
public final class FrameStats {
  private final int targetFps;
  private final int frameBudget; // ms for 1 frame at target fps
  private final int slowFrameBudget; // ms for 1 frame at 50% target fps

  private long startTime;
  public long endTime;

  private float frameTimeSum;
  private int frameCount;
  private int goodFrameCount; // within frame budget
  private int okFrameCount; // within slow frame budget
  public int maxFrameGap;

  private boolean hadInput;
  private boolean hadLoad;
  private boolean hadCancel;
  private boolean hadDropped;

  FrameStats(long startTime, int targetFps) {
    this.startTime = startTime;

    // A zero target falls back to 30 so the budgets never divide by zero. targetFps / 2 is integer
    // division: at 30 fps the budgets are round(33.3) = 33 ms and round(1000 / 15) = 67 ms.
    this.targetFps = targetFps != 0 ? targetFps : 30;
    this.frameBudget = Math.round(1000f / this.targetFps);
    this.slowFrameBudget = Math.round(1000f / (this.targetFps / 2));

    this.frameCount = 0;
    this.goodFrameCount = 0;
    this.okFrameCount = 0;
    this.maxFrameGap = 0;
  }

  /**
   * Records one frame.
   *
   * @param timestamp the time of the frame.
   * @param frameTime the time of the previous frame.
   * @param drawTime the value added to the running sum averaged by {@link #getAverageFrameTime}.
   * @param hasTileChange true if the target changed.
   * @param hasZoomChange true if the zoom changed.
   * @param hasBearingChange true if the bearing changed.
   * @param hasTiltChange true if the tilt changed.
   */
  final void recordFrame(
      long timestamp,
      long frameTime,
      float drawTime,
      boolean hasTileChange,
      boolean hasZoomChange,
      boolean hasBearingChange,
      boolean hasTiltChange) {
    int us_since_last_frame = (int) (timestamp - frameTime);
    // The first frame has no previous frame, so it is kept out of maxFrameGap, but it still counts
    // toward the good and ok totals.
    if (frameCount != 0) {
      maxFrameGap = Math.max(maxFrameGap, us_since_last_frame);
    }

    frameCount++;

    if (us_since_last_frame <= frameBudget) {
      goodFrameCount++;
    }

    if (us_since_last_frame <= slowFrameBudget) {
      okFrameCount++;
    }

    frameTimeSum += drawTime;

    hadInput |= hasTileChange;
    hadLoad |= hasZoomChange;
    hadCancel |= hasBearingChange;
    hadDropped |= hasTiltChange;
  }

  /** Returns true if any change was recorded. */
  final boolean isDegraded() {
    return classify() != FrameCategory.NO_CHANGE;
  }

  /** Returns the category of the changes recorded. */
  final int classify() {
    // The order sets the priority: bearing or tilt beats zoom, and zoom beats position. A window
    // with several changes is reported under one category only.
    if (hadCancel || hadDropped) {
      return FrameCategory.ORIENTATION_CHANGE;
    }

    if (hadLoad) {
      return FrameCategory.ZOOM_CHANGE;
    }

    if (hadInput) {
      return FrameCategory.POSITION_CHANGE;
    }

    return FrameCategory.NO_CHANGE;
  }

  private final int elapsedMs() {
    return (int) (endTime - startTime);
  }

  final int getAverageFrameTime() {
    // With no frames, 0f / 0 is NaN and Math.round returns 0.
    return Math.round(frameTimeSum / frameCount);
  }

  final int getFps() {
    // Capped at targetFps. For example, 27 frames over 1000 ms at 30 fps gives 27, which
    // getFpsPercent turns into 90.
    return Math.min(Math.round(frameCount * 1000f / elapsedMs()), targetFps);
  }

  final int getFpsPercent() {
    return getFps() * 100 / targetFps;
  }

  final int getGoodFramePercent() {
    // Computed like getFps but with good frames only. For example, 24 good frames over 1000 ms at
    // 30 fps gives 24 * 100 / 30 = 80.
    return Math.min(Math.round(goodFrameCount * 1000f / elapsedMs()), targetFps)
        * 100
        / targetFps;
  }

  final int getOkFramePercent() {
    return Math.min(Math.round(okFrameCount * 1000f / elapsedMs()), targetFps)
        * 100
        / targetFps;
  }
}
