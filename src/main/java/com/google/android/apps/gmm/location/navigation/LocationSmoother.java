package com.google.android.apps.gmm.location.navigation;

import android.location.Location;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.proto.bp;
import com.google.android.libraries.navigation.internal.fg.a_2;
import com.google.android.libraries.navigation.internal.route3.f;
import com.google.android.libraries.navigation.internal.hh.d;
import com.google.android.libraries.navigation.internal.hh.e;
import com.google.android.libraries.navigation.internal.yv.ai;
import com.google.android.libraries.navigation.internal.yx.ff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A location transform that snaps locations to floor plans while the device is indoors.
 *
 * <p>Raw and snapped location pairs are reported to {@link NavigationMetrics}.
 */
public class LocationSmoother implements com.google.android.libraries.navigation.internal.dq.j {

  /** Logger tag. */
  public static final com.google.android.libraries.navigation.internal.za.d LOG =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/apps/gmm/location/navigation/ao");

  /** How long the latest location stays usable; also the interpolation window. */
  private static final long SNAP_WINDOW_MS = TimeUnit.SECONDS.toMillis(30);

  /** How long a matched location stays valid. */
  private static final long MATCH_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);

  /** The length of time in milliseconds to consider for the indoor voter. */
  private static final long HISTORY_WINDOW_MS = TimeUnit.MINUTES.toMillis(1);

  /** The length of time in milliseconds to consider for the floor voter. */
  private static final long VOTE_WINDOW_MS = TimeUnit.SECONDS.toMillis(10);

  /**
   * The length of time in milliseconds after a speed above 4 m/s during which locations pass
   * through untransformed.
   */
  private static final long HIGH_SPEED_WINDOW_MS = TimeUnit.SECONDS.toMillis(30);

  /** Caches the floor plans sent on the event bus. */
  class FloorPlanListener {
    public void onFloorPlans(com.google.android.libraries.navigation.internal.ff.a_2 ev) {
      ev.a.size();
      // The event's collection replaces the whole cache; snap looks plans up in it.
      floorPlans = ev.a;
    }
  }

  /**
   * Listens to changes in location accuracy to check if we are indoors.
   */
  class AccuracyListener {
    public void onAccuracy(com.google.android.libraries.navigation.internal.du.c ev) {
      float accuracy = ev.a;
      Long now = clock.d();
      // Accuracy at or under the threshold counts as indoor: with the default 25, 25.0 is indoor
      // and 25.1 outdoor.
      if (accuracy <= accuracyThreshold) {
        indoorHistory.add(ai.a(d.INDOOR, now));
      } else {
        indoorHistory.add(ai.a(d.OUTDOOR, now));
      }
      // updateIndoorState requires this to be at most 30 for the ratio vote.
      lastAccuracy = accuracy;
    }
  }

  /**
   * Keeps the latest location that has good accuracy.
   */
  class LocationListener {

    public void onLocation(com.google.android.libraries.navigation.internal.du.i location) {
      // Ignore locations with poor accuracy.
      if (location.d > 25) {
        return;
      }
      // Only fixes with accuracy 25 or better get here; exactly 25 is kept.
      float accuracy = location.d;
      // Replaces the reference used by interpolation and plan lookup in snap.
      latestLocation = new f.a_2().b(location.a).a(
          location.b, location.c).a(location.d).g();
    }
  }

  /**
   * Caches indoor state.
   */
  class IndoorListener {

    public void onUnsupportedEvent(com.google.android.libraries.navigation.internal.v.c state) {
      throw new NoSuchMethodError();
    }

    /** Caches the new indoor state and reports it to the metrics. */
    public final void onIndoorState(com.google.android.libraries.navigation.internal.hh.b event) {
      // This flag gates snapping in a, and every change is recorded as enabled or disabled.
      indoor = event.a;
      navigationMetrics.setEnabled(indoor);
    }
  }

  /** Whether smoothing is active. */
  public boolean active = false;

  /** Whether the device is reported to be indoors. */
  public boolean indoor = false;

  /** Last time the speed was above 4 m/s. */
  private long lastHighSpeedTime = 0;

  private final com.google.android.libraries.navigation.internal.mb.e eventBus;
  private final com.google.android.libraries.navigation.internal.dq.g sampleProvider;
  public final com.google.android.libraries.navigation.internal.ss.b clock;
  private final int maxSampleCount;
  public final NavigationMetrics navigationMetrics;

  /** Raw locations that went through snapping. */
  public final List<f> inputLocations = new ArrayList<>();

  /** The location returned for each raw location in {@link #inputLocations}. */
  public final List<f> outputLocations = new ArrayList<>();

  /** Locations queued to compose their transforms for metrics aggregation. */
  public final List<f> snapInputs = new ArrayList<>();
  public final List<f> snapOutputs = new ArrayList<>();
  private final List<f> pendingInputs = new ArrayList<>();
  private final List<f> pendingOutputs = new ArrayList<>();

  /** The matched location on a floor plan. */
  private f matchedLocation = null;

  /** The latest location with good accuracy from the location events. */
  public f latestLocation = null;

  private final FloorPlanListener floorPlanListener = new FloorPlanListener();
  private final AccuracyListener accuracyListener = new AccuracyListener();
  private final LocationListener locationListener = new LocationListener();
  private final IndoorListener indoorListener = new IndoorListener();

  /** Floor plans from the latest floor plan event. */
  public Collection<a_2> floorPlans = null;

  /** Immediately updated after a floor is matched. */
  private a_2 currentFloorPlan = null;

  /** History of floor plan matches with their times. */
  private List<ai<a_2, Long>> floorHistory = new ArrayList<>();

  /** Time a change to another floor plan was first seen, or null. */
  private Long firstMatchTime = null;

  public float accuracyThreshold = 25.0f;
  public float lastAccuracy = -1.0f;

  public List<ai<d, Long>> indoorHistory = new ArrayList<>();

  public LocationSmoother(
      com.google.android.libraries.navigation.internal.mr.g navigationState,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRegistry,
      com.google.android.libraries.navigation.internal.dq.g sampleProvider,
      com.google.android.libraries.navigation.internal.ss.b clock) {
    this.eventBus = eventBus;
    this.sampleProvider = sampleProvider;
    this.clock = clock;
    bp tc = navigationState.A();
    // A missing config message falls back to the default instance, so the reads below always have
    // a source.
    bp.c fp = tc.e == null
        ? bp.c.i : tc.e;
    snapEnabled = fp.b;
    centeredSnap = fp.d;

    // The sample-count check stays disabled.
    boolean useSampleCount = fp.g;
    this.useSampleCount = false;
    bp t = navigationState.A();
    bp.c f = t.e == null
        ? bp.c.i
        : t.e;
    maxSampleCount = f.h;

    immediateSnap = fp.e;
    // Zero means unset and keeps the default threshold of 25.
    if (fp.c_3 != 0) {
      accuracyThreshold = fp.c_3;
    }
    FloorPlanBinding.register(eventBus, floorPlanListener);
    LocationBinding.register(eventBus, accuracyListener);
    LatLngBinding.register(this.eventBus, locationListener);
    IndoorStateBinding.register(eventBus, indoorListener);

    this.navigationMetrics = new NavigationMetrics(metricsRegistry);

  }

  /** Whether location snapping is enabled. */
  private boolean snapEnabled = false;

  /** Whether to snap toward the midpoint instead of the nearest edge. */
  private boolean centeredSnap = false;

  /** Whether the sample count decides the indoor state. */
  private boolean useSampleCount = false;

  /** Whether locations inside the latest location's plan are passed through unchanged. */
  private boolean immediateSnap = false;

  // Snaps each location while active, indoors and enabled.
  @Override
  public f a(f location) {
    // Null in, null out.
    if (location == null) {
      return null;
    }

    location.getLatitude();
    location.getLongitude();

    // All three flags must be set; otherwise the location passes through and is not added to the
    // input and output lists.
    if (!active
        || !indoor
        || !snapEnabled) {
      return location;
    }

    // Fast or recently fast locations pass through unrecorded.
    if (isMoving(location)) {
      return location;
    }

    f snapped = snap(location);

    // Inputs should match outputs to postprocess metrics between raw and snapped locations.
    inputLocations.add(location);
    outputLocations.add(snapped);

    snapped.getLatitude();
    snapped.getLongitude();

    return snapped;
  }

  f snap(f location) {
    Boolean indoors = updateIndoorState(location);
    if (!indoors) {
      // Leaving indoors ends the match; each nonempty queue gets this location paired with itself,
      // is flushed to the metrics and cleared, so the next indoor stretch starts empty.
      clearMatch();
      if (!snapInputs.isEmpty()) {
        queueSnap(location, location);
        navigationMetrics.recordPrimary(snapInputs, snapOutputs);
        clearSnapQueue();
      }
      if (!pendingInputs.isEmpty()) {
        queueBridge(location, location);
        navigationMetrics.recordSecondary(pendingInputs, pendingOutputs);
        clearBridgeQueue();
      }
      return location;
    }
    // Runs before any lookup so an expired latest or matched location is never used.
    expireState(location);

    if (location != null && floorPlans != null) {
      if (latestLocation != null) {
        // The latest good-accuracy location picks the plan when it lies in one; the input's own
        // plan is used only otherwise.
        a_2 latestLocationPlan = findFloorPlan(latestLocation, floorPlans);
        if (latestLocationPlan != null) {
          if (currentFloorPlan != latestLocationPlan) {
            // Clear match history when the floor plan changes.
            clearMatch();
            currentFloorPlan = latestLocationPlan;
          }

          // Recorded with the input's time even though the plan came from the latest location.
          floorHistory.add(ai.a(latestLocationPlan, location.h));
          final f selected;
          if (isInside(location, latestLocationPlan)) {
            matchedLocation = location;
            if (immediateSnap) {
              // Pass through input as output.
              queueSnap(location, location);
              queueBridge(location, location);
              return location;
            }
            // Moves from the latest location toward the input by elapsed time over 30 s.
            selected = interpolate(latestLocation, location, SNAP_WINDOW_MS);
          } else {
            selected = projectToFloor(location);
          }

          // Metrics post-processing for the composite transform.
          queueSnap(location, selected);
          // Both queues get the same pair, keeping inputs and outputs the same length.
          queueBridge(location, selected);

          return selected;
        }
      }

      // Vote with the floor plan that contains the location itself.
      final a_2 m = findFloorPlan(location, floorPlans);
      // A null plan is recorded too; it adds to the vote total but never to the match count.
      floorHistory.add(ai.a(m, location.h));
      if (m == null && matchedLocation == null) {
        // If the input is unmatched and there is no last match, then return.
        queueSnap(location, location);
        if (!pendingInputs.isEmpty()) {
          queueBridge(location, location);
          navigationMetrics.recordSecondary(pendingInputs, pendingOutputs);
          clearBridgeQueue();
        }
        return location;
      }

      final f selected;
      // A different plan replaces an established match only after the vote; until then the input
      // is projected onto the old plan.
      if (m != null && m != currentFloorPlan && currentFloorPlan != null && matchedLocation != null) {
        // Set on the first differing sighting and reset only by clearMatch, so the 10 s window
        // runs from there.
        if (firstMatchTime == null) {
          firstMatchTime = location.h;
        }
        if (hasVotedFloor(m, location.h)) {
          clearMatch();
          matchedLocation = location;
          currentFloorPlan = m;
          selected = location;
        } else {
          selected = projectToFloor(location);
        }

      } else if (m != null) {
        // No established match, or the same plan: the input is accepted as is.
        matchedLocation = location;
        currentFloorPlan = m;
        selected = location;
      } else {
        selected = projectToFloor(location);
      }

      // Queue the pair for metrics.
      queueSnap(location, selected);
      queueBridge(location, selected);
      return selected;
    }

    // Reached when no floor plans are cached.
    queueSnap(location, location);
    if (!pendingInputs.isEmpty()) {
      queueBridge(location, location);
      navigationMetrics.recordSecondary(pendingInputs, pendingOutputs);
      clearBridgeQueue();
    }
    return location;
  }

  /**
   * Returns true if the location is moving faster than 4 m/s or did so within the high speed
   * window.
   */
  private final boolean isMoving(f location) {
    // Without a speed reading the location never counts as moving, and the window is not checked.
    if (!location.hasSpeed()) {
      return false;
    }
    if (location.getSpeed() > 4D) {
      lastHighSpeedTime = location.h;
      return true;
    }
    // A fast fix at 100000 ms keeps locations moving through 129999 ms; since the field starts at
    // 0, any location before 30000 ms also counts.
    return location.h - lastHighSpeedTime < HIGH_SPEED_WINDOW_MS;
  }

  private void expireState(f location) {
    if (latestLocation != null
        && location.h - latestLocation.h >= SNAP_WINDOW_MS) {
      latestLocation = null;
    }
    if (matchedLocation != null
        && location.h - matchedLocation.h >= MATCH_TIMEOUT_MS) {
      matchedLocation = null;
    }
    // Clear the floor match once both references have expired.
    if (matchedLocation == null && latestLocation == null) {
      // With both references gone, the plan, pending change and vote history are reset too.
      clearMatch();
    }
  }

  /**
   * Returns true once the vote window has passed since the floor change was first seen, or when
   * at least 70% of recent matches were for the given floor plan.
   */
  private final boolean hasVotedFloor(a_2 floor, long now) {
    // Once 10 s have passed since the change was first seen, the switch wins regardless of the
    // vote.
    if (firstMatchTime != null
        && now - firstMatchTime >= VOTE_WINDOW_MS) {
      return true;
    }
    int n = 0;
    int m = 0;
    for (ai<a_2, Long> p : floorHistory) {
      a_2 k = p.a;
      long t = p.b;
      long delta = now - t;
      // Only entries younger than 10 s count.
      if (delta < VOTE_WINDOW_MS) {
        n++;
        if (k == floor) {
          m++;
        }
      }
    }

    // 7 of 10 recent entries gives 0.7, which is enough; no recent entries gives 0.
    double match = n == 0 ? 0 : (double) m / (double) n;
    return match >= 0.7;
  }

  private static final a_2 findFloorPlan(
      f location, Collection<a_2> floorPlans) {
    if (floorPlans == null) {
      return null;
    }
    // Where plans overlap, the first containing one in iteration order wins.
    for (a_2 plan : floorPlans) {
      if (isInside(location, plan)) {
        return plan;
      }
    }
    return null;
  }

  /** Projects a sample onto the current floor plan. */
  f projectToFloor(f location) {
    if (currentFloorPlan == null) {
      return location;
    }
    f positioned = matchedLocation;
    // The latest location is the anchor when it lies in the current plan; otherwise the last match
    // is.
    if (latestLocation != null
        && isInside(latestLocation, currentFloorPlan)) {
      positioned = latestLocation;
    }

    if (positioned == null) {
      return location;
    }

    GeoPoint selection = location.J();
    GeoPoint center = positioned.J();
    GeoPoint interception = new GeoPoint();
    final GeoPoint l;
    if (centeredSnap) {
      // The anchor is the cutter point; the snapper returns it unchanged when the plan does not
      // contain it.
      l = RouteSnapper.snapToMidpoint(center, selection, currentFloorPlan);
    } else {
      l = RouteSnapper.snapToEdge(center, selection, currentFloorPlan);
    }

    Location androidL = location;
    return new f.a_2()
        .a(androidL)
        .a(GeoPoint.toLatitude(l.y), GeoPoint.toLongitude(l.x))
        .g();
  }

  /**
   * Moves from {@code low} toward {@code high} by the elapsed time as a fraction of the window.
   */
  private static f interpolate(
      f low, f high, long window) {
    if (low == null) {
      return high;
    }

    long t0 = low.h;
    long t1 = high.h;
    long dt = t1 - t0;
    // Timestamps out of order or beyond the window are not interpolated.
    if (dt < 0 || dt > window) {
      return high;
    }

    double k = window;

    double x0 = low.getLatitude();
    double y0 = low.getLongitude();
    double x1 = high.getLatitude();
    double y1 = high.getLongitude();

    // With a 30 s window and 15 s elapsed the result lies halfway between the two points.
    double x = x0 + (x1 - x0) * dt / k;
    double y = y0 + (y1 - y0) * dt / k;

    return new f.a_2()
        .a((Location) high)
        .a(x, y)
        .g();
  }

  /** Returns true if the location lies inside the floor plan. */
  private static boolean isInside(f location, a_2 floorPlan) {
    GeoPoint point = GeoPoint.fromLatLng(
        location.getLatitude(), location.getLongitude());
    return floorPlan.b.contains(point);
  }

  /** Clears all state relating to a floor match. */
  private final void clearMatch() {
    matchedLocation = null;
    currentFloorPlan = null;
    firstMatchTime = null;
    floorHistory.clear();
  }

  // Adds a raw and snapped location pair to the primary metrics queue.
  private final void queueSnap(f o, f snapped) {
    snapInputs.add(o);
    snapOutputs.add(snapped);
  }

  private final void clearSnapQueue() {
    snapInputs.clear();
    snapOutputs.clear();
  }

  private final void queueBridge(f o, f snapped) {
    pendingInputs.add(o);
    pendingOutputs.add(snapped);
  }

  private final void clearBridgeQueue() {
    pendingInputs.clear();
    pendingOutputs.clear();
  }

  /**
   * Updates the indoor state and posts it on the event bus. True if the device is treated as
   * indoors.
   */
  Boolean updateIndoorState(f source) {
    if (sampleProvider != null) {
      com.google.android.libraries.navigation.internal.yv.af<Integer> samples = sampleProvider.a();
      if (useSampleCount && samples.a()) {
        return samples.b() > maxSampleCount;
      }
    }
    // Trimmed first so only samples from the last minute vote; every path below posts its result
    // on the bus.
    trimIndoorHistory(source.h);

    if (indoorHistory.isEmpty()) {
      // No recent accuracy samples.
      eventBus.b(new e(d.UNKNOWN, -1));
      return false;
    }

    int mball = 0;
    for (ai<d, Long> p : indoorHistory) {
      d k = p.a;
      if (k == d.INDOOR) {
        mball++;
      }
    }

    int yball = indoorHistory.size();
    // Indoor when ff.d of the history is an indoor sample, or when more than 70% of samples are
    // indoor and the last accuracy is at most 30; 8 of 10 passes, 7 of 10 does not.
    if (ff.d(indoorHistory).a == d.INDOOR
        || (((double) mball) / ((double) yball)) > 0.7 && lastAccuracy <= 30.0f) {
      Object t = ff.d(indoorHistory).a;
      t = d.INDOOR;
      eventBus.b(new e(d.INDOOR, lastAccuracy));
      return true;
    } else {
      eventBus.b(new e(d.OUTDOOR, lastAccuracy));
      return false;
    }
  }

  /**
   * Removes the leading samples that are older than the history window.
   */
  private final void trimIndoorHistory(long now) {
    if (indoorHistory.isEmpty()) {
      return;
    }

    int drop;
    // Only a leading run is dropped: a stale sample after a fresh one stays, and one exactly a
    // minute old is dropped.
    for (drop = 0;
        drop < indoorHistory.size() && now - indoorHistory.get(drop).b >= HISTORY_WINDOW_MS;
        drop++) {}

    indoorHistory.subList(0, drop).clear();
  }
}
