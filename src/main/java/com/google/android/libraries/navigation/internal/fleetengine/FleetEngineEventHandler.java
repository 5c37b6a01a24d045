/*
 * Keeps a fleet backend informed about one vehicle. Listener callbacks collect navigation,
 * location, vehicle-state and battery events, and the class sends them as periodic partial vehicle
 * updates. Callbacks store their latest values in atomic fields or in fields guarded by three
 * locks, and some of them also post an immediate send. Each send runs on a private handler thread:
 * sendLocationUpdate reschedules itself and fetches a token, buildUpdateRequest turns the stored
 * values into a request whose mask names only the fields it sets, and sendUpdate publishes it.
 * Route and status values count as delivered only after a publish returns, and backend failures
 * lengthen the interval up to one minute.
 */
package com.google.android.libraries.navigation.internal.fleetengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.FleetEngine;
import com.google.android.libraries.navigation.LatLng;
import com.google.android.libraries.navigation.LocationEvent;
import com.google.android.libraries.navigation.LocationUpdateException;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.RouteSegment;
import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.adh.ds;
import com.google.android.libraries.navigation.internal.aen.db;
import com.google.android.libraries.navigation.internal.aen.dc;
import com.google.android.libraries.navigation.internal.wl.c;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance serves one provider and vehicle pair, fixed at construction. It acts as the
 * navigator's arrival and route listener, the location listener, and the callback target that
 * updateScheduler receives three times.
 */
public class FleetEngineEventHandler implements Navigator.ArrivalListener, Navigator.a_2,
    RoadSnappedLocationProvider.LocationListener, com.google.android.libraries.navigation.internal.tk.i,
    com.google.android.libraries.navigation.internal.tk.o, c, com.google.android.libraries.navigation.internal.wl.e,
    com.google.android.libraries.navigation.internal.wl.f {
  private static final com.google.android.libraries.navigation.internal.za.d LOGGER = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/wm/a");
  /**
   * Ceiling for the backed-off interval: one minute is 60,000 ms, so the growth in sendUpdate and
   * the cap in fetchAuthToken never go past it.
   */
  private static final long MAX_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1L);
  private final String providerId;
  private final String vehicleId;
  private final Navigator navigator;
  private final RoadSnappedLocationProvider roadSnappedProvider;
  private final FleetEngine.StatusListener statusListener;
  private final FleetEngine.AuthTokenFactory authTokenFactory;
  private final FleetEngine.ErrorListener errorListener;
  /**
   * Bound to handlerThread's looper. Every send and every delayed reschedule is posted here, so
   * sends run one after another and never overlap.
   */
  private Handler handler;

  private final HandlerThread handlerThread;
  private final LocationManager locationManager;
  private final com.google.android.libraries.navigation.internal.wl.b updatePublisher;
  private final Context appContext;
  /**
   * True between start and stop. Callbacks return early while it is false, and compareAndSet on it
   * rejects a second start or a second stop.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);
  /**
   * Accuracy taken from the last built location update and passed to updateScheduler with each raw
   * fix; it stays 0 until the first send.
   */
  private final AtomicInteger lastAccuracy = new AtomicInteger(0);
  /**
   * Latest location from onLocationChanged. sendLocationUpdate reads its extras for the
   * road-snapped flag.
   */
  private final AtomicReference<Location> lastLocation = new AtomicReference<>();
  private final AtomicReference<Location> lastRawLocation = new AtomicReference<>();
  private final AtomicReference<Location> lastDeviceLocation = new AtomicReference<>();
  /**
   * Guarded by routeLock, like the next two route fields; sendUpdate clears it after a publish
   * that carried traffic.
   */
  private com.google.android.libraries.navigation.m routeTraffic;
  /**
   * Guarded by timeAndDistanceLock. buildUpdateRequest consumes it and sets it back to null, so
   * each value goes into at most one request.
   */
  private TimeAndDistance remainingTimeAndDistance;
  private final Object timeAndDistanceLock = new Object();
  /**
   * Set by b() and cleared only after a publish that carried a non-empty route segment, so a
   * failed publish leaves it to be sent again.
   */
  private String encodedRouteSegment;
  private com.google.android.libraries.navigation.internal.ael.k routeSegmentEndPoint;
  private final Object routeLock = new Object();
  private final com.google.android.libraries.navigation.internal.wl.d updateScheduler;
  /**
   * Effective send interval. It grows on backend failures and returns to configuredIntervalMs
   * after a success. It is volatile; it is written on the handler thread and by setUpdateInterval
   * on its caller's thread.
   */
  public volatile long updateIntervalMs = 10000L;
  /**
   * Base interval set through setUpdateInterval, which keeps it at 1,000 ms or more; the default
   * is 10 s.
   */
  private long configuredIntervalMs = 10000L;
  /**
   * UNKNOWN_VEHICLE_STATE keeps vehicle_state out of the mask until setVehicleState stores another
   * value.
   */
  private com.google.android.libraries.navigation.internal.ael.q vehicleState = com.google.android.libraries.navigation.internal.ael.q.UNKNOWN_VEHICLE_STATE;
  /**
   * Raised before each publish and reset after a success, so inside the catch it counts failed
   * attempts in a row; start also resets it.
   */
  private int consecutiveFailures;
  private int tokenFailures;
  /**
   * Shared battery builder: handleBatteryIntent writes into it, and buildDeviceSettings builds a
   * snapshot from it on each send.
   */
  private final com.google.android.libraries.navigation.internal.ael.a_2.a_3 batteryStatusBuilder = (com.google.android.libraries.navigation.internal.ael.a_2.a_3) com.google.android.libraries.navigation.internal.ael.a_2.d.s();
  private final Object statusLock = new Object();
  /**
   * Status last set by a callback; guarded by statusLock, as is previousNavigationStatus.
   */
  private com.google.android.libraries.navigation.internal.ael.e navigationStatus = com.google.android.libraries.navigation.internal.ael.e.UNKNOWN_NAVIGATION_STATUS;
  /**
   * Status last carried by a successful publish. navigation_status goes into the mask only while
   * navigationStatus differs from it, so a change is resent until one publish succeeds.
   */
  private com.google.android.libraries.navigation.internal.ael.e previousNavigationStatus = com.google.android.libraries.navigation.internal.ael.e.UNKNOWN_NAVIGATION_STATUS;
  private final BroadcastReceiver batteryReceiver = new b(this);
  private final com.google.android.libraries.navigation.internal.wl.g locationUpdateProcessor = new com.google.android.libraries.navigation.internal.wl.g();

  /**
   * Wires everything at once: it starts the send thread, registers the battery receiver and adds
   * itself to the navigator. release undoes these steps.
   */
  public FleetEngineEventHandler(String providerId, String vehicleId, Navigator navigator,
      RoadSnappedLocationProvider roadSnappedProvider, com.google.android.libraries.navigation.internal.wl.b updatePublisher,
      FleetEngine.StatusListener statusListener, FleetEngine.AuthTokenFactory authTokenFactory,
      FleetEngine.ErrorListener errorListener, Context context) {
    this.providerId = providerId;
    this.vehicleId = vehicleId;
    this.navigator = navigator;
    this.roadSnappedProvider = roadSnappedProvider;
    this.statusListener = statusListener;
    this.authTokenFactory = authTokenFactory;
    this.errorListener = errorListener;
    this.updatePublisher = updatePublisher;
    // The receiver is registered on the application context, and release unregisters it from the
    // same context.
    appContext = context.getApplicationContext();
    locationManager = (LocationManager) context.getSystemService("location");
    handlerThread = new com.didiglobal.booster.instrument.g("com.google.android.libraries.navigation.FleetEngineEventHandler",
        "\u200bcom.google.android.libraries.navigation.internal.wm.a");
    com.didiglobal.booster.instrument.i.a(handlerThread, "\u200bcom.google.android.libraries.navigation.internal.wm.a").start();
    // The priority is set after start, so the thread's first moments run at the default priority.
    handlerThread.setPriority(Thread.MAX_PRIORITY);
    // The thread is started first, so getLooper returns its prepared looper rather than null.
    handler = new Handler(handlerThread.getLooper());
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
    intentFilter.addAction("android.intent.action.BATTERY_LOW");
    // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state soon
    // after registering, not only at the next change.
    appContext.registerReceiver(batteryReceiver, intentFilter);
    navigator.addArrivalListener(this);
    navigator.a(this);
    // Created last, after the handler exists, because scheduleUpdate uses both the handler and
    // updateScheduler.
    updateScheduler = new com.google.android.libraries.navigation.internal.wl.d(this, this, this);
  }

  /**
   * Leaves every collaborator, the handler and the thread null. start, release and the callbacks
   * that reach the handler or navigator cannot be used on an instance built this way.
   */
  public FleetEngineEventHandler() {
    providerId = null;
    vehicleId = null;
    navigator = null;
    roadSnappedProvider = null;
    statusListener = null;
    authTokenFactory = null;
    errorListener = null;
    handler = null;
    handlerThread = null;
    locationManager = null;
    updatePublisher = null;
    appContext = null;
    updateScheduler = null;
  }

  /**
   * Undoes the constructor's registrations. quit drops any send still queued on the looper, and
   * started is left as it is.
   */
  public final void release() {
    appContext.unregisterReceiver(batteryReceiver);
    updatePublisher.close();
    navigator.removeArrivalListener(this);
    navigator.b(this);
    if (handlerThread != null) {
      handlerThread.quit();
    }
  }

  /**
   * Sends the first update at once with a delay of 0, then relies on sendLocationUpdate to
   * reschedule itself. Throws IllegalStateException when already started, and restarts both
   * failure counters at zero.
   */
  public final void start() {
    // compareAndSet lets only one caller move started from false to true. Its result and the
    // message go to checkState.
    Preconditions.checkState(started.compareAndSet(false, true), "already started");
    notifyStatus(FleetEngine.StatusListener.StatusLevel.DEBUG, "start FleetEngineEventHandler updates");
    consecutiveFailures = 0;
    tokenFailures = 0;
    scheduleUpdate(0L);
  }

  /**
   * Throws IllegalStateException when not started. Removing all callbacks cancels any pending
   * send; a send that runs after started turns false does not reschedule.
   */
  public final void stop() {
    Preconditions.checkState(started.compareAndSet(true, false), "already stopped");
    notifyStatus(FleetEngine.StatusListener.StatusLevel.DEBUG, "stop FleetEngineEventHandler updates");
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public final synchronized void e() {
    updateIntervalMs = configuredIntervalMs;
    handler.removeCallbacksAndMessages(null);
    scheduleUpdate(updateIntervalMs);
  }

  @Override
  public final boolean f() {
    return started.get();
  }

  @Override
  public final synchronized void g() {
    roadSnappedProvider.resetFreeNav();
  }

  /**
   * Posts a send after delayMillis without removing earlier posts. sendLocationUpdate clears all
   * pending posts when it runs, so several immediate requests collapse into one send plus one
   * periodic follow-up.
   */
  private final void scheduleUpdate(long delayMillis) {
    handler.postDelayed(this::sendLocationUpdate, delayMillis);
    updateScheduler.a();
  }

  /**
   * Example: 500 ms is stored as 1,000 ms. Only a value equal to the current configured interval
   * returns early, so asking for 500 while 1,000 is configured still clamps to 1,000 and restarts.
   */
  public void setUpdateInterval(long value, TimeUnit timeUnit) {
    long millis = timeUnit.toMillis(value);
    if (millis == configuredIntervalMs) {
      return;
    }
    configuredIntervalMs = millis;
    if (configuredIntervalMs < 1000L) {
      configuredIntervalMs = 1000L;
    }
    updateIntervalMs = configuredIntervalMs;
    updateScheduler.a(updateIntervalMs);
    // A running handler is restarted so the new interval applies at once: stop cancels the pending
    // send, and start sends immediately and resets the failure counters.
    if (started.get()) {
      stop();
      start();
    }
  }

  @Override
  public void onLocationChanged(LocationEvent locationEvent) {
    if (!started.get()) {
      return;
    }
    lastLocation.set(locationEvent.getLocation());
    updateScheduler.b();
  }

  @Override
  public void onRawLocationUpdate(LocationEvent locationEvent) {
    if (!started.get()) {
      return;
    }
    lastRawLocation.set(locationEvent.getLocation());
    // Passes the raw fix, the last stored location and the accuracy from the previous send.
    updateScheduler.a(lastRawLocation.get(), lastLocation.get(), lastAccuracy.get());
    if (!navigator.isGuidanceRunning()) {
      synchronized (statusLock) {
        navigationStatus = com.google.android.libraries.navigation.internal.ael.e.NO_GUIDANCE;
      }
    }
  }

  @Override
  public final void d() {
    if (!started.get()) {
      return;
    }
    synchronized (routeLock) {
      RouteSegment segment = navigator.getCurrentRouteSegment();
      routeTraffic = segment != null ? segment.a() : null;
    }
  }

  @Override
  public final void b() {
    if (!started.get()) {
      return;
    }
    updateScheduler.b();
    synchronized (statusLock) {
      navigationStatus = com.google.android.libraries.navigation.internal.ael.e.ENROUTE_TO_DESTINATION;
    }
    synchronized (timeAndDistanceLock) {
      remainingTimeAndDistance = navigator.getCurrentTimeAndDistance();
    }
    synchronized (routeLock) {
      RouteSegment segment = navigator.getCurrentRouteSegment();
      // With no current segment, all three route fields are cleared and the method returns before
      // posting a send.
      if (segment == null) {
        encodedRouteSegment = null;
        routeSegmentEndPoint = null;
        routeTraffic = null;
        return;
      }

      routeTraffic = segment.a();
      // Each LatLng is converted through zi.j and collected in route order; xx.a_2.a then encodes
      // the whole list into one string.
      List<com.google.android.libraries.navigation.internal.zi.o> tempList = new ArrayList<>(segment.getLatLngs().size());
      for (LatLng latLng : segment.getLatLngs()) {
        tempList.add(com.google.android.libraries.navigation.internal.zi.j.a(latLng.latitude, latLng.longitude).c());
      }
      encodedRouteSegment = com.google.android.libraries.navigation.internal.xx.a_2.a(new com.google.android.libraries.navigation.internal.zi.r(tempList));
      Waypoint waypoint = segment.getDestinationWaypoint();
      // A waypoint without a position yields no end point, so the route is then sent without
      // current_route_segment_end_point.
      if (waypoint == null || waypoint.getPosition() == null) {
        routeSegmentEndPoint = null;
      } else {
        // Every write to a builder first copies its message if it was already built.
        com.google.android.libraries.navigation.internal.adz.a_2.a_3 latLngBuilder = (com.google.android.libraries.navigation.internal.adz.a_2.a_3) com.google.android.libraries.navigation.internal.adz.a_2.c.s();
        double latitude = waypoint.getPosition().latitude;
        if (latLngBuilder.c_3) {
          latLngBuilder.p();
          latLngBuilder.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.adz.a_2) latLngBuilder.b_4).a = latitude;
        double longitude = waypoint.getPosition().longitude;
        if (latLngBuilder.c_3) {
          latLngBuilder.p();
          latLngBuilder.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.adz.a_2) latLngBuilder.b_4).b = longitude;
        com.google.android.libraries.navigation.internal.adz.a_2 latLng = (com.google.android.libraries.navigation.internal.adz.a_2) (com.google.android.libraries.navigation.internal.adh.at) latLngBuilder.t();

        // The waypoint message takes the built LatLng and an optional place id, and is then stored
        // as field a of the end-point message.
        com.google.android.libraries.navigation.internal.ael.i.a_2 waypointBuilder = (com.google.android.libraries.navigation.internal.ael.i.a_2) com.google.android.libraries.navigation.internal.ael.i.c.s();
        if (waypointBuilder.c_3) {
          waypointBuilder.p();
          waypointBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.i waypointMessage = (com.google.android.libraries.navigation.internal.ael.i) waypointBuilder.b_4;
        latLng.getClass();
        waypointMessage.a = latLng;
        // A null place id leaves that field unset; only the position is required.
        String placeId = waypoint.getPlaceId();
        if (placeId != null) {
          if (waypointBuilder.c_3) {
            waypointBuilder.p();
            waypointBuilder.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.ael.i placeMessage = (com.google.android.libraries.navigation.internal.ael.i) waypointBuilder.b_4;
          placeId.getClass();
          placeMessage.b = placeId;
        }
        com.google.android.libraries.navigation.internal.ael.k.a_2 endpointBuilder = (com.google.android.libraries.navigation.internal.ael.k.a_2) com.google.android.libraries.navigation.internal.ael.k.b.s();
        if (endpointBuilder.c_3) {
          endpointBuilder.p();
          endpointBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.k endpointMessage = (com.google.android.libraries.navigation.internal.ael.k) endpointBuilder.b_4;
        com.google.android.libraries.navigation.internal.ael.i builtWaypoint = (com.google.android.libraries.navigation.internal.ael.i) (com.google.android.libraries.navigation.internal.adh.at) waypointBuilder.t();
        builtWaypoint.getClass();
        endpointMessage.a = builtWaypoint;
        routeSegmentEndPoint = (com.google.android.libraries.navigation.internal.ael.k) (com.google.android.libraries.navigation.internal.adh.at) endpointBuilder.t();
      }
    }
    // Posted after routeLock is released; the send runs later on the handler thread and takes the
    // lock there.
    scheduleUpdate(0L);
  }

  @Override
  public final void a() {
    if (!started.get()) {
      return;
    }
    synchronized (timeAndDistanceLock) {
      remainingTimeAndDistance = navigator.getCurrentTimeAndDistance();
    }
  }

  @Override
  public void onArrival(ArrivalEvent arrivalEvent) {
    if (!started.get()) {
      return;
    }
    synchronized (statusLock) {
      navigationStatus = com.google.android.libraries.navigation.internal.ael.e.ARRIVED_AT_DESTINATION;
      if (navigationStatus != previousNavigationStatus) {
        scheduleUpdate(0L);
      }
    }
  }

  @Override
  public final void c() {
    if (!started.get()) {
      return;
    }
    synchronized (statusLock) {
      navigationStatus = com.google.android.libraries.navigation.internal.ael.e.OFF_ROUTE;
      if (navigationStatus != previousNavigationStatus) {
        scheduleUpdate(0L);
      }
    }
  }

  /**
   * Returns null for null input. Example: a clock at 5,000 s since the epoch with 600 s remaining
   * gives an arrival timestamp of 5,600 s.
   */
  private static ds etaTimestamp(TimeAndDistance timeAndDistance) {
    if (timeAndDistance != null) {
      // Milliseconds are truncated to whole seconds before the remaining seconds are added.
      long epochSeconds = System.currentTimeMillis() / 1000;
      ds.a_2 timestampBuilder = (ds.a_2) ds.c.s();
      long arrivalSeconds = epochSeconds + timeAndDistance.getSeconds();
      if (timestampBuilder.c_3) {
        timestampBuilder.p();
        timestampBuilder.c_3 = false;
      }
      ((ds) timestampBuilder.b_4).a = arrivalSeconds;
      return (ds) (com.google.android.libraries.navigation.internal.adh.at) timestampBuilder.t();
    }
    return null;
  }

  /**
   * Produces one step per entry of traffic.b, in order. Each step copies the entry's c and b
   * fields and maps the enum in its field a by ordinal through a_3.a. An empty list gives a
   * message with no steps.
   */
  private static com.google.android.libraries.navigation.internal.ael.j buildRouteTraffic(com.google.android.libraries.navigation.m traffic) {
    List<com.google.android.libraries.navigation.internal.aan.e.a_2> steps = new ArrayList<>();
    for (com.google.android.libraries.navigation.l segment : traffic.b) {
      com.google.android.libraries.navigation.internal.aan.e.a_2.b trafficBuilder = (com.google.android.libraries.navigation.internal.aan.e.a_2.b) com.google.android.libraries.navigation.internal.aan.e.a_2.e_3.s();
      // Each set field also marks its presence bit in the message's field a.
      if (trafficBuilder.c_3) {
        trafficBuilder.p();
        trafficBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.aan.e.a_2 step = (com.google.android.libraries.navigation.internal.aan.e.a_2) trafficBuilder.b_4;
      step.a |= 4;
      step.d = segment.c;
      if (trafficBuilder.c_3) {
        trafficBuilder.p();
        trafficBuilder.c_3 = false;
      }
      step = (com.google.android.libraries.navigation.internal.aan.e.a_2) trafficBuilder.b_4;
      step.a |= 2;
      step.c = segment.b;
      com.google.android.libraries.navigation.internal.aan.e.a_2.a_3 speed = com.google.android.libraries.navigation.internal.aan.e.a_2.a_3.a(segment.a.ordinal());
      if (trafficBuilder.c_3) {
        trafficBuilder.p();
        trafficBuilder.c_3 = false;
      }
      step = (com.google.android.libraries.navigation.internal.aan.e.a_2) trafficBuilder.b_4;
      step.b = speed.a;
      step.a |= 1;
      steps.add((com.google.android.libraries.navigation.internal.aan.e.a_2) (com.google.android.libraries.navigation.internal.adh.at) trafficBuilder.t());
    }
    com.google.android.libraries.navigation.internal.ael.j.a_2 routeTrafficBuilder = (com.google.android.libraries.navigation.internal.ael.j.a_2) com.google.android.libraries.navigation.internal.ael.j.b.s();

    com.google.android.libraries.navigation.internal.adh.at.b routeTrafficInfoBuilder = ((com.google.android.libraries.navigation.internal.aan.e.b) com.google.android.libraries.navigation.internal.aan.e.b.s())
        .a(steps);

    if (routeTrafficBuilder.c_3) {
      routeTrafficBuilder.p();
      routeTrafficBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.j routeTrafficMessage = (com.google.android.libraries.navigation.internal.ael.j) routeTrafficBuilder.b_4;
    com.google.android.libraries.navigation.internal.aan.e trafficInfo = (com.google.android.libraries.navigation.internal.aan.e) (com.google.android.libraries.navigation.internal.adh.at) routeTrafficInfoBuilder.t();
    trafficInfo.getClass();
    routeTrafficMessage.a = trafficInfo;
    return (com.google.android.libraries.navigation.internal.ael.j) (com.google.android.libraries.navigation.internal.adh.at) routeTrafficBuilder.t();
  }

  /**
   * Only a change posts an immediate send; setting the same state again does nothing. The new
   * state reaches the request through buildUpdateRequest.
   */
  public final void setVehicleState(com.google.android.libraries.navigation.internal.ael.q vehicleState) {
    if (this.vehicleState != vehicleState) {
      this.vehicleState = vehicleState;
      scheduleUpdate(0L);
    }
  }

  /**
   * Stores a location supplied by the caller next to the navigator's locations; the next send
   * reads it.
   */
  public final void setDeviceLocation(Location location) {
    lastDeviceLocation.set(location);
    updateScheduler.b();
  }

  /**
   * Runs only on the handler thread. Rescheduling comes first, so the chain of periodic sends
   * continues even if building or publishing below throws. When started is false, it sends once
   * without rescheduling.
   */
  private final void sendLocationUpdate() {
    // Thread check: this method, buildUpdateRequest and sendUpdate throw IllegalStateException
    // when called off the handler thread.
    Preconditions.checkState(handlerThread.getId() == Thread.currentThread().getId());
    if (started.get()) {
      handler.removeCallbacksAndMessages(null);
      scheduleUpdate(updateIntervalMs);
    }
    // A token failure returns null, and the update is still built and published with that null
    // token.
    String str = fetchAuthToken();
    Location location = lastLocation.get();
    // False when the location or its extras are missing, or when the extra is absent.
    boolean roadSnapped = location != null && location.getExtras() != null && location.getExtras().getBoolean("is_road_snapped", false);
    com.google.android.libraries.navigation.internal.ael.n update = locationUpdateProcessor.a(location, lastRawLocation.get(), lastDeviceLocation.get(), locationManager.isProviderEnabled("gps"), roadSnapped);

    // Uses the default av instance when the update has no o field, which stores accuracy 0.
    lastAccuracy.set((update.o == null ? com.google.android.libraries.navigation.internal.adh.av.b : update.o).a);
    sendUpdate(buildUpdateRequest(update), str);
  }

  /**
   * Adds each present or changed value to the vehicle message and records its field name in the
   * same order. The names become the update mask, so the mask names exactly the fields set here.
   */
  private final com.google.android.libraries.navigation.internal.ael.l buildUpdateRequest(com.google.android.libraries.navigation.internal.ael.n locationUpdate) {
    Preconditions.checkState(handlerThread.getId() == Thread.currentThread().getId());
    List<String> fields = new ArrayList<>();

    com.google.android.libraries.navigation.internal.ael.m.a_2 updateBuilder = (com.google.android.libraries.navigation.internal.ael.m.a_2) com.google.android.libraries.navigation.internal.ael.m.k.s();

    // The location goes in only if at least one of its a, p or t fields is set; otherwise
    // last_location stays out of the mask.
    if (locationUpdate.a != null || locationUpdate.p != null || locationUpdate.t != null) {
      if (updateBuilder.c_3) {
        updateBuilder.p();
        updateBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.ael.m updateMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
      locationUpdate.getClass();
      updateMessage.b = locationUpdate;
      fields.add("last_location");
    }
    if (vehicleState != com.google.android.libraries.navigation.internal.ael.q.UNKNOWN_VEHICLE_STATE) {
      com.google.android.libraries.navigation.internal.ael.q state = vehicleState;
      if (updateBuilder.c_3) {
        updateBuilder.p();
        updateBuilder.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4).a = state.a();
      fields.add("vehicle_state");
    }

    synchronized (statusLock) {
      // An unchanged status is left out, so it is not repeated on every periodic send.
      if (navigationStatus != previousNavigationStatus) {
        com.google.android.libraries.navigation.internal.ael.e status = navigationStatus;
        if (updateBuilder.c_3) {
          updateBuilder.p();
          updateBuilder.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4).i = status.a();
        fields.add("navigation_status");
      }
    }

    synchronized (routeLock) {
      // Route fields are not cleared here; sendUpdate clears them only after a publish returns.
      if (encodedRouteSegment != null) {
        fields.add("current_route_segment");
        String routeSegment = encodedRouteSegment;
        if (updateBuilder.c_3) {
          updateBuilder.p();
          updateBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.m updateMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
        routeSegment.getClass();
        updateMessage.c = routeSegment;
        // The end point is only ever sent together with a route segment.
        if (routeSegmentEndPoint != null) {
          fields.add("current_route_segment_end_point");
          com.google.android.libraries.navigation.internal.ael.k endPoint = routeSegmentEndPoint;
          if (updateBuilder.c_3) {
            updateBuilder.p();
            updateBuilder.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.ael.m endPointMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
          endPoint.getClass();
          endPointMessage.e = endPoint;
        }
      }
      // Traffic is added only when routeTraffic.a equals o.a; other values are kept but not sent.
      if (routeTraffic != null && routeTraffic.a == com.google.android.libraries.navigation.o.a) {
        com.google.android.libraries.navigation.internal.ael.j traffic = buildRouteTraffic(routeTraffic);
        if (updateBuilder.c_3) {
          updateBuilder.p();
          updateBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.m updateMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
        traffic.getClass();
        updateMessage.d = traffic;
        fields.add("current_route_segment_traffic");
      }
    }

    synchronized (timeAndDistanceLock) {
      // One stored value fills three fields: eta_to_first_waypoint, remaining_time_seconds and
      // remaining_distance_meters.
      if (remainingTimeAndDistance != null) {
        fields.add("eta_to_first_waypoint");
        ds eta = etaTimestamp(remainingTimeAndDistance);
        if (updateBuilder.c_3) {
          updateBuilder.p();
          updateBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.m updateMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
        eta.getClass();
        updateMessage.g = eta;
        fields.add("remaining_time_seconds");
        com.google.android.libraries.navigation.internal.adh.av.a_2 timeBuilder = (com.google.android.libraries.navigation.internal.adh.av.a_2) com.google.android.libraries.navigation.internal.adh.av.b.s();
        int seconds = remainingTimeAndDistance.getSeconds();
        if (timeBuilder.c_3) {
          timeBuilder.p();
          timeBuilder.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.adh.av) timeBuilder.b_4).a = seconds;
        if (updateBuilder.c_3) {
          updateBuilder.p();
          updateBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.m timeMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
        com.google.android.libraries.navigation.internal.adh.av remainingTime = (com.google.android.libraries.navigation.internal.adh.av) (com.google.android.libraries.navigation.internal.adh.at) timeBuilder.t();
        remainingTime.getClass();
        timeMessage.h = remainingTime;

        fields.add("remaining_distance_meters");
        com.google.android.libraries.navigation.internal.adh.av.a_2 distanceBuilder = (com.google.android.libraries.navigation.internal.adh.av.a_2) com.google.android.libraries.navigation.internal.adh.av.b.s();
        int meters = remainingTimeAndDistance.getMeters();
        if (distanceBuilder.c_3) {
          distanceBuilder.p();
          distanceBuilder.c_3 = false;
        }
        ((com.google.android.libraries.navigation.internal.adh.av) distanceBuilder.b_4).a = meters;
        if (updateBuilder.c_3) {
          updateBuilder.p();
          updateBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.ael.m distanceMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
        com.google.android.libraries.navigation.internal.adh.av remainingDistance = (com.google.android.libraries.navigation.internal.adh.av) (com.google.android.libraries.navigation.internal.adh.at) distanceBuilder.t();
        remainingDistance.getClass();
        distanceMessage.f = remainingDistance;
        // Cleared as soon as it is built into the request, not after the publish, so a failed
        // publish does not resend it until a() or b() supplies a new value.
        remainingTimeAndDistance = null;
      }
    }

    // Device settings go into every request, so even an update with no other fields carries
    // battery and power state.
    com.google.android.libraries.navigation.internal.ael.b deviceSettings = buildDeviceSettings();
    if (updateBuilder.c_3) {
      updateBuilder.p();
      updateBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.m settingsMessage = (com.google.android.libraries.navigation.internal.ael.m) updateBuilder.b_4;
    deviceSettings.getClass();
    settingsMessage.j = deviceSettings;
    fields.add("device_settings");

    // The outer request holds the mask, the device info, the vehicle name and the vehicle message.
    com.google.android.libraries.navigation.internal.ael.l.a_2 globalUpdateBuilder = (com.google.android.libraries.navigation.internal.ael.l.a_2) com.google.android.libraries.navigation.internal.ael.l.e.s();
    // Names of the fields that this request updates.
    com.google.android.libraries.navigation.internal.adh.at.b updateMaskBuilder = ((com.google.android.libraries.navigation.internal.adh.am.a_2) com.google.android.libraries.navigation.internal.adh.am.b.s())
        .a(fields);
    if (globalUpdateBuilder.c_3) {
      globalUpdateBuilder.p();
      globalUpdateBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.l maskRequest = (com.google.android.libraries.navigation.internal.ael.l) globalUpdateBuilder.b_4;
    com.google.android.libraries.navigation.internal.adh.am updateMask = (com.google.android.libraries.navigation.internal.adh.am) (com.google.android.libraries.navigation.internal.adh.at) updateMaskBuilder.t();
    updateMask.getClass();
    maskRequest.d = updateMask;

    com.google.android.libraries.navigation.internal.ael.g.a_2 deviceInfoBuilder = (com.google.android.libraries.navigation.internal.ael.g.a_2) com.google.android.libraries.navigation.internal.ael.g.f.s();
    // Device info comes from e.a and e.b, the OS release and API level,
    // NavigationApi.getNavSDKVersion and Build.MODEL. Each getClass call throws
    // NullPointerException for a null value.
    String value = e.a();
    if (deviceInfoBuilder.c_3) {
      deviceInfoBuilder.p();
      deviceInfoBuilder.c_3 = false;
    }
    value.getClass();
    ((com.google.android.libraries.navigation.internal.ael.g) deviceInfoBuilder.b_4).b = value;
    value = e.b();
    if (deviceInfoBuilder.c_3) {
      deviceInfoBuilder.p();
      deviceInfoBuilder.c_3 = false;
    }
    value.getClass();
    ((com.google.android.libraries.navigation.internal.ael.g) deviceInfoBuilder.b_4).a = value;
    value = String.format("Android %s, API %d", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    if (deviceInfoBuilder.c_3) {
      deviceInfoBuilder.p();
      deviceInfoBuilder.c_3 = false;
    }
    value.getClass();
    ((com.google.android.libraries.navigation.internal.ael.g) deviceInfoBuilder.b_4).d = value;
    value = NavigationApi.getNavSDKVersion();
    if (deviceInfoBuilder.c_3) {
      deviceInfoBuilder.p();
      deviceInfoBuilder.c_3 = false;
    }
    value.getClass();
    ((com.google.android.libraries.navigation.internal.ael.g) deviceInfoBuilder.b_4).c = value;
    value = Build.MODEL;
    if (deviceInfoBuilder.c_3) {
      deviceInfoBuilder.p();
      deviceInfoBuilder.c_3 = false;
    }
    value.getClass();
    ((com.google.android.libraries.navigation.internal.ael.g) deviceInfoBuilder.b_4).e = value;
    com.google.android.libraries.navigation.internal.ael.g deviceInfo = (com.google.android.libraries.navigation.internal.ael.g) (com.google.android.libraries.navigation.internal.adh.at) deviceInfoBuilder.t();
    if (globalUpdateBuilder.c_3) {
      globalUpdateBuilder.p();
      globalUpdateBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.l infoRequest = (com.google.android.libraries.navigation.internal.ael.l) globalUpdateBuilder.b_4;
    deviceInfo.getClass();
    infoRequest.a = deviceInfo;

    // Example: provider "p1" and vehicle "v7" give "providers/p1/vehicles/v7".
    String vehicleName = String.format("providers/%s/vehicles/%s", providerId, vehicleId);
    if (globalUpdateBuilder.c_3) {
      globalUpdateBuilder.p();
      globalUpdateBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.l nameRequest = (com.google.android.libraries.navigation.internal.ael.l) globalUpdateBuilder.b_4;
    vehicleName.getClass();
    nameRequest.b = vehicleName;
    // Built only after every field above has been set on the builder.
    com.google.android.libraries.navigation.internal.ael.m vehicleUpdate = (com.google.android.libraries.navigation.internal.ael.m) (com.google.android.libraries.navigation.internal.adh.at) updateBuilder.t();
    if (globalUpdateBuilder.c_3) {
      globalUpdateBuilder.p();
      globalUpdateBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.l vehicleRequest = (com.google.android.libraries.navigation.internal.ael.l) globalUpdateBuilder.b_4;
    vehicleUpdate.getClass();
    vehicleRequest.c = vehicleUpdate;

    return (com.google.android.libraries.navigation.internal.ael.l) (com.google.android.libraries.navigation.internal.adh.at) globalUpdateBuilder.t();
  }

  /**
   * Passes the current interval as ttlMs; at a 10,000 ms interval, ttl is 10,000 ms.
   */
  private void sendUpdate(com.google.android.libraries.navigation.internal.ael.l locationUpdate, String authToken) {
    Preconditions.checkState(handlerThread.getId() == Thread.currentThread().getId());
    try {
      // Counted before the attempt, so the catch reports the attempts since the last success, for
      // example "attempt 3" for the third failure in a row.
      consecutiveFailures++;
      long ttlMs = 1L * updateIntervalMs;
      updatePublisher.a(locationUpdate, ttlMs, authToken);

      // Reached only when the publish returned. A sent non-empty route segment clears the route
      // and its end point, and sent traffic clears routeTraffic.
      synchronized (routeLock) {
        if (!(locationUpdate.c == null ? com.google.android.libraries.navigation.internal.ael.m.k : locationUpdate.c).c.isEmpty()) {
          encodedRouteSegment = null;
          routeSegmentEndPoint = null;
        }
        if ((locationUpdate.c == null ? com.google.android.libraries.navigation.internal.ael.m.k : locationUpdate.c).d != null) {
          routeTraffic = null;
        }
      }
      synchronized (statusLock) {
        // The mask shows whether a status was sent. The sent code is mapped back, and a code with
        // no enum value records UNRECOGNIZED.
        if ((locationUpdate.d == null ? com.google.android.libraries.navigation.internal.adh.am.b : locationUpdate.d).a.contains("navigation_status")) {
          com.google.android.libraries.navigation.internal.ael.e status = com.google.android.libraries.navigation.internal.ael.e.a((locationUpdate.c == null ? com.google.android.libraries.navigation.internal.ael.m.k : locationUpdate.c).i);
          previousNavigationStatus = status != null ? status : com.google.android.libraries.navigation.internal.ael.e.UNRECOGNIZED;
        }
      }
      consecutiveFailures = 0;
      notifyStatus(FleetEngine.StatusListener.StatusLevel.DEBUG, "successful update");
      // After backoff, the first success restores the configured interval and reschedules through
      // e().
      if (updateIntervalMs > configuredIntervalMs) {
        e();
      }
    } catch (dc e) {
      notifyStatus(FleetEngine.StatusListener.StatusLevel.WARNING, "failed update");
      // A dc whose code matches db.f is reported as vehicle not found and leaves the interval
      // unchanged; every other dc backs off.
      if (db.f.p.equals(e.a.p)) {
        errorListener.onLocationUpdateError(new LocationUpdateException("vehicle not found", e, 1, false));
      } else {
        // Example: 10,000 ms becomes 11,000, then 12,100, then 13,310, and keeps growing until it
        // is capped at 60,000.
        updateIntervalMs = (int) (updateIntervalMs * 1.1);
        if (updateIntervalMs > MAX_INTERVAL_MS) {
          updateIntervalMs = MAX_INTERVAL_MS;
        }
        // The send already posted keeps its earlier delay; the longer interval applies when the
        // next send reschedules.
        updateScheduler.a(updateIntervalMs);

        errorListener.onLocationUpdateError(new LocationUpdateException("backend connectivity issue (attempt " + consecutiveFailures + ")", e, 2, true));
      }
    } catch (Exception e) {
      errorListener.onLocationUpdateError(new LocationUpdateException("unknown error", e, 3, false));
    }
  }

  /**
   * tokenFailures counts failed attempts in a row, the same way as consecutiveFailures. A token
   * error caps the interval at 60,000 ms and passes it to updateScheduler, but does not lengthen
   * it.
   */
  private final String fetchAuthToken() {
    try {
      tokenFailures++;
      String str = authTokenFactory.getVehicleServiceToken();
      tokenFailures = 0;
      return str;
    } catch (Exception e) {
      updateIntervalMs = (int) (updateIntervalMs * 1.0);
      if (updateIntervalMs > MAX_INTERVAL_MS) {
        updateIntervalMs = MAX_INTERVAL_MS;
      }
      updateScheduler.a(updateIntervalMs);

      errorListener.onLocationUpdateError(new LocationUpdateException("the provided AuthTokenFactory threw an exception while generating a vehicle service token (attempt " + tokenFailures + ")", e, 0, true));
      return null;
    }
  }

  @Override
  public final void a(String message) {
    notifyStatus(FleetEngine.StatusListener.StatusLevel.WARNING, message);
  }

  /**
   * statusListener may be null, and then messages are dropped.
   */
  private final void notifyStatus(FleetEngine.StatusListener.StatusLevel statusLevel, String message) {
    if (statusListener != null) {
      statusListener.updateStatus(statusLevel, message);
    }
  }

  /**
   * Called on every send, so power state is read fresh each time, while battery state comes from
   * the last broadcast written into the shared builder.
   */
  private final com.google.android.libraries.navigation.internal.ael.b buildDeviceSettings() {
    com.google.android.libraries.navigation.internal.ael.b.a_2 deviceSettingsBuilder = (com.google.android.libraries.navigation.internal.ael.b.a_2) com.google.android.libraries.navigation.internal.ael.b.e.s();
    PowerManager powerManager = (PowerManager) appContext.getSystemService("power");

    // getLocationPowerSaveMode exists from API 28; on older devices the field keeps its default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      com.google.android.libraries.navigation.internal.ael.d locationPowerSaveMode;
      // Values 0 to 4 match PowerManager's LOCATION_MODE constants, and anything else maps to the
      // unknown mode.
      switch (powerManager.getLocationPowerSaveMode()) {
        case 0:
          locationPowerSaveMode = com.google.android.libraries.navigation.internal.ael.d.LOCATION_MODE_NO_CHANGE;
          break;
        case 1:
          locationPowerSaveMode = com.google.android.libraries.navigation.internal.ael.d.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF;
          break;
        case 2:
          locationPowerSaveMode = com.google.android.libraries.navigation.internal.ael.d.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF;
          break;
        case 3:
          locationPowerSaveMode = com.google.android.libraries.navigation.internal.ael.d.LOCATION_MODE_FOREGROUND_ONLY;
          break;
        case 4:
          locationPowerSaveMode = com.google.android.libraries.navigation.internal.ael.d.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF;
          break;
        default:
          locationPowerSaveMode = com.google.android.libraries.navigation.internal.ael.d.UNKNOWN_LOCATION_POWER_SAVE_MODE;
          break;
      }
      if (deviceSettingsBuilder.c_3) {
        deviceSettingsBuilder.p();
        deviceSettingsBuilder.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.ael.b) deviceSettingsBuilder.b_4).a = locationPowerSaveMode.a();
    }
    // isPowerSaveMode and isInteractive exist from API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      boolean powerSaveMode = powerManager.isPowerSaveMode();
      if (deviceSettingsBuilder.c_3) {
        deviceSettingsBuilder.p();
        deviceSettingsBuilder.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.ael.b) deviceSettingsBuilder.b_4).b_4 = powerSaveMode;
      boolean interactive = powerManager.isInteractive();
      if (deviceSettingsBuilder.c_3) {
        deviceSettingsBuilder.p();
        deviceSettingsBuilder.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.ael.b) deviceSettingsBuilder.b_4).c = interactive;
    }
    // Builds from the shared builder; later battery broadcasts write into it again, and the next
    // send picks that up.
    com.google.android.libraries.navigation.internal.ael.a_2 batteryStatus = (com.google.android.libraries.navigation.internal.ael.a_2) (com.google.android.libraries.navigation.internal.adh.at) batteryStatusBuilder.t();
    if (deviceSettingsBuilder.c_3) {
      deviceSettingsBuilder.p();
      deviceSettingsBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.ael.b settingsMessage = (com.google.android.libraries.navigation.internal.ael.b) deviceSettingsBuilder.b_4;
    batteryStatus.getClass();
    settingsMessage.d = batteryStatus;
    return (com.google.android.libraries.navigation.internal.ael.b) (com.google.android.libraries.navigation.internal.adh.at) deviceSettingsBuilder.t();
  }

  final void handleBatteryIntent(Intent intent) {
    // BATTERY_LOW only sets the low status and returns, leaving the percentage and power source
    // from the last BATTERY_CHANGED.
    if ("android.intent.action.BATTERY_LOW".equals(intent.getAction())) {
      com.google.android.libraries.navigation.internal.ael.c lowStatus = com.google.android.libraries.navigation.internal.ael.c.BATTERY_STATUS_POWER_LOW;
      if (batteryStatusBuilder.c_3) {
        batteryStatusBuilder.p();
        batteryStatusBuilder.c_3 = false;
      }
      ((com.google.android.libraries.navigation.internal.ael.a_2) batteryStatusBuilder.b_4).a = lowStatus.a();
      return;
    }

    com.google.android.libraries.navigation.internal.ael.c batteryStatus;
    // Codes 2 to 5 are BatteryManager's charging, discharging, not charging and full. Code 1, a
    // missing extra (-1) and any other value map to unknown.
    switch (intent.getIntExtra("status", -1)) {
      case 2:
        batteryStatus = com.google.android.libraries.navigation.internal.ael.c.BATTERY_STATUS_CHARGING;
        break;
      case 3:
        batteryStatus = com.google.android.libraries.navigation.internal.ael.c.BATTERY_STATUS_DISCHARGING;
        break;
      case 4:
        batteryStatus = com.google.android.libraries.navigation.internal.ael.c.BATTERY_STATUS_NOT_CHARGING;
        break;
      case 5:
        batteryStatus = com.google.android.libraries.navigation.internal.ael.c.BATTERY_STATUS_FULL;
        break;
      case 1:
      default:
        batteryStatus = com.google.android.libraries.navigation.internal.ael.c.UNKNOWN_BATTERY_STATUS;
        break;
    }
    if (batteryStatusBuilder.c_3) {
      batteryStatusBuilder.p();
      batteryStatusBuilder.c_3 = false;
    }
    ((com.google.android.libraries.navigation.internal.ael.a_2) batteryStatusBuilder.b_4).a = batteryStatus.a();

    // Missing extras give level 0 and scale 1, which is 0 percent.
    int level = intent.getIntExtra("level", 0);
    int scale = intent.getIntExtra("scale", 1);
    // Computed in int before widening to float, so fractions are dropped: level 57 of 100 gives
    // 57, and level 1 of 3 gives 33.
    float percent = level * 100 / scale;
    if (batteryStatusBuilder.c_3) {
      batteryStatusBuilder.p();
      batteryStatusBuilder.c_3 = false;
    }
    ((com.google.android.libraries.navigation.internal.ael.a_2) batteryStatusBuilder.b_4).c = percent;

    com.google.android.libraries.navigation.internal.ael.h powerSource;
    // Codes 1, 2 and 4 are BatteryManager's AC, USB and wireless plug types. Code 0, a missing
    // extra (-1) and any other value map to unplugged.
    switch (intent.getIntExtra("plugged", -1)) {
      case 1:
        powerSource = com.google.android.libraries.navigation.internal.ael.h.POWER_SOURCE_AC;
        break;
      case 2:
        powerSource = com.google.android.libraries.navigation.internal.ael.h.POWER_SOURCE_USB;
        break;
      case 4:
        powerSource = com.google.android.libraries.navigation.internal.ael.h.POWER_SOURCE_WIRELESS;
        break;
      default:
        powerSource = com.google.android.libraries.navigation.internal.ael.h.POWER_SOURCE_UNPLUGGED;
        break;
    }
    if (batteryStatusBuilder.c_3) {
      batteryStatusBuilder.p();
      batteryStatusBuilder.c_3 = false;
    }
    ((com.google.android.libraries.navigation.internal.ael.a_2) batteryStatusBuilder.b_4).b = powerSource.a();
  }
}
