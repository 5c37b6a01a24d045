/*
 * Keeps a capped, time-ordered deque of navigation events fed by the public on* callbacks; every
 * event they keep is built by createEvent and appended by enqueue. Random rolls against the two
 * chances open or widen a capture window reaching 25000 before and 10000 after the sampled moment.
 * Once a queued event lands past the window end, flush builds a trace proto from the window's
 * events and hands it to the listener. State carried by events that leave the deque is folded into
 * fields on eviction, so buildTrace can restate it at the start of each trace. Positions are
 * written as rounded metre offsets from the first located event in the window.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.map.api.model.GeoBounds;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.Polyline;
import com.google.android.libraries.navigation.internal.acj.bv;
import com.google.android.libraries.navigation.internal.acq.aa;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Random;

/**
 * Records navigation events into a bounded sliding window. Random sampling decides when a time
 * window around an event is converted into a trace proto and handed to the listener.
 */
public final class NavTraceRecorder {

  /**
   * Capacity of the deque; once it is reached, createEvent reuses the oldest event object. It must
   * be at least 1, because at 0 or below createEvent calls removeFirst on an empty deque.
   */
  private final int maxEvents;
  /**
   * Events oldest first. enqueue keeps timestamps non-decreasing, and both the early break in
   * onGpsLocation and the window filter in buildTrace rely on that order. Every method that
   * touches the deque holds its monitor while doing so.
   */
  private final Deque<TraceEvent2> events = new ArrayDeque<>();
  /**
   * Probability compared against Random.nextFloat, which returns values in [0, 1): 0 never
   * succeeds and 1 or more always does. Used by onGpsLocation and onStateChanged; each success
   * marks a capture window.
   */
  private final float primaryChance;
  /**
   * Same kind of probability, rolled only by onLocation and onTripStarted.
   */
  private final float secondaryChance;
  /**
   * Seeded in the constructor, so a given seed and call sequence repeat the same outcomes. Each
   * roll draws exactly one float, so adding, removing or reordering a roll shifts every later
   * outcome.
   */
  private final Random random;
  /**
   * Source of default event timestamps and of the moment markNow centres a window on, read through
   * d().
   */
  private final com.google.android.libraries.navigation.internal.ss.b clock;
  /**
   * Route carried by the most recently evicted event with a route payload; buildTrace starts its
   * baseline route from it.
   */
  private com.google.android.libraries.navigation.internal.gq.ag route;
  /**
   * Latest travel mode passed to setTravelMode, used only to detect changes. Because it starts at
   * WALK, a first step in WALK records nothing.
   */
  private aa travelMode = aa.WALK;
  /**
   * Travel mode from the most recently evicted travel-mode payload, the baseline for buildTrace;
   * it stays WALK until such an eviction happens.
   */
  private aa lastTravelMode = aa.WALK;
  /**
   * Last connectivity value seen by onConnectivityChanged, used only for change detection.
   * Starting at false means an initial offline report records no ONLINE event.
   */
  private Boolean lastOnline = false;
  /**
   * Online value from the most recently evicted ONLINE event; when the baseline built from it is
   * false, buildTrace adds an offline marker.
   */
  private Boolean online = false;
  /**
   * Last indoor flag seen by onAudioEvent, used only for change detection.
   */
  private boolean indoorState = false;
  /**
   * Indoor flag from the most recently evicted audio payload; baseline for buildTrace.
   */
  private boolean indoor = false;
  /**
   * Path from the most recently evicted location payload whose F() was non-null; pathTime holds
   * that event's timestamp.
   */
  private com.google.android.libraries.navigation.internal.gr.i currentPath = null;
  private long pathTime = 0L;
  /**
   * Capture window bounds on the same scale as event timestamps. A start above the end (MAX_VALUE
   * over MIN_VALUE, as set here and in flush) means no window is open; extendWindow opens or
   * widens it.
   */
  private long windowStart;
  private long windowEnd;
  /**
   * Counter for throttled timed events; starting at 10 lets the first one through (see
   * onTimedEvent).
   */
  private int throttleCount = 10;
  /**
   * Receiver of finished traces; it may be null, and then flush drops the trace.
   */
  private final TraceSink listener;
  /**
   * Matched point from the most recently evicted snapped payload; baseline for buildTrace.
   */
  private com.google.android.libraries.navigation.internal.bi.j matchedPoint;
  /**
   * Last recorded quantized position, used to drop repeats. Starting at (0, 0) means a first
   * position that scales to (0, 0) is not recorded.
   */
  private IntPoint lastQuantized = new IntPoint(0, 0);
  /**
   * Scaled position from the most recently evicted IntPoint payload. buildTrace writes it as a
   * baseline only when its y is non-zero.
   */
  private IntPoint lastMetrics = new IntPoint(0, 0);

  /**
   * The window bounds start inverted so that no window is open, and no trace can be built until
   * some roll succeeds.
   */
  public NavTraceRecorder(int maxEvents, float primaryChance, float secondaryChance,
      TraceSink listener, long randomSeed,
      com.google.android.libraries.navigation.internal.ss.b clock) {
    this.maxEvents = maxEvents;
    this.primaryChance = primaryChance;
    this.secondaryChance = secondaryChance;
    this.windowStart = Long.MAX_VALUE;
    this.windowEnd = Long.MIN_VALUE;
    this.listener = listener;
    this.random = new Random(randomSeed);
    this.clock = clock;
  }

  /**
   * Null locations are ignored. A successful secondary roll flags the event and opens a window
   * around the current clock time, not around the location's own timestamp h.
   */
  public void onLocation(com.google.android.libraries.navigation.internal.gr.f location) {
    if (location == null) {
      return;
    }
    TraceEvent2 event = createEvent(EventType.LOCATION, location);
    if (rollSecondaryChance()) {
      event.secondarySampled = true;
    }
    enqueue(event);
  }

  /**
   * Same sampling as onLocation, with no payload, so the event gets the clock's time.
   */
  public void onTripStarted() {
    TraceEvent2 event = createEvent(EventType.TRIP_STARTED, null);
    if (rollSecondaryChance()) {
      event.secondarySampled = true;
    }
    enqueue(event);
  }

  /**
   * Only the dy.a_2 subtype is throttled; other timed events are always recorded. No timed event
   * rolls for a window.
   */
  public void onTimedEvent(com.google.android.libraries.navigation.internal.dx.d timedEvent) {
    // Only every tenth event of this kind is recorded.
    if (timedEvent instanceof com.google.android.libraries.navigation.internal.dy.a_2) {
      // Worked count: throttleCount starts at 10, so the first call makes it 11, passes and resets
      // it to 0. The next nine calls raise it to 1 through 9 and return, and the tenth makes it 10
      // and passes.
      if (++throttleCount < 10) return;
      throttleCount = 0;
    }
    // createEvent takes this event's timestamp from the timed event's own field a rather than from
    // the clock.
    enqueue(createEvent(EventType.TIMED_EVENT, timedEvent));
  }

  /**
   * Null is ignored. The event is created before the scan below, so at capacity the evicted object
   * is already out of the deque and the scan only sees earlier events.
   */
  public void onGpsLocation(com.google.android.libraries.navigation.internal.gr.f location) {
    if (location == null) {
      return;
    }

    TraceEvent2 event = createEvent(EventType.GPS_LOCATION, location);

    com.google.android.libraries.navigation.internal.gr.f.b interval = location.z();
    // Retro sampling runs only when y() holds and the interval carries a positive h, which is
    // compared directly with event timestamps.
    if (location.y() && interval != null && interval.h > 0L) {
      long sinceMs = interval.h;
      TraceEvent2 found = null;
      synchronized (events) {
        // The deque is in time order, so the scan stops at the first later event and found ends as
        // the newest GPS event at or before sinceMs. Example: GPS events at 1000 and 3000, another
        // event at 3500 and sinceMs 3200 give found at 3000.
        for (TraceEvent2 e : events) {
          if (e.timestamp > sinceMs) break;
          if (e.type == EventType.GPS_LOCATION) {
            found = e;
          }
        }
        // The roll is drawn only when an event was found. On success the window is centred on
        // sinceMs rather than on now, so the trace covers 25000 before and 10000 after that
        // earlier moment.
        if (found != null && rollPrimaryChanceAt(sinceMs)) {
          found.retroSampled = true;
        }
      }
    }

    // Each of v(), s() and u() that holds gets its own primary roll. Every success widens the
    // window around now and sets the matching flag, which case 4 of buildTrace writes out.
    if (location.v() && rollPrimaryChance()) {
      event.sampledOnV = true;
    }
    if (location.s() && rollPrimaryChance()) {
      event.sampledOnS = true;
    }
    if (location.u() && rollPrimaryChance()) {
      event.sampledOnU = true;
    }
    enqueue(event);
  }

  /**
   * Changes whose a flag is unset leave no event and draw no random number.
   */
  public void onStateChanged(com.google.android.libraries.navigation.internal.ut.l stateChanged) {
    if (stateChanged.a) {
      TraceEvent2 event = createEvent(EventType.STATE_CHANGED, null);
      if (rollPrimaryChance()) {
        event.stateSampled = true;
      }
      enqueue(event);
    }
  }

  /**
   * Records the route's starting location first, through onLocation with its null check and
   * secondary roll, and then the route, so the two land next to each other in the deque.
   */
  public void onRouteChanged(com.google.android.libraries.navigation.internal.ut.n startedRoute) {
    onLocation(startedRoute.b.c().a.f_3);
    record(EventType.ROUTE_CHANGED, startedRoute.b.a);
  }

  /**
   * Every offline report records a ROUTE_CHANGED event carrying the gq.ag.a constant, even when
   * the previous report was offline too. The ONLINE event is recorded only on a transition, and
   * the comparison unboxes lastOnline.
   */
  public void onConnectivityChanged(com.google.android.libraries.navigation.internal.ul.m connectivity) {
    boolean isOnline = connectivity.b();
    if (!isOnline) {
      record(EventType.ROUTE_CHANGED, com.google.android.libraries.navigation.internal.gq.ag.a);
    }
    if (lastOnline != isOnline) {
      lastOnline = isOnline;
      record(EventType.ONLINE, lastOnline);
    }
  }

  /**
   * Records a TRAVEL_MODE event only when the step's mode differs from the last mode passed in.
   */
  public void onStepChanged(com.google.android.libraries.navigation.internal.um.a_2 stepChanged) {
    setTravelMode(stepChanged.a.a());
  }

  private void setTravelMode(aa travelMode) {
    if (travelMode != this.travelMode) {
      this.travelMode = travelMode;
      record(EventType.TRAVEL_MODE, travelMode);
    }
  }

  /**
   * Recorded every time with the whole guidance event as payload; buildTrace reads its step fields
   * and its a.c_3 position.
   */
  public void onGuidanceEvent(com.google.android.libraries.navigation.internal.ug.c route) {
    record(EventType.GUIDANCE, route);
  }

  public void onInstruction(com.google.android.libraries.navigation.internal.ug.e instruction) {
    record(EventType.INSTRUCTION, instruction);
  }

  /**
   * Only the prompt's a field is stored. buildTrace turns a uf.e payload into an outcome value and
   * writes nothing extra for other payload types.
   */
  public void onPromptEvent(com.google.android.libraries.navigation.internal.ug.d prompt) {
    record(EventType.PROMPT, prompt.a);
  }

  /**
   * Records only when the c flag flips, and the whole audio event becomes the payload that
   * createEvent and buildTrace later read c from. Because indoorState starts false, an initial
   * false report records nothing.
   */
  public void onAudioEvent(com.google.android.libraries.navigation.internal.ia.e audioEvent) {
    if (indoorState != audioEvent.c) {
      indoorState = audioEvent.c;
      record(EventType.AUDIO_EVENT, audioEvent);
    }
  }

  public void onSnapped(com.google.android.libraries.navigation.internal.bi.j snap) {
    record(EventType.SNAPPED, snap);
  }

  /**
   * Both coordinates are scaled by 10 and truncated toward zero, so x 1.27 gives 12 and -1.27
   * gives -12.
   */
  public void onQuantizedPosition(double x, double y) {
    // Called with true before any shared state is touched, as in createEvent and enqueue.
    com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER.a(true);
    int scaledX = (int) (x * 10.0);
    int scaledY = (int) (10.0 * y);
    // Example: y 0.05 truncates to 0 and is lifted to 1. Any non-zero y in (-0.1, 0.1), negative
    // ones included, becomes 1, so buildTrace, which writes baseline metrics only for a non-zero
    // y, still sees it.
    if (scaledY == 0 && y != 0.0) scaledY = 1;  // A non-zero value never rounds to 0.

    // Repeats of the last recorded scaled pair are dropped, so changes smaller than the 0.1 step
    // produce no events.
    if (lastQuantized.x == scaledX && lastQuantized.y == scaledY) {
      return;
    }
    // A new IntPoint is stored instead of changing the old one, because the old instance may still
    // be the payload of a queued event.
    lastQuantized = new IntPoint(scaledX, scaledY);
    record(EventType.QUANTIZED_POSITION, lastQuantized);
  }

  private void record(int type, Object parcelable) {
    enqueue(createEvent(type, parcelable));
  }

  /**
   * Returns an event that is not yet in the deque. The caller must pass it to enqueue; otherwise,
   * at capacity, the evicted slot is lost and the deque shrinks by one.
   */
  private TraceEvent2 createEvent(int type, Object parcelable) {
    com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER.a(true);

    TraceEvent2 event;
    synchronized (events) {
      // At capacity the oldest event object is reused instead of a new one being allocated. Before
      // set() overwrites it, its payload is folded into the baseline fields below so that the
      // state it carried is not lost.
      if (events.size() >= maxEvents) {
        event = events.removeFirst();
      } else {
        event = new TraceEvent2();
      }
      // Keep the state carried by the evicted event.
      if (event.payload instanceof com.google.android.libraries.navigation.internal.gq.ag) {
        this.route = (com.google.android.libraries.navigation.internal.gq.ag) event.payload;
      }
      if (event.payload instanceof aa) {
        this.lastTravelMode = (aa) event.payload;
      }
      if (event.payload instanceof com.google.android.libraries.navigation.internal.ia.e) {
        this.indoor = ((com.google.android.libraries.navigation.internal.ia.e) event.payload).c;
      }
      // The type is checked as well, so a Boolean payload under any other type leaves the baseline
      // alone.
      if (event.type == EventType.ONLINE && event.payload instanceof Boolean) {
        this.online = (Boolean) event.payload;
      }
      if (event.payload instanceof com.google.android.libraries.navigation.internal.bi.j) {
        this.matchedPoint = (com.google.android.libraries.navigation.internal.bi.j) event.payload;
      }
      if (event.payload instanceof IntPoint) {
        lastMetrics = (IntPoint) event.payload;
      }
      // Location payloads also carry a path. Only a non-null one replaces currentPath, and
      // pathTime keeps the evicted event's timestamp for buildTrace's base time.
      if (event.payload instanceof com.google.android.libraries.navigation.internal.gr.f) {
        com.google.android.libraries.navigation.internal.gr.i path =
            ((com.google.android.libraries.navigation.internal.gr.f) event.payload).F();
        if (path != null) {
          currentPath = path;
          pathTime = event.timestamp;
        }
      }

    }
    // Clock time is the default. Timed events use their own field a, and only LOCATION events use
    // the location's h, so GPS_LOCATION events get clock time; enqueue may still raise the value.
    long timestamp = clock.d();
    if (parcelable instanceof com.google.android.libraries.navigation.internal.dx.d) {
      timestamp = ((com.google.android.libraries.navigation.internal.dx.d) parcelable).a;
    } else if (type == EventType.LOCATION
        && parcelable instanceof com.google.android.libraries.navigation.internal.gr.f) {
      timestamp = ((com.google.android.libraries.navigation.internal.gr.f) parcelable).h;
    }
    event.set(type, timestamp, parcelable);
    return event;
  }

  /**
   * Appends under the lock, then may flush outside it.
   */
  private void enqueue(TraceEvent2 event) {
    com.google.android.libraries.navigation.internal.executor.LegacyThreadKind.LOCATION_DISPATCHER.a(true);
    synchronized (events) {
      TraceEvent2 last = events.peekLast();
      if (last != null) {
        // Clamping keeps the deque ordered. With the last event at 5000 and a timed event stamped
        // 4800, the new event is stored at 5000.
        event.timestamp = Math.max(event.timestamp, last.timestamp);
      }
      events.addLast(event);
    }

    // Emit the trace once an event passes the end of an open window.
    if (windowStart < windowEnd && event.timestamp > windowEnd) {
      flush();
    }
  }

  /**
   * Draws one float; on success it widens the window around the current clock time.
   */
  private boolean rollPrimaryChance() {
    if (random.nextFloat() < primaryChance) {
      markNow();
      return true;
    }
    return false;
  }

  /**
   * Like rollPrimaryChance, but the window is centred on the given timestamp.
   */
  private boolean rollPrimaryChanceAt(long timestamp) {
    if (random.nextFloat() < primaryChance) {
      extendWindow(timestamp);
      return true;
    }
    return false;
  }

  /**
   * Like rollPrimaryChance, but with the secondary probability.
   */
  private boolean rollSecondaryChance() {
    if (random.nextFloat() < secondaryChance) {
      markNow();
      return true;
    }
    return false;
  }

  private void markNow() {
    extendWindow(clock.d());
  }

  /**
   * Widens rather than replaces: a mark at 100000 gives [75000, 110000], and a later mark at
   * 105000 makes it [75000, 115000]. On a closed window, the min and max against MAX_VALUE and
   * MIN_VALUE simply take the new bounds.
   */
  private void extendWindow(long timestamp) {
    windowStart = Math.min(windowStart, timestamp - 25000L);
    windowEnd = Math.max(windowEnd, timestamp + 10000L);
  }

  /**
   * Public, so callers can emit the current window early. The window is reset even when no trace
   * results, and with no window open buildTrace sees start above end and returns null. The
   * listener runs outside the events lock.
   */
  public void flush() {
    // takeTrace reads the window fields, so the reset below must stay after this call.
    com.google.android.libraries.navigation.internal.zp.be trace = takeTrace();
    windowStart = Long.MAX_VALUE;
    windowEnd = Long.MIN_VALUE;
    if (trace != null && listener != null) {
      listener.onTrace(trace);
    }
  }

  /**
   * Holds the lock for the whole build, so no event is evicted or added while buildTrace walks the
   * deque.
   */
  private com.google.android.libraries.navigation.internal.zp.be takeTrace() {
    synchronized (events) {
      return buildTrace(windowStart, windowEnd);
    }
  }

  /**
   * Fills one builder in order: a header with the base position, baseline events restating the
   * state in effect when the window opens, path segments, and then one message per windowed event.
   * Returns null when the window is closed or no windowed event has a position.
   */
  private com.google.android.libraries.navigation.internal.zp.be buildTrace(long windowStart, long windowEnd) {
    if (windowStart > windowEnd) {
      return null;
    }

    List<TraceEvent2> collected = new ArrayList<>();
    // The baselines start from state carried by evicted events and are updated below by each deque
    // event that comes before the window.
    com.google.android.libraries.navigation.internal.gq.ag activeRoute = this.route;
    aa activeTM = this.lastTravelMode;
    boolean activeIndoor = indoor;
    Boolean activeOnline = online;
    com.google.android.libraries.navigation.internal.gr.i resolvedPath = this.currentPath;
    long resolvedPathTime = this.pathTime;
    com.google.android.libraries.navigation.internal.bi.j activeMatched = this.matchedPoint;
    IntPoint activeMetrics = lastMetrics;
    GeoPoint base = null;
    GeoBounds bounds = null;
    for (TraceEvent2 event : events) {
      // Track the state in effect before the window starts.
      if (event.timestamp < windowStart) {
        if (event.payload instanceof com.google.android.libraries.navigation.internal.gq.ag) {
          activeRoute = (com.google.android.libraries.navigation.internal.gq.ag) event.payload;
        }
        if (event.payload instanceof aa) {
          activeTM = (aa) event.payload;
        }
        if (event.payload instanceof com.google.android.libraries.navigation.internal.bi.j) {
          activeMatched = (com.google.android.libraries.navigation.internal.bi.j) event.payload;
        }
        if (event.payload instanceof com.google.android.libraries.navigation.internal.ia.e) {
          activeIndoor = ((com.google.android.libraries.navigation.internal.ia.e) event.payload).c;
        }
        if (event.type == EventType.ONLINE && event.payload instanceof Boolean) {
          activeOnline = (Boolean) event.payload;
        }
        if (event.type == EventType.QUANTIZED_POSITION && event.payload instanceof IntPoint) {
          activeMetrics = (IntPoint) event.payload;
        }
        // The path time is kept so that the base timestamp can start at the path rather than at
        // the first windowed event.
        if (event.payload instanceof com.google.android.libraries.navigation.internal.gr.f) {
          com.google.android.libraries.navigation.internal.gr.i path =
              ((com.google.android.libraries.navigation.internal.gr.f) event.payload).F();
          if (path != null) {
            resolvedPathTime = event.timestamp;
            resolvedPath = path;
          }
        }
      }

      // Both ends are inclusive, so an event exactly at windowStart or windowEnd is collected.
      if (event.timestamp < windowStart || event.timestamp > windowEnd) {
        continue;
      }


      collected.add(event);

      // Base position on the first location found in the window.
      GeoPoint latLng = null;
      if (event.payload instanceof com.google.android.libraries.navigation.internal.gr.f) {
        latLng = ((com.google.android.libraries.navigation.internal.gr.f) event.payload).J();
      } else if (event.payload instanceof com.google.android.libraries.navigation.internal.dx.d) {
        com.google.android.libraries.navigation.internal.dx.d timedEvent =
            (com.google.android.libraries.navigation.internal.dx.d) event.payload;
        if (timedEvent.a()) {
          latLng = timedEvent.b();
        }
      }
      if (latLng != null) {
        if (bounds == null) {
          // The first located event sets both base and the initial bounds; later ones only extend
          // the bounds.
          bounds = new GeoBounds(new GeoPoint(latLng), new GeoPoint(latLng));
          base = latLng;
        }
        // The margin is unitsPerMeter at the point's latitude times 100, which is 100 metres in
        // GeoPoint units. These bounds are later passed to the route segments in addRoute.
        bounds.extend(latLng, (int) (GeoPoint.unitsPerMeter(GeoPoint.yToLatitude(latLng.y)) * 100.0));
      }
    }

    // base is set only after an event has been collected, so collected.get(0) below always has an
    // element.
    if (base == null) {
      return null;
    }
    if (bounds == null) {
      return null;
    }
    // Dividing by units per metre turns GeoPoint offsets into metres; for example, 250 units at 10
    // units per metre give 25. The base latitude is used for the whole trace.
    double scale = 1.0 / GeoPoint.unitsPerMeter(GeoPoint.yToLatitude(base.y));

    com.google.android.libraries.navigation.internal.zp.be.a_2 traceProto =
        (com.google.android.libraries.navigation.internal.zp.be.a_2) com.google.android.libraries.navigation.internal.zp.be.d.s();
    com.google.android.libraries.navigation.internal.adm.h.a_2 position =
        (com.google.android.libraries.navigation.internal.adm.h.a_2) com.google.android.libraries.navigation.internal.adm.h.e.s();
    com.google.android.libraries.navigation.internal.adm.b.b_2.a_2 point =
        (com.google.android.libraries.navigation.internal.adm.b.b_2.a_2) com.google.android.libraries.navigation.internal.adm.b.b_2.d.s();
    // The header is a position message holding base as E7 latitude and longitude, tagged
    // CURRENT_LOCATION and DEVICE_LOCATION, wrapped in an associated message and then a location
    // message.
    int latE7 = base.getLatE7();
    // Every write in this file is preceded by this guard: if the builder's c_3 is set, p() runs
    // and the flag is cleared before the message in b_4 is changed. Each field that is set also
    // sets its bit in that message's a mask.
    if (point.c_3) {
      point.p();
      point.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adm.b.b_2 pointMessage =
        (com.google.android.libraries.navigation.internal.adm.b.b_2) point.b_4;
    pointMessage.a |= 1;
    pointMessage.b_4 = latE7;
    int lngE7 = base.getLngE7();
    if (point.c_3) {
      point.p();
      point.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adm.b.b_2 pointMessage2 =
        (com.google.android.libraries.navigation.internal.adm.b.b_2) point.b_4;
    pointMessage2.a |= 2;
    pointMessage2.c = lngE7;
    if (position.c_3) {
      position.p();
      position.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adm.h positionMessage =
        (com.google.android.libraries.navigation.internal.adm.h) position.b_4;
    positionMessage.d_3 = (com.google.android.libraries.navigation.internal.adm.b.b_2) point.t();
    positionMessage.a |= 0x20;
    com.google.android.libraries.navigation.internal.adm.d semantic =
        com.google.android.libraries.navigation.internal.adm.d.CURRENT_LOCATION;
    if (position.c_3) {
      position.p();
      position.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adm.h positionMessage2 =
        (com.google.android.libraries.navigation.internal.adm.h) position.b_4;
    positionMessage2.b = semantic.c;
    positionMessage2.a |= 1;
    com.google.android.libraries.navigation.internal.adm.c source =
        com.google.android.libraries.navigation.internal.adm.c.DEVICE_LOCATION;
    if (position.c_3) {
      position.p();
      position.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adm.h positionMessage3 =
        (com.google.android.libraries.navigation.internal.adm.h) position.b_4;
    positionMessage3.c_3 = source.d;
    positionMessage3.a |= 2;
    com.google.android.libraries.navigation.internal.adm.h positionProto =
        (com.google.android.libraries.navigation.internal.adm.h) position.t();
    com.google.android.libraries.navigation.internal.adm.i.a_2 associated =
        (com.google.android.libraries.navigation.internal.adm.i.a_2) com.google.android.libraries.navigation.internal.adm.i.c.s();
    if (associated.c_3) {
      associated.p();
      associated.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.adm.i associatedMessage =
        (com.google.android.libraries.navigation.internal.adm.i) associated.b_4;
    associatedMessage.b = positionProto;
    associatedMessage.a |= 1;
    com.google.android.libraries.navigation.internal.adm.i associatedProto =
        (com.google.android.libraries.navigation.internal.adm.i) associated.t();
    com.google.android.libraries.navigation.internal.adm.f locationProto =
        (com.google.android.libraries.navigation.internal.adm.f) ((com.google.android.libraries.navigation.internal.adm.f.a_2) com.google.android.libraries.navigation.internal.adm.f.c.s())
            .a(associatedProto).t();
    if (traceProto.c_3) {
      traceProto.p();
      traceProto.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.zp.be traceMessage =
        (com.google.android.libraries.navigation.internal.zp.be) traceProto.b_4;
    traceMessage.b = locationProto;
    traceMessage.a |= 1;

    // Baseline markers carry no time or position delta. A false indoor baseline and an offline
    // baseline each add a marker with c_3 false, using the same kind numbers as the in-window
    // audio and connectivity cases.
    if (!activeIndoor) {
      com.google.android.libraries.navigation.internal.zp.bf.b event =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
      if (event.c_3) {
        event.p();
        event.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf eventMessage =
          (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
      eventMessage.b_4 = 13;
      eventMessage.c_3 = false;
      traceProto.a((com.google.android.libraries.navigation.internal.zp.bf) event.t());
    }
    if (!activeOnline) {
      com.google.android.libraries.navigation.internal.zp.bf.b event =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
      if (event.c_3) {
        event.p();
        event.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf eventMessage =
          (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
      eventMessage.b_4 = 16;
      eventMessage.c_3 = false;
      traceProto.a((com.google.android.libraries.navigation.internal.zp.bf) event.t());
    }
    // A baseline travel mode other than DRIVE is written with its k value, as in the in-window
    // travel-mode case.
    if (activeTM != aa.DRIVE) {
      com.google.android.libraries.navigation.internal.zp.bf.b event =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
      if (event.c_3) {
        event.p();
        event.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf eventMessage =
          (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
      eventMessage.c_3 = activeTM.k;
      eventMessage.b_4 = 9;
      traceProto.a((com.google.android.libraries.navigation.internal.zp.bf) event.t());
    }

    // The matched point and route baselines use the same helpers as their in-window cases, and the
    // route is given the window's bounds.
    if (activeMatched != null) {
      com.google.android.libraries.navigation.internal.zp.bf.b event =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
      addMatchedPoint(event, activeMatched);
      traceProto.a(event);
    }

    if (activeRoute != null) {
      com.google.android.libraries.navigation.internal.zp.bf.b event =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
      addRoute(event, activeRoute, base, bounds);
      traceProto.a(event);
    }

    // Skipped when y is 0, which includes the initial (0, 0).
    if (activeMetrics.y != 0) {
      com.google.android.libraries.navigation.internal.zp.bf.b event =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
      com.google.android.libraries.navigation.internal.zp.bf.h.a_2 metrics =
          (com.google.android.libraries.navigation.internal.zp.bf.h.a_2) com.google.android.libraries.navigation.internal.zp.bf.h.d.s();
      int metricsX = activeMetrics.x;
      if (metrics.c_3) {
        metrics.p();
        metrics.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf.h metricsMessage =
          (com.google.android.libraries.navigation.internal.zp.bf.h) metrics.b_4;
      metricsMessage.a |= 1;
      metricsMessage.b = metricsX;
      int metricsY = activeMetrics.y;
      if (metrics.c_3) {
        metrics.p();
        metrics.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf.h metricsMessage2 =
          (com.google.android.libraries.navigation.internal.zp.bf.h) metrics.b_4;
      metricsMessage2.a |= 2;
      metricsMessage2.c = metricsY;
      if (event.c_3) {
        event.p();
        event.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf eventMessage =
          (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
      eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.h) metrics.t();
      eventMessage.b_4 = 19;
      traceProto.a((com.google.android.libraries.navigation.internal.zp.bf) event.t());
    }

    // last is shared by every addPositionDelta call below. Each delta, the first windowed event's
    // included, is therefore taken from the previously written position, starting at a zero offset
    // from base.
    GeoPoint last = new GeoPoint(0, 0);
    // The base time is the earlier of the first windowed event and the path time, so every event
    // offset below is zero or positive.
    long baseTimestamp = collected.get(0).timestamp;
    if (resolvedPath != null) {
      baseTimestamp = Math.min(resolvedPathTime, baseTimestamp);
    }
    // One mutable point is reused for every event position.
    GeoPoint eventPosition = new GeoPoint();
    if (resolvedPath != null) {
      int segmentCount = 0;
      // Stops at the eleventh segment or at the first one with negligible probability.
      for (com.google.android.libraries.navigation.internal.gr.a_2 segment : resolvedPath.a) {
        float prob = segment.a();
        // Example: with 14 high-probability segments, only the first 10 are written; if the fourth
        // has probability 1e-25, only three are.
        if (++segmentCount > 10 || prob < 1e-20F) {
          break;
        }
        com.google.android.libraries.navigation.internal.zp.bf.b event =
            (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();
        // Each segment's position a is written as a delta that chains through last.
        addPositionDelta(event, segment.a, base, last, scale);
        com.google.android.libraries.navigation.internal.zp.bf.g.a_2 segmentProto =
            (com.google.android.libraries.navigation.internal.zp.bf.g.a_2) com.google.android.libraries.navigation.internal.zp.bf.g.j.s();
        com.google.android.libraries.navigation.internal.dv.e rawPosition = segment.e;
        com.google.android.libraries.navigation.internal.dv.e foot = segment.d_3;
        // Fixed-point values: rawPosition.a, segment.b(), g and f are scaled by 10 and rounded,
        // and c is rounded, so 3.14 becomes 31. rawPosition.b and foot.b are written squared as
        // floats through the chained a(float) calls below.
        int scaledDistance = (int) Math.round(rawPosition.a * 10.0);
        if (segmentProto.c_3) {
          segmentProto.p();
          segmentProto.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage =
            (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.b_4;
        segmentMessage.a |= 1;
        segmentMessage.b = scaledDistance;
        float weight = segment.b_4;
        if (segmentProto.c_3) {
          segmentProto.p();
          segmentProto.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage2 =
            (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.b_4;
        segmentMessage2.a |= 4;
        segmentMessage2.c = weight;
        int scaledValue = Math.round(segment.b() * 10.0F);
        if (segmentProto.c_3) {
          segmentProto.p();
          segmentProto.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage3 =
            (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.b_4;
        segmentMessage3.a |= 8;
        segmentMessage3.d = scaledValue;
        int roundedC = Math.round(segment.c);
        if (segmentProto.c_3) {
          segmentProto.p();
          segmentProto.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage4 =
            (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.b_4;
        segmentMessage4.a |= 0x10;
        segmentMessage4.e = roundedC;
        com.google.android.libraries.navigation.internal.zp.bf.g.a_2 chained =
            segmentProto.a((float) (rawPosition.b * rawPosition.b))
                .a((float) (foot.b * foot.b));
        int scaledG = Math.round(segment.g * 10.0F);
        if (chained.c_3) {
          chained.p();
          chained.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage5 =
            (com.google.android.libraries.navigation.internal.zp.bf.g) chained.b_4;
        segmentMessage5.a |= 0x40;
        segmentMessage5.h = scaledG;
        // Only set when non-zero.
        if (segment.f_3 != 0.0F) {
          int scaledF = Math.round(segment.f_3 * 10.0F);
          if (segmentProto.c_3) {
            segmentProto.p();
            segmentProto.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage6 =
              (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.b_4;
          segmentMessage6.a |= 0x20;
          segmentMessage6.g_3 = scaledF;
        }
        // The h flag is written only when it is true.
        if (segment.h) {
          if (segmentProto.c_3) {
            segmentProto.p();
            segmentProto.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.zp.bf.g segmentMessage6 =
              (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.b_4;
          segmentMessage6.a |= 0x80;
          segmentMessage6.i = true;
        }
        if (event.c_3) {
          event.p();
          event.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf eventMessage =
            (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
        eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.g) segmentProto.t();
        eventMessage.b_4 = 15;
        traceProto.a(event);
      }
    }

    // Trackers for change-only fields: the provider, signal id and the d() and g() flags are
    // written only when they differ from the last value written in this trace. Their starting
    // values mean a first signal id of 0, a first d() of true and a first g() of false are not
    // written.
    int lastTimestamp = 0;
    int lastSignalId = 0;
    String lastProvider = null;
    boolean lastSensorD = true;
    boolean lastSensorG = false;
    for (TraceEvent2 event : collected) {
      com.google.android.libraries.navigation.internal.zp.bf.b bfEvent =
          (com.google.android.libraries.navigation.internal.zp.bf.b) com.google.android.libraries.navigation.internal.zp.bf.g_3.s();

      // Offsets are relative to baseTimestamp, and each message stores only the change since the
      // previous message, omitted when zero. Example: base 1000 and events at 1000, 1500 and 1500
      // give no delta, 500, then no delta.
      int timestamp = (int) (event.timestamp - baseTimestamp);
      int deltaTimestamp = timestamp - lastTimestamp;
      if (deltaTimestamp != 0) {
        if (bfEvent.c_3) {
          bfEvent.p();
          bfEvent.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zp.bf eventMessage =
            (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
        eventMessage.a |= 1;
        eventMessage.d_3 = deltaTimestamp;
      }

      // Determine the location delta.
      boolean hasPosition;
      // A position comes from a location payload, a guidance step's a.c_3 point, or a timed event
      // whose a() holds. Other events carry no delta and leave last unchanged.
      if (event.payload instanceof com.google.android.libraries.navigation.internal.gr.f) {
        com.google.android.libraries.navigation.internal.gr.f location =
            (com.google.android.libraries.navigation.internal.gr.f) event.payload;
        eventPosition.setLatLng(location.getLatitude(), location.getLongitude());
        hasPosition = true;
      } else {
        hasPosition = false;
      }
      if (event.payload instanceof com.google.android.libraries.navigation.internal.ug.c) {
        eventPosition.set(((com.google.android.libraries.navigation.internal.ug.c) event.payload).a.c_3);
        hasPosition = true;
      }
      if (event.payload instanceof com.google.android.libraries.navigation.internal.dx.d) {
        com.google.android.libraries.navigation.internal.dx.d timedEvent =
            (com.google.android.libraries.navigation.internal.dx.d) event.payload;
        if (timedEvent.a()) {
          eventPosition.set(timedEvent.b());
          hasPosition = true;
        }
      }
      if (hasPosition) {
        addPositionDelta(bfEvent, eventPosition, base, last, scale);
      }

      // Cases are keyed by type minus one, so they depend on the numeric values of the EventType
      // constants. A type with no case still adds a message with just its time and position.
      switch (event.type - 1) {
        case 1:
          // Location fix.
          if (event.payload instanceof com.google.android.libraries.navigation.internal.gr.f) {
            com.google.android.libraries.navigation.internal.gr.f location =
                (com.google.android.libraries.navigation.internal.gr.f) event.payload;
            com.google.android.libraries.navigation.internal.zp.bf.f.a_2 fix =
                (com.google.android.libraries.navigation.internal.zp.bf.f.a_2) com.google.android.libraries.navigation.internal.zp.bf.f.w.s();
            if (fix.c_3) {
              fix.p();
              fix.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.f fixMessage =
                (com.google.android.libraries.navigation.internal.zp.bf.f) fix.b_4;
            fixMessage.a |= 0x20000;
            fixMessage.s = true;
            // Accuracy and bearing are rounded, and speed is scaled by 10 and rounded, so 4.26
            // gives 43.
            if (location.hasAccuracy()) {
              int accuracy = Math.round(location.getAccuracy());
              if (fix.c_3) {
                fix.p();
                fix.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.f fixMessage2 =
                  (com.google.android.libraries.navigation.internal.zp.bf.f) fix.b_4;
              fixMessage2.a |= 1;
              fixMessage2.b = accuracy;
            }
            if (location.hasSpeed()) {
              int speed = Math.round(location.getSpeed() * 10.0F);
              if (fix.c_3) {
                fix.p();
                fix.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.f fixMessage2 =
                  (com.google.android.libraries.navigation.internal.zp.bf.f) fix.b_4;
              fixMessage2.a |= 2;
              fixMessage2.c = speed;
            }
            if (location.hasBearing()) {
              int bearing = Math.round(location.getBearing());
              if (fix.c_3) {
                fix.p();
                fix.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.f fixMessage2 =
                  (com.google.android.libraries.navigation.internal.zp.bf.f) fix.b_4;
              fixMessage2.a |= 4;
              fixMessage2.d = bearing;
            }
            // The provider is written only when it differs from the last one written, and a change
            // to null writes "unknown". Example: providers A, A, null write A, nothing, then
            // unknown.
            if (lastProvider == null && location.getProvider() != null ||
                lastProvider != null && !lastProvider.equals(location.getProvider())) {
              lastProvider = location.getProvider();
              String provider;
              if (lastProvider == null) {
                provider = "unknown";
              } else {
                provider = lastProvider;
              }
              if (fix.c_3) {
                fix.p();
                fix.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.f fixMessage2 =
                  (com.google.android.libraries.navigation.internal.zp.bf.f) fix.b_4;
              fixMessage2.a |= 0x400;
              fixMessage2.l = provider;
            }
            if (event.secondarySampled) {
              if (fix.c_3) {
                fix.p();
                fix.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.f fixMessage2 =
                  (com.google.android.libraries.navigation.internal.zp.bf.f) fix.b_4;
              fixMessage2.a |= 0x800;
              fixMessage2.m = true;
            }
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.f) fix.t();
            eventMessage.b_4 = 4;
          }
          break;

        // No payload is read here; the message sets its k flag, plus the m flag when the secondary
        // roll succeeded.
        case 2:
          {
            com.google.android.libraries.navigation.internal.zp.bf.f.a_2 loc =
                (com.google.android.libraries.navigation.internal.zp.bf.f.a_2) com.google.android.libraries.navigation.internal.zp.bf.f.w.s();
            if (loc.c_3) {
              loc.p();
              loc.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.f locMessage =
                (com.google.android.libraries.navigation.internal.zp.bf.f) loc.b_4;
            locMessage.a |= 0x200;
            locMessage.k = true;
            if (event.secondarySampled) {
              if (loc.c_3) {
                loc.p();
                loc.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.f locMessage2 =
                  (com.google.android.libraries.navigation.internal.zp.bf.f) loc.b_4;
              locMessage2.a |= 0x800;
              locMessage2.m = true;
            }
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.f) loc.t();
            eventMessage.b_4 = 4;
            break;
          }

        case 3:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.dx.d) {
            com.google.android.libraries.navigation.internal.dx.d timedEvent =
                (com.google.android.libraries.navigation.internal.dx.d) event.payload;
            com.google.android.libraries.navigation.internal.zp.bf.f.a_2 loc2 =
                (com.google.android.libraries.navigation.internal.zp.bf.f.a_2) com.google.android.libraries.navigation.internal.zp.bf.f.w.s();
            if (loc2.c_3) {
              loc2.p();
              loc2.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.f locMessage =
                (com.google.android.libraries.navigation.internal.zp.bf.f) loc2.b_4;
            locMessage.a |= 0x1000;
            locMessage.n = true;
            // The timed event fills in the builder itself after the n flag is set.
            timedEvent.a(loc2);
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.f) loc2.t();
            eventMessage.b_4 = 4;
          }
          break;

        case 4:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.gr.f) {
            com.google.android.libraries.navigation.internal.gr.f location =
                (com.google.android.libraries.navigation.internal.gr.f) event.payload;
            com.google.android.libraries.navigation.internal.zp.bf.i.a_2 sensor =
                (com.google.android.libraries.navigation.internal.zp.bf.i.a_2) com.google.android.libraries.navigation.internal.zp.bf.i.o.s();
            if (location.hasAccuracy()) {
              int accuracy = Math.round(location.getAccuracy());
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 1;
              sensorMessage.b = accuracy;
            }
            if (location.hasSpeed()) {
              int speed = Math.round(location.getSpeed() * 10.0F);
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 2;
              sensorMessage.c = speed;
            }
            if (location.hasBearing()) {
              int bearing = Math.round(location.getBearing());
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 4;
              sensorMessage.d = bearing;
            }
            Long signalId = location.w();
            // Ids are compared after truncation to int. A null id writes nothing and leaves the
            // tracker unchanged.
            if (signalId != null && lastSignalId != signalId.intValue()) {
              lastSignalId = signalId.intValue();
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x10;
              sensorMessage.f = lastSignalId;
            }
            if (lastSensorD != location.d()) {
              lastSensorD = location.d();
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 8;
              sensorMessage.e = lastSensorD;
            }
            if (lastSensorG != location.g()) {
              lastSensorG = location.g();
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x800;
              sensorMessage.m = lastSensorG;
            }
            // Unlike d() and g(), these three flags are written on every event where they hold.
            // The sampledOn flags record whether that event's own roll succeeded.
            if (location.v()) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x20;
              sensorMessage.g = true;
            }
            if (location.s()) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x40;
              sensorMessage.h = true;
            }
            if (location.u()) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x80;
              sensorMessage.i_3 = true;
            }
            if (event.sampledOnV) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x100;
              sensorMessage.j = true;
            }
            if (event.sampledOnS) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x200;
              sensorMessage.k = true;
            }
            if (event.sampledOnU) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x400;
              sensorMessage.l = true;
            }
            // Set by onGpsLocation's retro scan on an older GPS event.
            if (event.retroSampled) {
              if (sensor.c_3) {
                sensor.p();
                sensor.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.i sensorMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.b_4;
              sensorMessage.a |= 0x1000;
              sensorMessage.n = true;
            }

            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.i) sensor.t();
            eventMessage.b_4 = 5;
          }
          break;

        case 5:
          {
            com.google.android.libraries.navigation.internal.zp.bf.j.a_2 stateChange =
                (com.google.android.libraries.navigation.internal.zp.bf.j.a_2) com.google.android.libraries.navigation.internal.zp.bf.j.c.s();
            if (event.stateSampled) {
              if (stateChange.c_3) {
                stateChange.p();
                stateChange.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.j stateMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.j) stateChange.b_4;
              stateMessage.a |= 1;
              stateMessage.b = true;
            }
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.j) stateChange.t();
            eventMessage.b_4 = 8;
            break;
          }

        case 6:
          // A route inside the window is handled like the baseline route, with the same bounds.
          if (event.payload instanceof com.google.android.libraries.navigation.internal.gq.ag) {
            addRoute(bfEvent, (com.google.android.libraries.navigation.internal.gq.ag) event.payload, base, bounds);
          }
          break;

        case 7:
          if (event.payload instanceof aa) {
            aa travelMode = (aa) event.payload;
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = travelMode.k;
            eventMessage.b_4 = 9;
          }
          break;

        case 8:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.ug.c) {
            com.google.android.libraries.navigation.internal.ug.c stepEvent =
                (com.google.android.libraries.navigation.internal.ug.c) event.payload;
            com.google.android.libraries.navigation.internal.zp.bf.e.a_2 step =
                (com.google.android.libraries.navigation.internal.zp.bf.e.a_2) com.google.android.libraries.navigation.internal.zp.bf.e.g.s();
            com.google.android.libraries.navigation.internal.aan.b maneuver = stepEvent.a.d;
            if (step.c_3) {
              step.p();
              step.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.e stepMessage =
                (com.google.android.libraries.navigation.internal.zp.bf.e) step.b_4;
            stepMessage.b_4 = maneuver.s;
            stepMessage.a |= 1;
            bv.i stepI = stepEvent.a.f;
            if (step.c_3) {
              step.p();
              step.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.e stepMessage2 =
                (com.google.android.libraries.navigation.internal.zp.bf.e) step.b_4;
            stepMessage2.c = stepI.h;
            stepMessage2.a |= 2;
            bv.h stepH = stepEvent.a.e;
            if (step.c_3) {
              step.p();
              step.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.e stepMessage3 =
                (com.google.android.libraries.navigation.internal.zp.bf.e) step.b_4;
            stepMessage3.d = stepH.d;
            stepMessage3.a |= 4;
            // A non-null label is written as text unless the maneuver is DESTINATION; then only
            // the 0x10 flag is set and the text is left out.
            String label = stepEvent.b;
            if (label != null) {
              if (stepEvent.a.d != com.google.android.libraries.navigation.internal.aan.b.DESTINATION) {
                if (step.c_3) {
                  step.p();
                  step.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.zp.bf.e stepMessage4 =
                    (com.google.android.libraries.navigation.internal.zp.bf.e) step.b_4;
                stepMessage4.a |= 8;
                stepMessage4.e_3 = label;
              } else {
                if (step.c_3) {
                  step.p();
                  step.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.zp.bf.e stepMessage4 =
                    (com.google.android.libraries.navigation.internal.zp.bf.e) step.b_4;
                stepMessage4.a |= 0x10;
                stepMessage4.f = true;
              }
            }
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.e) step.t();
            eventMessage.b_4 = 10;
          }
          break;

        case 9:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.ug.e) {
            int instructionValue = (int) ((com.google.android.libraries.navigation.internal.ug.e) event.payload).a;
            com.google.android.libraries.navigation.internal.zp.bf.d.a_2 instructionEvent =
                (com.google.android.libraries.navigation.internal.zp.bf.d.a_2) com.google.android.libraries.navigation.internal.zp.bf.d.c.s();
            // A value of -1 leaves the field unset, so the message is empty.
            if (instructionValue != -1) {
              if (instructionEvent.c_3) {
                instructionEvent.p();
                instructionEvent.c_3 = false;
              }
              com.google.android.libraries.navigation.internal.zp.bf.d instructionMessage =
                  (com.google.android.libraries.navigation.internal.zp.bf.d) instructionEvent.b_4;
              instructionMessage.a |= 1;
              instructionMessage.b = instructionValue;
            }
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.d) instructionEvent.t();
            eventMessage.b_4 = 11;
          }
          break;

        case 10:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.uf.e) {
            com.google.android.libraries.navigation.internal.zp.bf.c outcome =
                com.google.android.libraries.navigation.internal.zp.bf.c.UNKNOWN;
            // Ordinals 0 to 3 map to the four named outcomes; any other ordinal keeps UNKNOWN.
            switch (((com.google.android.libraries.navigation.internal.uf.e) event.payload).ordinal()) {
              case 0:
                outcome = com.google.android.libraries.navigation.internal.zp.bf.c.NEVER_PLAYED;
                break;
              case 1:
                outcome = com.google.android.libraries.navigation.internal.zp.bf.c.CANCELLED;
                break;
              case 2:
                outcome = com.google.android.libraries.navigation.internal.zp.bf.c.FINISHED_AUDIO;
                break;
              case 3:
                outcome = com.google.android.libraries.navigation.internal.zp.bf.c.FINISHED_NON_AUDIO;
                break;
              default:
                break;
            }
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = outcome.f;
            eventMessage.b_4 = 12;
          }
          break;

        case 11:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.ia.e) {
            boolean indoor =
                ((com.google.android.libraries.navigation.internal.ia.e) event.payload).c;
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.b_4 = 13;
            eventMessage.c_3 = indoor;
          }
          break;

        case 12:
          if (event.payload instanceof Boolean) {
            boolean isOnline = (Boolean) event.payload;
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.b_4 = 16;
            eventMessage.c_3 = isOnline;
          }
          break;

        case 13:
          if (event.payload instanceof com.google.android.libraries.navigation.internal.bi.j) {
            addMatchedPoint(bfEvent, (com.google.android.libraries.navigation.internal.bi.j) event.payload);
          }
          break;

        case 14:
          if (event.payload instanceof IntPoint) {
            IntPoint metrics = (IntPoint) event.payload;
            com.google.android.libraries.navigation.internal.zp.bf.h.a_2 metric =
                (com.google.android.libraries.navigation.internal.zp.bf.h.a_2) com.google.android.libraries.navigation.internal.zp.bf.h.d.s();
            int metricsX = metrics.x;
            if (metric.c_3) {
              metric.p();
              metric.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.h metricMessage =
                (com.google.android.libraries.navigation.internal.zp.bf.h) metric.b_4;
            metricMessage.a |= 1;
            metricMessage.b = metricsX;
            int metricsY = metrics.y;
            if (metric.c_3) {
              metric.p();
              metric.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf.h metricMessage2 =
                (com.google.android.libraries.navigation.internal.zp.bf.h) metric.b_4;
            metricMessage2.a |= 2;
            metricMessage2.c = metricsY;
            if (bfEvent.c_3) {
              bfEvent.p();
              bfEvent.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zp.bf eventMessage =
                (com.google.android.libraries.navigation.internal.zp.bf) bfEvent.b_4;
            eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.h) metric.t();
            eventMessage.b_4 = 19;
          }
          break;

        default:
          break;
      }

      // Every collected event adds exactly one message, in deque order, even when its case set
      // nothing.
      traceProto.a(bfEvent);
      // lastTimestamp advances even when the delta was zero, so the written deltas always add up
      // to each event's offset.
      lastTimestamp = timestamp;
    }

    return (com.google.android.libraries.navigation.internal.zp.be) traceProto.t();
  }

  // Writes the scaled offset of the point from base as a delta from last, then stores the offset
  // in last.
  private static void addPositionDelta(com.google.android.libraries.navigation.internal.zp.bf.b event,
      GeoPoint latLng, GeoPoint base, GeoPoint last, double scale) {
    // Example: base.x 1000, point x 1250 and scale 0.1 give 25; with last.x at 20 the delta is 5.
    // Zero deltas are omitted, but last is updated anyway, so the chain continues.
    int x = (int) Math.round((latLng.x - base.x) * scale);
    int y = (int) Math.round((latLng.y - base.y) * scale);
    int deltaX = x - last.x;
    int deltaY = y - last.y;
    if (deltaX != 0) {
      if (event.c_3) {
        event.p();
        event.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf eventMessage =
          (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
      eventMessage.a |= 2;
      eventMessage.e_3 = deltaX;
    }
    if (deltaY != 0) {
      if (event.c_3) {
        event.p();
        event.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf eventMessage =
          (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
      eventMessage.a |= 4;
      eventMessage.f_3 = deltaY;
    }

    last.x = x;
    last.y = y;
  }

  private static void addRoute(com.google.android.libraries.navigation.internal.zp.bf.b event,
      com.google.android.libraries.navigation.internal.gq.ag routeMatch, GeoPoint base, GeoBounds bounds) {
    // Route points are metre offsets from base. Unlike addPositionDelta, the chain starts from (0,
    // 0) inside each call, so the first point is its full offset from base.
    double scale = 1.0 / GeoPoint.unitsPerMeter(GeoPoint.yToLatitude(base.y));
    com.google.android.libraries.navigation.internal.zp.bf.k.a_2 routePoly =
        (com.google.android.libraries.navigation.internal.zp.bf.k.a_2) com.google.android.libraries.navigation.internal.zp.bf.k.g.s();
    // The route value is written only when d() holds.
    if (routeMatch.d()) {
      int routeValue = routeMatch.b();
      if (routePoly.c_3) {
        routePoly.p();
        routePoly.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.zp.bf.k routeMessage =
          (com.google.android.libraries.navigation.internal.zp.bf.k) routePoly.b_4;
      routeMessage.a |= 1;
      routeMessage.b = routeValue;
    }
    // chunkCount counts points written so far and is passed to a() before each raw segment and to
    // b() before each polyline. Example: a segment yielding polylines of 3 and 2 points calls
    // a(0), b(0), three points, b(3), two points, and the next segment starts with a(5).
    int chunkCount = 0;
    int lastX = 0;
    int lastY = 0;
    for (com.google.android.libraries.navigation.internal.gq.aa rawSegment : routeMatch) {
      routePoly.a(chunkCount);
      // Each raw segment yields its polylines from a(bounds), using the bounds built from the
      // window's located events.
      for (Polyline subSegment : rawSegment.a(bounds)) {
        routePoly.b(chunkCount);
        for (int i = 0; i < subSegment.size(); ++i) {
          GeoPoint latLng = subSegment.get(i);
          int x = (int) Math.round((latLng.x - base.x) * scale);
          int y = (int) Math.round((latLng.y - base.y) * scale);
          // Deltas chain across segment and polyline boundaries, so a gap between two polylines
          // appears as one larger step.
          routePoly.c(x - lastX).d(y - lastY);
          ++chunkCount;
          lastX = x;
          lastY = y;
        }
      }
    }
    if (event.c_3) {
      event.p();
      event.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.zp.bf eventMessage =
        (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
    eventMessage.c_3 = (com.google.android.libraries.navigation.internal.zp.bf.k) routePoly.t();
    eventMessage.b_4 = 6;
  }

  /**
   * Writes the matched point's a flag and g value into a position message and attaches it as the
   * event's payload with kind 17. Both the baseline and the in-window snapped events use this
   * helper.
   */
  private static void addMatchedPoint(com.google.android.libraries.navigation.internal.zp.bf.b event,
      com.google.android.libraries.navigation.internal.bi.j matchedPoint) {
    com.google.android.libraries.navigation.internal.zp.bf.a_2.a_3 position =
        (com.google.android.libraries.navigation.internal.zp.bf.a_2.a_3) com.google.android.libraries.navigation.internal.zp.bf.a_2.d.s();
    boolean matchedFlag = matchedPoint.a;
    if (position.c_3) {
      position.p();
      position.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.zp.bf.a_2 positionMessage =
        (com.google.android.libraries.navigation.internal.zp.bf.a_2) position.b_4;
    positionMessage.a |= 1;
    positionMessage.b = matchedFlag;
    int matchedValue = matchedPoint.g;
    if (position.c_3) {
      position.p();
      position.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.zp.bf.a_2 positionMessage2 =
        (com.google.android.libraries.navigation.internal.zp.bf.a_2) position.b_4;
    positionMessage2.a |= 2;
    positionMessage2.c = matchedValue;
    com.google.android.libraries.navigation.internal.zp.bf.a_2 positionProto =
        (com.google.android.libraries.navigation.internal.zp.bf.a_2) position.t();
    if (event.c_3) {
      event.p();
      event.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.zp.bf eventMessage =
        (com.google.android.libraries.navigation.internal.zp.bf) event.b_4;
    eventMessage.c_3 = positionProto;
    eventMessage.b_4 = 17;
  }
}
