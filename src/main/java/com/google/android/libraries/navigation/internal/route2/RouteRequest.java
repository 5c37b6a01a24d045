/*
 * Bundles the inputs of a route-planner request (travel mode, waypoints, extra locations,
 * settings, preferences, departure time and transit options) together with the resulting Route,
 * and turns the route's legs into RouteSegment2 objects on demand. RouteRequestBuilder collects
 * public fields and build passes them to the constructor, which checks the required ones and fills
 * defaults for the rest. getSegments builds and caches the segment list once, and getTravelMode
 * derives the effective mode from the route's primary detail, the blend mode and the leg modes.
 * Java serialization writes the default fields and then the route proto by hand, and reading
 * rebuilds the Route from that proto.
 */
package com.google.android.libraries.navigation.internal.route2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.directions.Leg;
import com.google.android.libraries.navigation.internal.directions.LegDetails;
import com.google.android.libraries.navigation.internal.directions.ModeSettings;
import com.google.android.libraries.navigation.internal.directions.RouteInfo;
import com.google.android.libraries.navigation.internal.proto.DirectionsProtos;
import com.google.android.libraries.navigation.internal.proto.PreferenceProtos;
import com.google.android.libraries.navigation.internal.protoutil.ImmutableWrapper;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ex;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * An immutable request to the route planner. To make one of these, use {@link
 * RouteRequest.RouteRequestBuilder}.
 */
public class RouteRequest implements Serializable {
  public static final long serialVersionUID = 451564227077576556L;
  /**
   * Modes getTravelMode may report from the first leg of a uniform route; anything else, such as
   * BIKESHARING, falls back to defaultTravelMode.
   */
  private static final ex<TravelMode>
      TRAVEL_MODES = ex.a(TravelMode.DRIVE, TravelMode.BICYCLE, TravelMode.WALK, TravelMode.TRANSIT, TravelMode.TAXI, TravelMode.TWO_WHEELER);

  /**
   * Transient, so it is null after deserialization and rebuilt by the next getSegments call.
   */
  private transient dw<RouteSegment2> cachedSegments;
  /**
   * Transient so default serialization skips it; writeObject and readObject carry it as a raw
   * proto instead.
   */
  public transient Route route;

  private final TravelMode defaultTravelMode;
  public final Waypoint2[] waypoints;
  private final RouteLocation[] extras;
  private final ImmutableWrapper<DirectionsProtos.Settings> settings;
  private final ImmutableWrapper<PreferenceProtos.Preferences> preferences;
  public final long departureTime;
  private final ImmutableWrapper<DirectionsProtos.TransitOptions> transitOptions;
  public final int maxTransfers;
  public final boolean timeEnabled;
  private final boolean restricted;

  /**
   * route, travelMode and waypoints must be set on the builder or a NullPointerException is
   * thrown. The waypoints and extras arrays are cloned, so replacing entries in the builder's
   * arrays afterwards does not affect this request; settings and preferences fall back to
   * default-instance wrappers, and transitOptions may stay null.
   */
  RouteRequest(RouteRequestBuilder builder) {
    route = Preconditions.checkNotNull(builder.route);
    defaultTravelMode = Preconditions.checkNotNull(builder.travelMode);
    waypoints = Preconditions.checkNotNull(builder.waypoints).clone();
    extras = builder.extras == null ? new RouteLocation[] {} : builder.extras.clone();
    settings = builder.settings == null ? ImmutableWrapper.of(DirectionsProtos.Settings.DEFAULT_INSTANCE) : builder.settings;
    preferences = builder.preferences == null ? ImmutableWrapper.of(PreferenceProtos.Preferences.DEFAULT_INSTANCE) : builder.preferences;
    departureTime = builder.departureTime;
    transitOptions = builder.transitOptions;
    maxTransfers = builder.maxTransfers;
    timeEnabled = builder.timeEnabled;
    restricted = false;
  }

  /**
   * Synchronized so the cache is filled once; the Context is used only on that first call, and
   * later calls return the cached list whatever context is passed.
   */
  public final synchronized List<RouteSegment2> getSegments(Context context) {
    if (cachedSegments == null) {
      int count = route.getSegmentCount();
      dq<RouteSegment2> builder = dw.i();
      for (int i = 0; i < count; i++) {
        RouteSegment2 segment = buildSegment(i, context);
        // Segments whose builder returned null are dropped, so a list position can differ from the
        // segment's index, which is why findSegment matches on index.
        if (segment != null) {
          builder.a(segment);
        }
      }
      cachedSegments = (dw<RouteSegment2>) builder.a();
    }
    return cachedSegments;
  }

  /**
   * Returns a prebuilt segment.
   *
   * @param index the index of the segment
   */
  public final RouteSegment2 findSegment(int index, Context context) {
    // Linear search over the cached list; returns null when the segment at that index was dropped
    // or the index is out of range.
    for (RouteSegment2 segment : getSegments(context)) {
      if (segment.index == index) {
        return segment;
      }
    }
    return null;
  }

  private final RouteSegment2 buildSegment(int index, Context context) {
    // An index of -1 or of the segment count throws IllegalArgumentException.
    Preconditions.checkArgument(index >= 0);
    Preconditions.checkArgument(index < route.getSegmentCount());
    if (route == null) {
      return null;
    }
    // When timeEnabled is false the start time passed on is 0, while departureTime is still passed
    // unchanged as its own argument.
    long startTime = timeEnabled ? departureTime : 0;
    RouteSegment2.Builder builder =
        RouteSegment2.newBuilder(
            route,
            departureTime,
            startTime,
            index,
            context,
            null,
            waypoints,
            extras,
            false,
            getSettings());
    if (builder == null) {
      return null;
    }
    builder.restricted = restricted;
    return builder.build();
  }

  private final TravelMode getTravelModeAt(int segment) {
    if (route == null) {
      return null;
    }
    // Out-of-range segments give null; an unrecognized mode number on the leg is read as DRIVE.
    if (segment < route.getSegmentCount()) {
      Leg segmentProto = route.getSegment(segment).proto;
      TravelMode travelMode =
          TravelMode.forNumber((segmentProto.details == null ? LegDetails.DEFAULT_INSTANCE : segmentProto.details).travelMode);
      return travelMode == null ? TravelMode.DRIVE : travelMode;
    }
    return null;
  }

  /**
   * Returns the travel mode of this route, which can be different than the travel mode from the
   * original request.
   */
  public final TravelMode getTravelMode() {
    // A primary detail with a travel mode takes precedence.
    if (route != null) {
      RouteInfo.Detail primaryDetail = route.getPrimaryDetail();
      // A primary detail whose modeInfo has bit 1 set decides the mode outright, with unknown mode
      // numbers read as DRIVE, skipping the blend-mode logic below.
      if (primaryDetail != null
          && ((primaryDetail.modeInfo == null ? RouteInfo.Detail.ModeInfo.DEFAULT_INSTANCE : primaryDetail.modeInfo)
          .bitField0 & 1) != 0) {
        TravelMode primaryMode =
            TravelMode.forNumber(
                (primaryDetail.modeInfo == null ? RouteInfo.Detail.ModeInfo.DEFAULT_INSTANCE : primaryDetail.modeInfo)
                    .travelMode);
        return primaryMode == null ? TravelMode.DRIVE : primaryMode;
      }
    }

    DirectionsProtos.Settings settings = getSettings();
    ModeSettings.BlendMode blendMode =
        ModeSettings.BlendMode.forNumber(
            (settings.modeSettings == null ? ModeSettings.DEFAULT_INSTANCE : settings.modeSettings).blendMode);
    // An unset or unrecognized blend mode counts as BLENDED, which returns the requested mode.
    blendMode = blendMode == null ? ModeSettings.BlendMode.BLENDED : blendMode;

    // If the route is uniform, we can just use the travel mode at the first segment
    if (blendMode == ModeSettings.BlendMode.UNIFORM) {
      TravelMode modeAtFirst = getTravelModeAt(0);

      // A route that starts walking but has any later TRANSIT leg is reported as TRANSIT: legs
      // WALK, WALK, TRANSIT, WALK give TRANSIT.
      if (modeAtFirst == TravelMode.WALK) {
        int count = route.getSegmentCount();
        for (int i = 1; i < count; i++) {
          TravelMode m = getTravelModeAt(i);
          if (m == TravelMode.TRANSIT) {
            modeAtFirst = TravelMode.TRANSIT;
            break;
          }
        }
      }
      // modeAtFirst is null when the route has no legs, since getTravelModeAt(0) is then out of
      // range, and that also yields defaultTravelMode.
      return (modeAtFirst != null && TRAVEL_MODES.contains(modeAtFirst))
          ? modeAtFirst
          : defaultTravelMode;
    } else {
      // If we don't have details and this is a blended route,
      // just use the original travel mode from the request.
      return defaultTravelMode;
    }
  }

  /** Returns true if this route has waypoints in addition to the starting and destination points. */
  public final boolean hasWaypoints() {
    // The start and destination take two entries, so three or more waypoints means at least one
    // stop between them.
    return waypoints.length > 2;
  }

  /** Returns the parsed settings, if any, or the default instance. */
  public final DirectionsProtos.Settings getSettings() {
    return settings.get(
        (cr) DirectionsProtos.Settings.DEFAULT_INSTANCE.a(at.g.g, null),
        DirectionsProtos.Settings.DEFAULT_INSTANCE);
  }

  /** Returns the parsed preferences, if any, or the default instance. */
  public final PreferenceProtos.Preferences getPreferences() {
    return preferences.get(
        (cr) PreferenceProtos.Preferences.DEFAULT_INSTANCE.a(at.g.g, null),
        PreferenceProtos.Preferences.DEFAULT_INSTANCE);
  }

  /** Returns the parsed transit options, or null if none were set. */
  public final DirectionsProtos.TransitOptions getTransitOptions() {
    // Null when the builder never set transitOptions; getSettings and getPreferences always have a
    // wrapper because the constructor fills defaults.
    return transitOptions == null
        ? null
        : transitOptions.get(
            (cr) DirectionsProtos.TransitOptions.DEFAULT_INSTANCE.a(at.g.g, null),
            DirectionsProtos.TransitOptions.DEFAULT_INSTANCE);
  }

  /** Writes the default fields followed by the route proto. */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Order matters: readObject must read the default fields first and then the route proto,
    // mirroring this sequence.
    out.defaultWriteObject();
    writeRoute(out, route);
  }

  private static void writeRoute(OutputStream out, Route route) throws IOException {
    route.routeProto.b(out);
  }

  /** Complement to {@link #writeObject}. */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // The route is rebuilt through the one-argument constructor, so it passes validate again and
    // gets a new random routeId rather than the id it had before serialization.
    this.route = readRoute(in);
  }

  private static Route readRoute(InputStream in) throws IOException {
    DirectionsProtos.RouteResponse proto =
        DirectionsProtos.RouteResponse.a(
            DirectionsProtos.RouteResponse.DEFAULT_INSTANCE, in);
    return new Route(proto);
  }

  /** A builder for RouteRequest. */
  public static final class RouteRequestBuilder {
    public Route route;
    public TravelMode travelMode;
    public Waypoint2[] waypoints;
    public RouteLocation[] extras;
    public ImmutableWrapper<DirectionsProtos.Settings> settings;
    public ImmutableWrapper<PreferenceProtos.Preferences> preferences;
    public long departureTime;
    public ImmutableWrapper<DirectionsProtos.TransitOptions> transitOptions;
    public long timeoutMillis;
    public int maxTransfers;
    private boolean autoRefresh = false;
    public boolean timeEnabled = false;

    public final RouteRequest build() {
      return new RouteRequest(this);
    }

    public final RouteRequestBuilder setWaypoints(Waypoint2... waypoints) {
      // The array is stored without copying; the RouteRequest constructor clones it at build time.
      WaypointChecks.checkCount(waypoints.length);
      this.waypoints = waypoints;
      return this;
    }

    public final RouteRequestBuilder setSettings(DirectionsProtos.Settings settings) {
      this.settings = ImmutableWrapper.of(settings);
      return this;
    }

    public final RouteRequestBuilder setPreferences(PreferenceProtos.Preferences preferences) {
      this.preferences = ImmutableWrapper.of(preferences);
      return this;
    }

    public final RouteRequestBuilder setTransitOptions(DirectionsProtos.TransitOptions transitOptions) {
      this.transitOptions = ImmutableWrapper.ofNullable(transitOptions);
      return this;
    }
  }
}
