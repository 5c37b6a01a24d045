package com.google.android.libraries.navigation.internal.route3;

import com.google.android.libraries.navigation.internal.afe.ci;
import com.google.android.libraries.navigation.internal.afe.cw;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.android.libraries.navigation.internal.yx.ff;
import com.google.android.libraries.navigation.internal.za.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents the result of matching positions to segments, together with the
 * positions that were not matched to any segment.
 */
public class RouteMatch {

  /**
   * Logger for this class.
   */
  private static final d logger = d.a(
      "com/google/android/libraries/navigation/internal/gr/i");

  /**
   * The matched segments.
   */
  public final List<MatchedSegment> segments = new ArrayList<>();

  /**
   * Position estimates that aren't matched to any segment.
   */
  public final List<PositionEstimate> estimates = new ArrayList<>();

  /**
   * The route IDs of the matched segments, for quick access.
   */
  private final cw matchedRouteIds = new ci();

  /**
   * Determines if this route-match includes the given route ID.
   */
  public final boolean matchesRoute(long routeId) {
    return this.matchedRouteIds.a(routeId);
  }

  /**
   * Removes the given route-id from this match.
   */
  public final void removeRoute(long routeId) {
    // Only the ID set changes; segments carrying this route stay in segments and still count in
    // the probability sums.
    this.matchedRouteIds.d(routeId);
  }

  /**
   * Adds a matched segment to this route match.
   */
  public final void addSegment(MatchedSegment segment) {
    this.segments.add(segment);
    // Every added segment's route IDs join the set queried by matchesRoute.
    this.matchedRouteIds.a(segment.routeIds());
  }

  /**
   * Adds an off-segment position estimate to this route match.
   */
  public final void addEstimate(PositionEstimate estimate) {
    this.estimates.add(estimate);
  }

  /**
   * Determines if this route match is empty.
   */
  public final boolean isEmpty() {
    // True only when all three are empty, so a match whose routes were all removed but that still
    // holds segments is not empty.
    return this.segments.isEmpty()
        && this.estimates.isEmpty()
        && this.matchedRouteIds.isEmpty();
  }

  /**
   * Returns the summed probability of all segments for the given route between fromTime and
   * toTime, without normalizing.
   */
  public double weightedProbability(long routeId, double fromTime, double toTime) {
    double sum = 0;
    // Sums over every segment without checking routeIds, unlike averageProbability; each segment's
    // routeProbability decides its share.
    for (MatchedSegment segment : this.segments) {
      sum += segment.routeProbability(routeId, fromTime, toTime);
    }
    return sum;
  }

  /**
   * Returns the probability of segments of the given route between fromTime and toTime,
   * divided by the summed probability of those segments.
   */
  public double averageProbability(long routeId, double fromTime, double toTime) {
    double sum = 0;
    double numSegments = 0;
    for (MatchedSegment segment : this.segments) {
      if (segment.routeIds().a(routeId)) {
        sum += segment.routeProbability(routeId, fromTime, toTime);
        // numSegments accumulates probability, not a count. Example: probabilities 0.2 and 0.3
        // with route values 0.1 and 0.2 give 0.3 / 0.5 = 0.6.
        numSegments +=
            segment.probability();
      }
    }
    // Returns 0 instead of dividing by zero when no segment carries the route or their
    // probabilities sum to zero.
    if (numSegments == 0) {
      return 0;
    }
    return sum / numSegments;
  }

  /**
   * Returns the average probability of segments that occurred before the given time.
   */
  public final double probabilityBefore(long routeId, double toTime) {
    return averageProbability(routeId, Double.NEGATIVE_INFINITY, toTime);
  }

  public final double probabilityAfter(long routeId, double fromTime) {
    // Unlike probabilityBefore, this sum is not divided by the segments' probability.
    return weightedProbability(routeId, fromTime, Double.POSITIVE_INFINITY);
  }

  /**
   * Returns the average probability of segments that occurred after the given time.
   */
  public final double averageAfter(long routeId, double fromTime) {
    return averageProbability(routeId, fromTime, Double.POSITIVE_INFINITY);
  }

  /**
   * Returns a new route match holding each matched segment offset by the given start time.
   */
  public final RouteMatch withOffset(double startTime) {
    // Segments are added through addSegment, so their route IDs are recorded; the result has no
    // estimates.
    RouteMatch result = new RouteMatch();
    for (MatchedSegment seg : this.segments) {
      result.addSegment(seg.offsetBy(startTime));
    }
    return result;
  }

  /**
   * Returns the sum of all the probabilities.
   */
  public double totalProbability() {
    double total = 0.0;
    for (MatchedSegment segment : this.segments) {
      total += (double) segment.probability();
    }
    return total;
  }

  /**
   * Returns the summed probability of the segments whose onSegment flag is set.
   */
  public final double onSegmentProbability() {
    double prob = 0;
    for (MatchedSegment segment : this.segments) {
      if (segment.onSegment) {
        prob += (double) segment.probability();
      }
    }
    return prob;
  }

  /**
   * Returns a list of the highest-probability segments, stopping when the probability of 98%
   * of the mass is exceeded.
   */
  private final List<MatchedSegment> topSegments() {
    // Sort in decreasing order.
    List<MatchedSegment> byDecreasingProb = new ArrayList<>(segments);
    // Sorting a copy leaves segments in insertion order.
    Collections.sort(byDecreasingProb, (a, b) -> Float.compare(b.probability(), a.probability()));

    List<MatchedSegment> out = new ArrayList<>();
    float probSum = 0;
    for (MatchedSegment it : byDecreasingProb) {
      // Checked before adding, so the segment that pushes the sum past 0.98 is included. Example:
      // 0.9, 0.09, 0.01 yields the first two (sum 0.99).
      if (probSum > 0.98) {
        break;
      }
      out.add(it);
      probSum += it.probability();
    }
    return out;
  }

  /**
   * Returns a string with a list of the highest-probability segments for this route match.
   * Used for debug display.
   */
  private final String summarizeSegments() {
    List<MatchedSegment> topSegments = topSegments();
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    for (MatchedSegment segment : topSegments) {
      builder.append(segment.toShortString());
      // The comma is dropped for any segment equal to the last one. An empty list gives "[]"
      // without reaching ff.d.
      if (!segment.equals(ff.d(topSegments))) {
        builder.append(", ");
      }
    }
    builder.append("]");
    return builder.toString();
  }

  /**
   * Returns a string containing the contents of this route-match for debug display.
   */
  public final String toDebugString() {
    return MoreObjects.toStringHelper(this)
        .add("totalProb", totalProbability())
        .add("matchedRouteIds", matchedRouteIds)
        .add("contents", summarizeSegments())
        .toString();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("totalProbability", totalProbability())
        .add("matchedRouteIds", matchedRouteIds)
        .add("OnSegment", this.segments.toString())
        .add("OffSegment", this.estimates.toString())
        .toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RouteMatch)) {
      return false;
    }
    RouteMatch other = (RouteMatch) obj;
    // Only segments are compared; estimates and route IDs are ignored.
    return Objects.equal(this.segments, other.segments);
  }

  @Override
  public int hashCode() {
    return this.segments == null ? 0 : this.segments.hashCode();
  }
}
