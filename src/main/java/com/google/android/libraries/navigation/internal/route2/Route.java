/*
 * Wraps a directions route response and exposes its header, endpoint and route-detail fields,
 * reading each sub-message through its DEFAULT_INSTANCE when it is null. Construction runs
 * validate, then builds one RouteResult per leg up front, each told whether the response's source
 * is OFFLINE. Point objects for features are instead created on first request and kept in an
 * array. Segment accessors read a leg's featureIndex only when bit 128 of its bitField0 is set.
 * equals and hashCode both depend on the identity of the wrapped proto, not its contents.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.Point;
import com.google.android.libraries.navigation.internal.annotation.RouteAnnotations;
import com.google.android.libraries.navigation.internal.directions.Alerts;
import com.google.android.libraries.navigation.internal.directions.LabelInfo;
import com.google.android.libraries.navigation.internal.directions.Notice;
import com.google.android.libraries.navigation.internal.directions.RouteInfo;
import com.google.android.libraries.navigation.internal.directions.StepEntry;
import com.google.android.libraries.navigation.internal.proto.DirectionsProtos;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.UUID;

/** An immutable wrapper around a route response proto. */
public final class Route {
  public final DirectionsProtos.RouteResponse routeProto;
  public final DirectionsProtos.RouteDetails routeDetails;
  /**
   * One slot per entry in routeDetails.features, null until getPoint fills it.
   */
  private final Point[] points;
  /**
   * Built in the constructor with one entry per routeDetails.legs element, in the same order, so
   * an index into either refers to the same leg.
   */
  private final RouteResult[] legs;
  public final String routeId;

  public static DirectionsProtos.RouteResponse validate(DirectionsProtos.RouteResponse proto) {
    Preconditions.checkNotNull(proto);
    // Requires bit 1 of the response's bitField0; a failure throws IllegalStateException before
    // any field is assigned.
    Preconditions.checkState((proto.bitField0 & 1) != 0);
    // A null header is checked through the default instance, so it reaches this bit check instead
    // of causing a NullPointerException.
    Preconditions.checkState(((proto.header == null ? DirectionsProtos.Header.DEFAULT_INSTANCE : proto.header).bitField0 & 1) != 0);
    return proto;
  }

  public Route(DirectionsProtos.RouteResponse proto) {
    // Each route built without an explicit id gets a fresh random UUID string, so two wrappers of
    // the same proto get different routeIds although equals still treats them as equal.
    this(proto, UUID.randomUUID().toString());
  }

  public Route(DirectionsProtos.RouteResponse proto, String id) {
    routeProto = validate(proto);
    DirectionsProtos.Header page =
        proto.header == null ? DirectionsProtos.Header.DEFAULT_INSTANCE : proto.header;
    routeDetails =
        page.details == null ? DirectionsProtos.RouteDetails.DEFAULT_INSTANCE : page.details;

    // Sized only; entries are created lazily by getPoint.
    points = new Point[routeDetails.features.size()];
    legs = new RouteResult[routeDetails.legs.size()];
    for (int i = 0; i < legs.length; i++) {
      legs[i] = new RouteResult(routeDetails.legs.get(i), isOfflineRoute(proto));
    }
    // A null id falls back to a random UUID, as in the one-argument constructor.
    this.routeId = id != null ? id : UUID.randomUUID().toString();
  }

  public final DirectionsProtos.Header getHeader() {
    return routeProto.header == null ? DirectionsProtos.Header.DEFAULT_INSTANCE : routeProto.header;
  }

  public final boolean hasHeaderFlag() {
    return ((routeProto.header == null ? DirectionsProtos.Header.DEFAULT_INSTANCE : routeProto.header)
        .bitField0 & 0x10) != 0;
  }

  public final String getHeaderLabel() {
    return (routeProto.header == null ? DirectionsProtos.Header.DEFAULT_INSTANCE : routeProto.header).label;
  }

  public final boolean hasEndpointName() {
    return ((routeProto.endpoint == null
                ? DirectionsProtos.Endpoint.DEFAULT_INSTANCE
                : routeProto.endpoint)
        .bitField0 & 2) != 0;
  }

  public final String getEndpointName() {
    return (routeProto.endpoint == null ? DirectionsProtos.Endpoint.DEFAULT_INSTANCE : routeProto.endpoint).name;
  }

  public final boolean hasEndpointTime() {
    return ((routeProto.endpoint == null ? DirectionsProtos.Endpoint.DEFAULT_INSTANCE : routeProto.endpoint).bitField0 & 4) != 0;
  }

  public final Long getEndpointTime() {
    return (routeProto.endpoint == null ? DirectionsProtos.Endpoint.DEFAULT_INSTANCE : routeProto.endpoint).time;
  }

  public static boolean isOfflineRoute(DirectionsProtos.RouteResponse routeProto) {
      DirectionsProtos.RouteResponse.DirectionsSource directionsSource =
          DirectionsProtos.RouteResponse.DirectionsSource.forNumber(routeProto.source);
      return (directionsSource == null
              ? DirectionsProtos.RouteResponse.DirectionsSource.UNKNOWN_DIRECTIONS_SOURCE_ENUM
              : directionsSource)
          == DirectionsProtos.RouteResponse.DirectionsSource.OFFLINE;
  }

  private Point getPoint(int index) {
    // Indexes past the feature list give null rather than an exception; negative indexes are not
    // checked here and would throw.
    if (index >= points.length) {
      return null;
    }
    // First access converts the feature and stores it, so later calls return the same Point
    // instance.
    if (points[index] == null) {
      points[index] = Point.from(routeDetails.features.get(index));
    }
    return points[index];
  }

  public final Point getSegmentPoint(RouteResult segment) {
    // featureIndex is only consulted when bit 128 of the leg's bitField0 is set; otherwise the
    // result is null.
    return (segment.proto.bitField0 & 128) != 0 ? getPoint(segment.proto.featureIndex) : null;
  }

  /**
   * Returns the "source" of the given {@code segment}, as stored in the route's feature list.
   */
  public final int getSegmentSource(RouteResult segment) {
    // Returns 0 both when bit 128 is clear and, below, when featureIndex is past the end, so these
    // cases cannot be told apart from a stored source of 0.
    if ((segment.proto.bitField0 & 128) == 0) {
      return 0;
    }
    if (segment.proto.featureIndex >= routeDetails.features.size()) {
      return 0;
    }
    return routeDetails.features.get(segment.proto.featureIndex).source;
  }

  public final StepEntry getStep(int index) {
    return routeDetails.steps.get(index);
  }

  public final int getStepCount() {
    return routeDetails.steps.size();
  }

  /** Returns the notices that apply to the entire route. */
  public final List<Notice> getNotices() {
    return routeDetails.notices;
  }

  /** Returns the segment at {@code index}, or null if it is out of range. */
  public final RouteResult getSegment(int index) {
    // Unlike getPoint, both negative and too-large indexes give null here.
    if (index < 0 || legs.length <= index) {
      return null;
    }
    return legs[index];
  }

  /** Returns the number of segments in this route. */
  public final int getSegmentCount() {
    // Equals legs.length, since the constructor sized legs from this same list.
    return routeDetails.legs.size();
  }

  /** Returns the revision of this route. */
  public final int getRevision() {
    return routeDetails.revision;
  }

  public final boolean hasFlag2() {
    return (routeDetails.bitField0 & 2) != 0;
  }

  /** Returns the index of the first selected segment, or -1. */
  public final int getDefaultSegmentIndex() {
    // Scans in order and stops at the first leg with selected set; for legs whose selected values
    // are false, true, true it returns 1.
    for (int i = 0; i < routeDetails.legs.size(); i++) {
      if (routeDetails.legs.get(i).selected) {
        return i;
      }
    }
    return -1;
  }

  /** Returns the encoded path data. */
  public final byte[] getEncodedPath() {
    return routeDetails.encodedPath.d();
  }

  public final boolean hasTrafficInfo() {
    return (routeDetails.bitField0 & 0x00008000) != 0;
  }

  /** Returns the label info, or the default instance if it is not set. */
  public final LabelInfo getLabelInfo() {
    return routeDetails.labelInfo ==
        null
        ? LabelInfo.DEFAULT_INSTANCE
        : routeDetails.labelInfo;
  }

  public final RouteInfo.Status getRouteStatus() {
    // An unknown status number maps to null and is reported as SUCCESS, so callers see success for
    // values this enum does not define.
    RouteInfo.Status status = RouteInfo.Status.forNumber(routeDetails.status);
    return status == null ? RouteInfo.Status.SUCCESS : status;
  }

  public final boolean hasFlag6() {
    return (routeDetails.bitField0 & 0x00000020) != 0;
  }

  /** Returns whether the route status is SUCCESS; a missing status counts as SUCCESS. */
  public final boolean isSuccess() {
    RouteInfo.Status status = RouteInfo.Status.forNumber(routeDetails.status);
    status = status == null ? RouteInfo.Status.SUCCESS : status;
    return status == RouteInfo.Status.SUCCESS;
  }

  /** Returns the annotations for the route. */
  public final RouteAnnotations getAnnotations() {
    return routeDetails.annotations == null
        ? RouteAnnotations.DEFAULT_INSTANCE
        : routeDetails.annotations;
  }

  /** Returns the route detail at the given stop index. */
  public final RouteInfo.StopDetail getStopDetail(int index) {
    return routeDetails.stopDetails.get(index);
  }

  /** Returns the detail at the given index. */
  public final RouteInfo.Detail getDetailAt(int i) {
    return routeDetails.details.get(i);
  }

  /** Returns the primary detail, or {@code null} if it is not set or out of range. */
  public final RouteInfo.Detail getPrimaryDetail() {
    // Bit 0x4000 guards primaryDetailIndex; with it set, an index of 5 against three details still
    // gives null instead of throwing.
    if ((routeDetails.bitField0 & 0x00004000) == 0) {
      return null;
    }
    int index = routeDetails.primaryDetailIndex;
    if (index < 0 || index >= routeDetails.details.size()) {
      return null;
    }
    return routeDetails.details.get(index);
  }

  public final boolean hasSpeedData() {
    return (routeDetails.bitField0 & 0x00040000) != 0;
  }

  /** Returns the alerts for this route. */
  public final Alerts getAlerts() {
    return routeDetails.alerts == null
        ? Alerts.DEFAULT_INSTANCE
        : routeDetails.alerts;
  }

  public final boolean hasFlag20() {
    return (routeDetails.bitField0 & 0x00100000) != 0;
  }

  public final DirectionsProtos.RouteDetails.Attributes getRouteAttributes() {
    return routeDetails.attributes == null
        ? DirectionsProtos.RouteDetails.Attributes.DEFAULT_INSTANCE
        : routeDetails.attributes;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Route)) {
      return false;
    }
    Route route = (Route) o;
    // Compares by reference, so two Routes built from equal but separate proto objects are
    // unequal, while two wrappers of one proto are equal even with different routeIds.
    return routeProto == route.routeProto;
  }

  @Override
  public final int hashCode() {
    // Identity hash of the wrapped proto, matching the identity comparison in equals.
    return System.identityHashCode(routeProto);
  }
}
