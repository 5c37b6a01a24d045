/*
 * Holds an immutable match of a time span to route ids, with a probability. routeProbability
 * spreads that probability evenly over the span, and offsetBy shifts the span into a new object,
 * keeping probability and onSegment.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.afe.ci;
import com.google.android.libraries.navigation.internal.afe.cw;

/**
 * A stretch of time matched to one segment, with its probability and the routes the segment is on.
 */
public final class MatchedSegment {
  private final cw routeIds;
  private final float probability;
  private final double startTime;
  private final double endTime;

  /**
   * Whether the positions lie on the segment itself.
   */
  public final boolean onSegment;

  public MatchedSegment(
      cw routeIds, float probability, double startTime, double endTime, boolean onSegment) {
    this.routeIds = routeIds;
    this.probability = probability;
    this.startTime = startTime;
    this.endTime = endTime;
    this.onSegment = onSegment;
  }

  public cw routeIds() {
    return routeIds;
  }

  public float probability() {
    return probability;
  }

  /**
   * Returns this segment's probability for the given route, in the share of its time that falls
   * between fromTime and toTime.
   */
  public double routeProbability(long routeId, double fromTime, double toTime) {
    if (!routeIds.a(routeId)) {
      return 0;
    }
    double from = Math.max(fromTime, startTime);
    double to = Math.min(toTime, endTime);
    // The zero-length case is tested before the division below, which would otherwise divide by
    // zero or by a negative length; such a segment counts in full when startTime lies inside the
    // window, ends included.
    if (endTime <= startTime) {
      return startTime >= fromTime && startTime <= toTime ? probability : 0;
    }
    // For example, probability 0.8, span 10 to 20 and window 15 to 30 overlap for 5 of 10, giving
    // 0.4.
    return to <= from ? 0 : probability * (to - from) / (endTime - startTime);
  }

  public MatchedSegment offsetBy(double time) {
    ci ids = new ci();
    ids.a(routeIds);
    return new MatchedSegment(ids, probability, startTime + time, endTime + time, onSegment);
  }

  public String toShortString() {
    return routeIds + ":" + probability;
  }
}
