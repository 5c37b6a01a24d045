/*
 * Follows progress along one route and turns location fixes into guidance events for a listener.
 * The constructor flattens the route into routeData and routeSteps. start() enables event
 * processing. Each onLocationUpdate then builds a location state, snaps it to the route, refreshes
 * distance and ETA, and decides whether the fix counts as on route. It then advances stepIndex and
 * segmentIndex and collects events that dispatchResults hands to the listener. stepIndex,
 * segmentIndex, approachingNotified and distanceAlongRoute are shared by these helpers and move
 * together. When guiderJni is set, most public methods forward to it instead, and its events and
 * snapshots are converted into the same result types.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.al;
import com.google.android.apps.gmm.map.api.model.z;
import com.google.android.libraries.geo.navcore.guider.jni.RouteGuiderJni;
import com.google.android.libraries.navigation.internal.aci.ag;
import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.acj.di;
import com.google.android.libraries.navigation.internal.acj.m;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.afd.bz;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.route2.ao;
import com.google.android.libraries.navigation.internal.route2.ax;
import com.google.android.libraries.navigation.internal.route2.k;
import com.google.android.libraries.navigation.internal.route3.f;
import com.google.android.libraries.navigation.internal.route3.i;
import com.google.android.libraries.navigation.internal.mb.e;
import com.google.android.libraries.navigation.internal.mr.s;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.android.libraries.navigation.internal.tu.b;
import com.google.android.libraries.navigation.internal.tu.h;
import com.google.android.libraries.navigation.internal.tu.j;
import com.google.android.libraries.navigation.internal.tu.l;
import com.google.android.libraries.navigation.internal.tu.n;
import com.google.android.libraries.navigation.internal.tu.q;
import com.google.android.libraries.navigation.internal.tu.u;
import com.google.android.libraries.navigation.internal.tu.v;
import com.google.android.libraries.navigation.internal.tu.w;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ff;
import com.google.android.libraries.navigation.internal.za.c;
import com.google.android.libraries.navigation.internal.za.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Two paths share this class: a guider reached through guiderJni, and the Java path driven by the
 * fields below, which start, pause, reset and onLocationUpdate advance.
 */
public class RouteGuider {
    private static final d logger = d.a("com/google/android/libraries/navigation/internal/tt/a");

    /**
     * Read throughout for vertex positions, the per-vertex values in route.x, and ETAs at a given
     * distance.
     */
    public final aa route;
    /**
     * Built once from route in the constructor; its e() list is indexed by stepIndex and its f()
     * list by segmentIndex.
     */
    private final w routeData;
    private final e listener;
    /**
     * Supplies the step-transition threshold passed to shouldAnnounce and decides whether traffic
     * pruning rules apply to previousLocation.
     */
    private final s routeState;

    private q lastLocation;
    /**
     * An earlier fix that updateLocation keeps only while it still shares a pending step id with
     * the newest fix; while non-null it forces the update to count as announceable.
     */
    private q previousLocation;
    /**
     * Closest route point for the latest fix, or null while off route; shouldAnnounce and
     * getCurrentStepLocation read it.
     */
    private al locationOnRoute;
    /**
     * Match from the latest update; updateLocation clears it when shouldRecalculateOn fires.
     */
    private i routeMatch;
    /**
     * Set by applyLocation as route.x at the matched vertex plus the distance from that vertex to
     * the snapped point.
     */
    private double distanceAlongRoute;
    /**
     * Only shrinks after construction: applyLocation keeps the minimum of it and each
     * nearest-point distance, and isApproachingStop uses it as its base limit.
     */
    private double nearestStopDistance;
    /**
     * Distance reported in the guidance state; zero unless updateStopDistance finds a matching
     * stop entry.
     */
    private double stopDistance;
    /**
     * Starts at -1 and is what getCurrentStepIndex returns on the Java path.
     */
    private int currentStepIndex;
    /**
     * Index into routeData.e(); -1 while off route.
     */
    private int stepIndex;
    /**
     * Copy of stepIndex taken at the start of each update so advanceSteps can tell a step-by-step
     * move from a jump.
     */
    private int previousStepIndex;
    /**
     * Index into routeData.f() of the next segment still to be reached; -1 while off route and
     * equal to the list size once every segment has been reached.
     */
    private int segmentIndex;
    /**
     * Set after an approaching event so emitStepEvents sends at most one per segment; cleared
     * whenever segmentIndex changes.
     */
    private boolean approachingNotified;
    private k etaEstimate;
    private k etaEstimateWithTraffic;
    /**
     * Once set, updateLocation returns empty results without touching any progress field.
     */
    private boolean finished;
    private boolean onRoute;
    /**
     * True while the fix is not c() and lies near the stop; lets isSegmentReached check segments
     * even when onRoute is false.
     */
    private boolean stopActive;
    /**
     * Sticky: becomes true the first time a fix reports c() and is never cleared, which can switch
     * getStepLength to zero.
     */
    private boolean everMoving;
    public final boolean trafficEnabled;
    private boolean started;
    /**
     * Zero means on route for isOnRoute; each update that is not announceable increments it.
     */
    private int offRouteCount;
    private boolean notifiedOffRoute = false;
    private RouteGuiderJni guiderJni;
    /**
     * Static steps that can be announced with this route (does not depend on route progress).
     */
    private final List<ao> routeSteps = new ArrayList();

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static RouteGuider create(aa route, e listener, s routeState, f lastLocation) {
        return new RouteGuider(route, listener, routeState, lastLocation);
    }

    private RouteGuider(aa route, e listener, s routeState, f lastLocation) {
        this.route = route;
        // buildRouteData also fills routeSteps, which field initialization has already created
        // before this body runs.
        this.routeData = buildRouteData(route, routeSteps);
        this.listener = listener;
        this.routeState = routeState;
        // routeData.a() is passed as the time argument of buildLocationState, exactly as
        // onLocationUpdate does.
        this.previousLocation = lastLocation != null ? buildLocationState(lastLocation, routeData.a()) : null;
        this.distanceAlongRoute = 0.0;
        this.currentStepIndex = -1;
        this.etaEstimate = route.y;
        this.etaEstimateWithTraffic = route.q();
        this.stepIndex = 0;
        this.previousStepIndex = 0;
        // Read once here; updateLocation uses it to choose how previousLocation is pruned.
        this.trafficEnabled = routeState.ah();
        l firstStop = routeData.o();
        // Distance between routeData.o() and the first point of route.i_3, or Double.MAX_VALUE
        // when o() is null; updateLocation never calls isApproachingStop in that case because it
        // checks the same o() for null.
        this.nearestStopDistance =
                firstStop == null
                        ? Double.MAX_VALUE
                        : com.google.android.apps.gmm.map.api.model.aa.a(firstStop.a(), firstStop.b())
                                .d(route.i_3.a(0));

        // An empty guidance list is only logged; processSegments can then never set finished,
        // because that requires a non-empty list.
        if (routeData.f().isEmpty()) {
            o.a(logger, "Attempt to navigate a route without step guidances");
        }
    }

    /**
     * Starts navigation.
     */
    public final void start() {
        // The native guider produces its own start events, which are converted and dispatched like
        // Java results.
        if (guiderJni != null) {
            dispatchResults(buildGuidanceEvents(guiderJni.a()));
        } else {
            // Without started, processSegments does nothing, so no segment or approaching events
            // are produced before this call.
            started = true;

            // A current step that starts at the first route vertex is processed right away.
            if (lastLocation != null
                    && stepIndex != -1
                    && routeData.e().get(stepIndex).b() == 0) {
                n resultsBuilder = new b();
                // Distance 0.0 with a null match takes the distance-based branch of
                // processSegments, and speed 0.0 makes getSegmentRemaining rely only on each
                // segment's own c() value.
                processSegments(resultsBuilder, lastLocation, 0.0, null, 0.0);
                dispatchResults(resultsBuilder.a());
            } else {
                // Sets segmentIndex to 0, clearing approachingNotified if that changes the index,
                // so the first update starts from the first segment.
                resetStepIndex();
            }
        }
    }

    public final void pause() {
        if (guiderJni != null) {
            guiderJni.b();
        } else {
            // Location updates still refresh distance, ETA and route state; only event processing
            // stops until start() is called again.
            started = false;
        }
    }

    public final void reset() {
        if (guiderJni != null) {
            guiderJni.e();
        } else {
            // Recomputes both ETAs and the stop distance from the current distanceAlongRoute and
            // allows a new off-route notice.
            etaEstimate = route.i(distanceAlongRoute);
            etaEstimateWithTraffic = route.j(distanceAlongRoute);
            updateStopDistance();
            notifiedOffRoute = false;
        }
    }

    /**
     * Turns the route into the guidance data: step and segment records, a delta-encoded shape,
     * start and optional end, stops and waypoints.
     */
    private static w buildRouteData(aa route, List<ao> routeSteps) {
        // route.a(0) bounds how many entries collectRouteSteps and collectSteps take, while
        // buildSteps converts every segment record.
        int segmentCount = route.a(0);
        ai[] routeSegments = route.i();

        // collectRouteSteps flattens the A lists in the same order buildSegmentInfos numbers them
        // with its running counter, so that counter lines up with positions in routeSteps.
        collectRouteSteps(routeSegments, segmentCount, routeSteps);
        List<com.google.android.libraries.navigation.internal.tu.s> steps = buildSteps(routeSegments);

        List<u> stepGuidances = collectSteps(steps, segmentCount);

        // checkNotNull throws NullPointerException when the route has no start location; the end
        // location and stops below are optional and only set when present.
        v builder =
                new j()
                        .a(route.P)
                        .a(route.f_3)
                        .a(buildShape(route.l()))
                        .a(route.j)
                        .a(steps)
                        .b(stepGuidances)
                        .a(route.x())
                        .b(route.d())
                        .c(route.g_3)
                        .d(route.B())
                        .b(route.r())
                        .a(route.m_2)
                        .a(toLocation(com.google.common.base.Preconditions.checkNotNull(route.k_2[0].d_3)));
        com.google.android.apps.gmm.map.api.model.s endLocation = route.k_2[1].d_3;
        if (endLocation != null) {
            builder.b(toLocation(endLocation));
        }
        cf stops = route.n_3;
        if (stops != null) {
            builder.a(stops);
        }

        // Each waypoint becomes a small message carrying its index and its id, built on a fresh
        // builder.
        dw<ax> waypoints = dw.a(route.l);
        if (!waypoints.isEmpty()) {
            List<di> argus = new ArrayList<>();

            for (ax waypoint : waypoints) {
                di.a_2 argusBuilder = (di.a_2) di.d.s();
                int waypointIndex = waypoint.b();
                // The builder copies its message before the first write.
                if (argusBuilder.c_3) {
                    argusBuilder.p();
                    argusBuilder.c_3 = false;
                }
                di indexMessage = (di) argusBuilder.b_4;
                // Sets presence bit 1 together with the index field.
                indexMessage.a |= 1;
                indexMessage.b = waypointIndex;
                ag waypointId = waypoint.a().b();
                if (argusBuilder.c_3) {
                    argusBuilder.p();
                    argusBuilder.c_3 = false;
                }
                di idMessage = (di) argusBuilder.b_4;
                // getClass() throws NullPointerException for a missing id before it is stored with
                // presence bit 2.
                waypointId.getClass();
                idMessage.c = waypointId;
                idMessage.a |= 2;
                // t() builds the finished message from the builder.
                argus.add((di) (at) argusBuilder.t());
            }

            builder.c(argus);
        }
        return builder.a();
    }

    /**
     * Delta-encodes the polyline: each vertex contributes its c() and e() values minus those of
     * the previous vertex, starting from zero. For example, vertices (100, 200) and (103, 198)
     * become (100, 200) and (3, -2).
     */
    private static m buildShape(af polyline) {
        m.a_2 shapeBuilder = (m.a_2) m.c.s();
        int prevE5Lat = 0;
        int prevE5Lng = 0;

        // Two entries of b per vertex, so b.length / 2 is the vertex count.
        for (int i = 0; i < polyline.b.length / 2; i++) {
            com.google.android.apps.gmm.map.api.model.aa p = polyline.a(i);
            int lat = p.c();
            int lng = p.e();
            shapeBuilder.a((lat - prevE5Lat)).b(lng - prevE5Lng);

            prevE5Lat = lat;
            prevE5Lng = lng;
        }

        return (m) (at) shapeBuilder.t();
    }

    /**
     * Creates one step record per segment record, numbered by position, and numbers its A entries
     * after all entries of earlier records. With A sizes 3 and 2, the first step's entries get 0
     * to 2 and the second's get 3 and 4.
     */
    private static List<com.google.android.libraries.navigation.internal.tu.s> buildSteps(ai[] routeSegments) {
        List<com.google.android.libraries.navigation.internal.tu.s> steps = new ArrayList<>();

        int stepIndex = 0;
        int segmentCount = 0;

        for (ai stepData : routeSegments) {
            com.google.android.libraries.navigation.internal.tu.s step =
                    new com.google.android.libraries.navigation.internal.tu.f()
                            .a(stepIndex)
                            .b(stepData.i)
                            .c(stepData.h)
                            .d(stepData.j)
                            .e(stepData.k)
                            .a(stepData.d)
                            .f(stepData.l)
                            .a(
                                    buildSegmentInfos(
                                            stepData.A,
                                            stepIndex,
                                            segmentCount))
                            .a();
            steps.add(step);
            ++stepIndex;
            // Advances the running offset only after buildSegmentInfos has used the old value for
            // this step.
            segmentCount += stepData.A.size();
        }

        return steps;
    }

    /**
     * Flattens the h() lists of the first min(segmentCount, steps.size()) steps, in step order,
     * into one list.
     */
    private static List<u> collectSteps(
            List<com.google.android.libraries.navigation.internal.tu.s> steps, int segmentCount) {
        List<u> guidances = new ArrayList<>();

        for (int i = 0; i < segmentCount && i < steps.size(); ++i) {
            guidances.addAll((steps.get(i)).h());
        }

        return guidances;
    }

    /**
     * Fills routeSteps with the A entries of the first min(segmentCount, routeSegments.length)
     * records; buildGuidanceEvents and both emit methods index into it.
     */
    private static void collectRouteSteps(
            ai[] routeSegments, int segmentCount, List<ao> routeSteps) {
        for (int i = 0; i < segmentCount && i < routeSegments.length; ++i) {
            routeSteps.addAll(routeSegments[i].A);
        }
    }

    /**
     * segmentCount is a local copy here, so incrementing it numbers this step's entries
     * consecutively without affecting the caller.
     */
    private static List<u> buildSegmentInfos(
            List<ao> si,
            int stepIndex,
            int segmentCount) {
        List<u> segmentInfos = new ArrayList<>();

        for (ao s : si) {
            u segmentInfo =
                    new h()
                            .a(stepIndex)
                            .b(segmentCount)
                            .c(s.d)
                            .d(s.c)
                            .e(s.b)
                            .a(s.a)
                            .a(s.b())
                            .a(s.e)
                            .a();
            segmentInfos.add(segmentInfo);
            ++segmentCount;
        }

        return segmentInfos;
    }

    private static l toLocation(com.google.android.apps.gmm.map.api.model.s location) {
        return l.a(location.a, location.b_4);
    }

    /**
     * Bearing and speed come from D() and E() only when d() holds and both B() and C() are
     * non-null; otherwise the raw getBearing() and getSpeed() values are used.
     */
    private static q buildLocationState(f location, long now) {
        com.google.android.apps.gmm.map.api.model.aa lastSnappedLatLng = location.C();
        float bearing;
        float speed;
        if (location.d() && location.B() != null && lastSnappedLatLng != null) {
            bearing = location.D();
            speed = location.E();
        } else {
            bearing = location.getBearing();
            speed = location.getSpeed();
        }

        l coordinate = l.a(location.I().a, location.I().b_4);
        // A null set of pending step ids becomes an empty list, which makes sharesStep return
        // false for that state.
        bz pendingStepUuids = location.p();
        List<Integer> stepIds = new ArrayList<>();
        if (pendingStepUuids != null) {
            stepIds.addAll(pendingStepUuids);
        }

        // The four values taken with now are computed against the time supplied by the caller,
        // which is routeData.a() for both callers.
        return new com.google.android.libraries.navigation.internal.tu.d()
                .a(coordinate)
                .a(location.k())
                .b(location.d())
                .c(location.hasAccuracy())
                .a(location.getAccuracy())
                .d(location.hasBearing())
                .b(bearing)
                .e(location.hasSpeed())
                .c(speed)
                .f(location.c(now))
                .a(location.d(now))
                .g(location.a(now))
                .b(location.b(now))
                .h(location.o())
                .a(stepIds)
                .a(location.getProvider())
                .a();
    }

    /**
     * Converts one fix and dispatches whatever events either path produces for it.
     */
    public final void onLocationUpdate(f locationUpdate) {
        q location = buildLocationState(locationUpdate, routeData.a());
        com.google.android.apps.gmm.map.api.model.aa passedLatLng = locationUpdate.C();
        // Stored before either path runs; the Java path may later replace or clear it.
        routeMatch = locationUpdate.F();
        com.google.android.libraries.navigation.internal.tu.o results;
        if (guiderJni != null) {
            results = buildGuidanceEvents(guiderJni.b(locationUpdate));
        } else {
            l snappedLocation =
                    passedLatLng != null ? toLocation(passedLatLng.i()) : null;
            results = updateLocation(location, snappedLocation, routeMatch);
        }

        dispatchResults(results);
    }

    /**
     * Returns true only when each gate passes. A match, if present, must report false for a(now)
     * and the state must report c(). Then the state needs b() and d(), and the nearest point's
     * distance must not exceed e(). For example, with e() = 20 a distance of 15 recalculates and
     * 25 does not.
     */
    private static boolean shouldRecalculateOn(
            q locationState, al nearestLocation, long now, i locationMatch) {
        if (locationMatch != null) {
            if (locationMatch.a(now)) {
                return false;
            }
            if (!locationState.c()) {
                return false;
            }
        }

        if (!locationState.b()) {
            return false;
        } else if (!locationState.d()) {
            return false;
        } else if (nearestLocation.a() > locationState.e()) {
            locationState.e();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Processes one fix against the route and returns the events it produced; all progress fields
     * are updated here.
     */
    private com.google.android.libraries.navigation.internal.tu.o updateLocation(
            q locationState,
            l snappedLocation,
            i locationMatch) {
        n update = new b();
        // Stored before the finished check, so getters keep reporting the latest fix even after
        // the route is done.
        this.lastLocation = locationState;
        // Snapshot taken before advanceSteps, which compares against it to detect a jump of more
        // than one step.
        this.previousStepIndex = this.stepIndex;
        if (this.finished) {
            return update.a();
        } else {
            this.locationOnRoute = findClosestLocation(locationState, this.route);
            boolean recalculate = false;
            al nearestLocation = this.locationOnRoute;
            if (nearestLocation != null) {
                this.applyLocation(nearestLocation);
                recalculate =
                        shouldRecalculateOn(
                                locationState, nearestLocation, this.routeData.a(), locationMatch);
                if (recalculate) {
                    // A recalculation discards the match, so the step and segment updates below
                    // use the distance-based branches instead.
                    locationMatch = null;
                }

                this.routeMatch = locationMatch;
            }

            // With traffic, the old fix is dropped once the new one is 50 or more away or shares
            // no step; without traffic it is replaced by the new fix when they share a step and
            // dropped otherwise.
            if (this.previousLocation != null) {
                if (this.trafficEnabled) {
                    if (com.google.android.libraries.navigation.internal.tu.m.a(
                                    this.previousLocation.a(), locationState.a()) >= 50.0
                            || !sharesStep(locationState, this.previousLocation)) {
                        this.previousLocation = null;
                    }
                } else {
                    this.previousLocation =
                            sharesStep(locationState, this.previousLocation) ? locationState : null;
                }
            }

            // shouldAnnounce reads locationOnRoute, which findClosestLocation above has already
            // refreshed for this fix.
            this.onRoute = this.shouldAnnounce(this.routeState.i(), getSearchRadius(locationState.e()));
            this.everMoving |= locationState.c();
            boolean stepNear = isRouteStepNear(locationState, this.routeData);
            boolean stopNear = isNearStop(locationState, this.routeData);
            l stopLocation = this.routeData.o();
            boolean approachingStop =
                    stopLocation != null
                            && isApproachingStop(
                            this.routeData, locationState, stopLocation, this.nearestStopDistance);
            boolean isReroute = shouldReroute(locationState, snappedLocation, this.routeData, nearestLocation);
            boolean hasStaleLocationToProcess = this.previousLocation != null;
            // Any one of these reasons makes the fix announceable.
            boolean shouldAnnounce =
                    this.onRoute
                            || approachingStop
                            || stopNear
                            || hasStaleLocationToProcess
                            || isReroute;
            if (shouldAnnounce) {
                // An announceable fix resets the counter to 0 when routeData.i() is false or a
                // step is near, and otherwise sets it to 1, which still counts as off route. For
                // example, a count of 3 drops to 1, not 0, when stepNear is false and i() is true.
                this.offRouteCount =
                        !this.routeData.i() || stepNear ? 0 : 1;
            } else {
                ++this.offRouteCount;
            }

            this.notifiedOffRoute = true;
            // Off route, progress is cleared so that the next on-route fix starts again from the
            // step found by advanceSteps.
            if (!this.isOnRoute()) {
                this.routeData.n();
                this.stepIndex = -1;
                this.locationOnRoute = null;
                this.approachingNotified = false;
                this.segmentIndex = -1;
            } else if (stepNear) {
                this.stopActive = !locationState.c() && stopNear;
                // Standing still near the stop jumps progress to the route.x value at the last
                // vertex of route.i_3, so the remaining segments are reached at once.
                if (this.stopActive) {
                    // At the stop.
                    int lastVertex = this.route.i_3.b.length / 2 - 1;
                    double distanceAlongRoute = this.route.x[lastVertex];
                    this.advanceSteps(null, distanceAlongRoute);
                    this.processSegments(update, locationState, distanceAlongRoute, null, 0.0);
                } else if (this.onRoute && (locationMatch != null || recalculate)) {
                    this.advanceSteps(locationMatch, this.distanceAlongRoute);
                    this.processSegments(
                            update,
                            locationState,
                            this.distanceAlongRoute,
                            locationMatch,
                            locationState.i());
                    this.updateStopDistance();
                }
            }

            return update.a();
        }
    }

    /**
     * True only when the first step id of the current state appears anywhere in the previous
     * state's list; an empty current list gives false.
     */
    private static boolean sharesStep(q current, q previous) {

        List<Integer> currentStepUuids = current.o();
        List<Integer> pendingStepUuids = previous.o();
        if (currentStepUuids.isEmpty()) {
            return false;
        } else {
            int step = (Integer) currentStepUuids.get(0);

            for (int i = 0; i < pendingStepUuids.size(); ++i) {
                if (step == (Integer) pendingStepUuids.get(i)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Resets the stop distance to zero, then looks for the first stop entry whose range contains
     * the distance traveled.
     */
    private void updateStopDistance() {
        this.stopDistance = 0.0;
        if (aa.a(this.route.n_3) && this.onRoute) {
            cf stops = this.route.n_3;
            if (stops != null && stops.e.size() > 0) {
                double distanceTraveled = this.getDistanceTraveled();

                for (av stop : stops.e) {
                    // Only entries of payload case 22 carry a distance range along the route.
                    boolean trafficHold = stop.b_4 == 22;
                    if (trafficHold) {
                        av.g hold = trafficHold ? (av.g) stop.c_3 : av.g.p;
                        // Only entries with all three presence bits 0x100, 4 and 0x40 are
                        // considered.
                        if ((hold.a & 0x100) != 0
                                && (hold.a & 4) != 0
                                && (hold.a & 0x40) != 0) {
                            av.g.b range;
                            if (hold.i == null) {
                                range = av.g.b.e;
                            } else {
                                range = hold.i;
                            }

                            // Matches when range.b_4 - 400 <= traveled < range.b_4 + range.c; the
                            // first match wins. For example, with b_4 = 1000 and c = 200, traveled
                            // 700 gives 1200 - 700 = 500, while traveled 500 leaves zero.
                            if (!(distanceTraveled < range.b_4 - 400.0)
                                    && !(distanceTraveled >= range.b_4 + range.c)) {
                                this.stopDistance = range.b_4 + range.c - this.getDistanceTraveled();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For WALK routes a step counts as near while e() is below 700; for other modes it follows the
     * state's b() flag.
     */
    private static boolean isRouteStepNear(q locationState, w routeData) {
        if (!com.google.android.libraries.navigation.internal.acq.aa.WALK.equals(routeData.b())) {
            return locationState.b();
        } else {
            return locationState.e() < 700.0F;
        }
    }

    /**
     * Near means closer to routeData.p() than the tolerance for the route's mode of transport.
     */
    private static boolean isNearStop(q locationState, w routeData) {
        l stopLocation = routeData.p();
        return stopLocation != null
                && com.google.android.libraries.navigation.internal.tu.m.a(locationState.a(), stopLocation)
                        < (double) getStepTolerance(routeData.b());
    }

    /**
     * The limit grows by the fix's e() and, unless g() holds and the fix reports c(), also by the
     * mode tolerance. For example, limit 200 with e() = 15 and tolerance 30 becomes 245.
     */
    private static boolean isApproachingStop(
            w routeData, q locationState, l nearestStopDistance, double limitMeters) {
        limitMeters += (double) locationState.e();
        boolean approachingLimit;
        if (!routeData.g()) {
            approachingLimit = true;
        } else {
            approachingLimit = !locationState.c();
        }

        if (approachingLimit) {
            limitMeters += (double) getStepTolerance(routeData.b());
        }

        return com.google.android.libraries.navigation.internal.tu.m.a(locationState.a(), nearestStopDistance)
                < limitMeters;
    }

    /**
     * Maps the ordinal of the mode: 1 gives 30, 2 gives 10, and every other ordinal gives 100.
     */
    private static int getStepTolerance(com.google.android.libraries.navigation.internal.acq.aa formOfTransport) {
        int ordinal = formOfTransport.ordinal();
        if (ordinal == 1) {
            return 30;
        } else {
            return ordinal == 2 ? 10 : 100;
        }
    }

    /**
     * Only considered when routeData.g() holds and the fix does not report c(). Then it is true
     * with no nearest point, within the search radius, or with no snapped point. Otherwise the
     * nearest distance minus the distance to the snapped point must be at most 50; for example,
     * 120 - 80 = 40 passes.
     */
    private static boolean shouldReroute(
            q locationState, l snappedLocation, w routeData, al nearestLocation) {
        if (!(routeData.g() && !locationState.c())) {
            return false;
        } else if (nearestLocation == null) {
            return true;
        } else {
            double distance = nearestLocation.a();
            double searchRadius = getSearchRadius(locationState.e());
            if (distance <= searchRadius) {
                return true;
            } else if (snappedLocation == null) {
                return true;
            } else {
                double snappedDistance =
                        distance - com.google.android.libraries.navigation.internal.tu.m.a(locationState.a(), snappedLocation);
                return snappedDistance <= 50.0;
            }
        }
    }

    /**
     * Without a match, steps advance while the distance is beyond the current step's distance,
     * stopping at the last step; with a match, findStepIndex picks the step. Any move other than
     * staying put or going exactly one step ahead resets segmentIndex to 0. For example, moving
     * from 2 to 4 resets it.
     */
    private void advanceSteps(i locationMatch, double distanceAlongRoute) {
        if (locationMatch == null) {
            // An off-route index of -1 restarts the walk from the first step.
            if (this.stepIndex < 0) {
                this.stepIndex = 0;
            }

            while (this.stepIndex < this.routeData.e().size() - 1) {
                double nextStepDistance = this.getStepDistance(this.stepIndex);
                boolean advance = distanceAlongRoute > nextStepDistance;
                ((c) d.b)
                        .a("currently %fm along route, next step at: %fm, %sadvancing current step.",
                                Double.valueOf(distanceAlongRoute),
                                Double.valueOf(nextStepDistance),
                                advance ? "" : "not ");
                if (!advance) {
                    break;
                }

                ++this.stepIndex;
            }
        } else {
            this.stepIndex = findStepIndex(locationMatch);
        }

        boolean withinStep =
                this.stepIndex == this.previousStepIndex
                        || this.previousStepIndex != -1 && this.stepIndex == this.previousStepIndex + 1;
        if (!withinStep) {
            this.resetStepIndex();
        }
    }

    /**
     * Recomputes distance and both ETAs for the nearest route point, and lowers
     * nearestStopDistance when this point is closer.
     */
    private void applyLocation(al nearestLocation) {
        double segmentLength = this.route.x[nearestLocation.c];
        com.google.android.apps.gmm.map.api.model.aa start = this.route.i_3.a(nearestLocation.c);
        // Uses the route.x value at the point's vertex c plus the distance from that vertex to the
        // snapped point.
        this.distanceAlongRoute = segmentLength + start.d(nearestLocation.a);
        start.j();
        this.routeData.j();
        this.etaEstimate = this.route.i(this.distanceAlongRoute);
        this.etaEstimateWithTraffic = this.route.j(this.distanceAlongRoute);
        this.nearestStopDistance = Math.min(this.nearestStopDistance, nearestLocation.a());
    }

    /**
     * Tries the vertex from k() first when j() holds, then candidates within the search radius,
     * and falls back to route.b with a 10000 times wider bound.
     */
    private static al findClosestLocation(q locationState, aa route) {
        com.google.android.apps.gmm.map.api.model.aa latLngPoint =
                com.google.android.apps.gmm.map.api.model.aa.a(locationState.a().a(), locationState.a().b());
        double maxDeviationMeters = latLngPoint.f();
        // The getSearchRadius value is scaled by latLngPoint.f() before being compared with the
        // values from c() and route.a.
        double searchRadiusDegrees = getSearchRadius(locationState.e()) * maxDeviationMeters;
        al closestPoint;
        if (locationState.j()) {
            closestPoint = route.e(locationState.k());
            if (closestPoint != null) {
                double distanceDegrees = closestPoint.a.c(latLngPoint);
                if (distanceDegrees < searchRadiusDegrees) {
                    // Accepted only when inside the scaled radius, and returned with that distance
                    // attached.
                    return closestPoint.a(distanceDegrees);
                }
            }
        }

        List<al> points = route.a(latLngPoint, searchRadiusDegrees, true);
        // Keeps only candidates whose vertex index c is at most the vertex count minus 2, which
        // excludes the final vertex.
        int ignoreIndex = route.l().b.length / 2 - 2;
        List<al> pointsFiltered = new ArrayList<>(points.size());

        for (al p : points) {
            if (p.c <= ignoreIndex) {
                pointsFiltered.add(p);
            }
        }

        closestPoint = null;
        // When f() holds, the first candidate whose p.b differs from g() by less than 120 under
        // z.a wins; otherwise the first candidate is used.
        if (locationState.f()) {
            for (al p : pointsFiltered) {
                float distance = z.a((float) p.b, locationState.g());
                if (distance < 120.0F) {
                    closestPoint = p;
                    break;
                }
            }
        }

        if (closestPoint == null && !pointsFiltered.isEmpty()) {
            closestPoint = pointsFiltered.get(0);
        }

        if (closestPoint != null) {
            return closestPoint;
        } else {
            double maxWideGapDegrees = maxDeviationMeters * 10000.0;
            return route.b(latLngPoint, maxWideGapDegrees);
        }
    }

    /**
     * At least 50, otherwise twice the accuracy: accuracy 10 gives 50 and accuracy 40 gives 80.
     */
    private static double getSearchRadius(float accuracy) {
        return Math.max(50.0, accuracy * 2.0F);
    }

    /**
     * route.j divided by pos.f(), plus 2; shouldAnnounce compares a nearest-point distance against
     * it.
     */
    private static double getOffsetDistance(aa route, com.google.android.apps.gmm.map.api.model.aa pos) {
        return (double) route.j / pos.f() + 2.0;
    }

    /**
     * Moves segmentIndex past every segment already reached, then emits the segment event and the
     * approaching event, and marks the route finished after the last segment.
     */
    private void processSegments(
            n resultsBuilder,
            q locationState,
            double distanceAlongRoute,
            i locationMatch,
            double speed) {
        if (this.started) {
            int previousSegmentIndex = this.segmentIndex;
            // Distance-based: advance while a segment's remaining distance is at or behind the
            // current distance; an index of -1 or one already at the end stays unchanged.
            if (locationMatch == null) {
                dw<u> guidances = this.routeData.f();
                if (this.segmentIndex >= 0 && this.segmentIndex < guidances.size()) {
                    while (true) {
                        if (this.segmentIndex >= guidances.size()) {
                            break;
                        }

                        u segment = (u) guidances.get(this.segmentIndex);
                        if (this.getSegmentRemaining(segment, speed) > distanceAlongRoute) {
                            break;
                        }

                        ++this.segmentIndex;
                    }
                }
            } else if (!locationMatch.a(routeData.a())) {
                routeData.a();
            } else {
                // Match-based: isSegmentReached returns false once the index leaves the list, so
                // this loop stops at the end.
                while (this.isSegmentReached(this.segmentIndex, locationMatch, speed)) {
                    ++this.segmentIndex;
                }
            }

            // The segment event must come before emitStepEvents, because it clears
            // approachingNotified for the new segment.
            this.emitSegmentEvent(
                    resultsBuilder, previousSegmentIndex, distanceAlongRoute, locationMatch);
            this.emitStepEvents(resultsBuilder, locationState, distanceAlongRoute, locationMatch);
            if (this.segmentIndex >= this.routeData.f().size() && !this.routeData.f().isEmpty()) {
                this.finished = true;
                // stepIndex is taken from ff.d applied to the guidance list once the list is used
                // up.
                this.stepIndex = ff.d(this.routeData.f()).a();
            }
        }
    }

    /**
     * Emits at most one event per update, for the segment just passed (segmentIndex - 1), even
     * when several were passed at once. Nothing is emitted once the distance is already past that
     * segment's end.
     */
    private void emitSegmentEvent(
            n resultsBuilder,
            int previousSegmentIndex,
            double distanceAlongRoute,
            i locationMatch) {
        if (this.segmentIndex > previousSegmentIndex) {
            if (this.segmentIndex > 0 && this.segmentIndex <= this.routeData.f().size()) {
                this.routeData.f().size();
                this.approachingNotified = false;
                u segment = (u) this.routeData.f().get(this.segmentIndex - 1);
                double segmentEnd = this.getSegmentEnd(segment);
                if (distanceAlongRoute <= segmentEnd) {
                    com.google.android.libraries.navigation.internal.tu.s rawStep =
                            this.routeData.e().get(segment.a());
                    // Both distances are truncated to int before subtracting.
                    int stepRemainingInt = (int) this.getStepDistance(segment.a()) - (int) this.distanceAlongRoute;
                    // The remaining distance is measured to the step that advanceSegments reaches
                    // from this step, going at most 3 steps ahead.
                    int stepsLaterIndex = this.advanceSegments(segment.a(), 3);
                    int remainingDistanceInt = this.routeData.j() - (int) this.getStepDistance(stepsLaterIndex);
                    resultsBuilder.a(
                            new com.google.android.libraries.navigation.internal.ts.b(
                                    this.routeSteps.get(segment.b()),
                                    stepRemainingInt,
                                    rawStep.e(),
                                    remainingDistanceInt,
                                    locationMatch,
                                    this.routeData.a()));
                }
            }
        }
    }

    /**
     * Moves forward one step at a time, up to numStepsLater times. Each move needs a segment of
     * the current step with h() true and a next step with i() true, and the walk also stops at the
     * last step. For example, from step 2 with 3 moves allowed, a chain broken at step 3 returns
     * 3.
     */
    private int advanceSegments(int stepIndex, int numStepsLater) {
        stepLoop:
        while (true) {
            dw<com.google.android.libraries.navigation.internal.tu.s> steps = this.routeData.e();
            if (numStepsLater <= 0 || stepIndex >= steps.size() - 1) {
                return stepIndex;
            }

            dw<u> segments = (dw) steps.get(stepIndex).h();
            int segmentCount = segments.size();

            for (int segmentPos = 0; segmentPos < segmentCount; ++segmentPos) {
                u segment = (u) segments.get(segmentPos);
                if (segment.h()) {
                    int nextStepIndex = stepIndex + 1;
                    if (steps.get(nextStepIndex).i()) {
                        --numStepsLater;
                        stepIndex = nextStepIndex;
                        continue stepLoop;
                    }
                }
            }

            return stepIndex;
        }
    }

    /**
     * Sends the approaching event for the current segment once it is at most 5 time units away at
     * the current speed, and only when the state reports h().
     */
    private void emitStepEvents(
            n resultsBuilder,
            q locationState,
            double distanceAlongRoute,
            i locationMatch) {
        if (!this.approachingNotified) {
            if (locationState != null && locationState.h()) {
                double speed = locationState.i();
                if (this.segmentIndex >= 0
                        && this.segmentIndex < this.routeData.f().size()) {
                    u segment = (u) this.routeData.f().get(this.segmentIndex);
                    double timeToSegment =
                            this.getTimeToSegment(this.segmentIndex, distanceAlongRoute, speed);
                    if (timeToSegment <= 5.0) {
                        // Projects the position speed * time ahead; for example speed 10, time 4,
                        // distance 1000 and step distance 1100 give 60, and a non-positive result
                        // sends nothing.
                        double remainingDistance =
                                this.getStepDistance(segment.a()) - (distanceAlongRoute + speed * timeToSegment);
                        if (remainingDistance > 0.0) {
                            i futureMatch =
                                    locationMatch != null ? locationMatch.a(timeToSegment) : null;
                            resultsBuilder.a(
                                    new com.google.android.libraries.navigation.internal.ts.a_2(
                                            this.routeSteps.get(segment.b()),
                                            (int) remainingDistance,
                                            futureMatch,
                                            this.routeData.a()));
                            this.approachingNotified = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * When a(now) is false the current index is kept. Otherwise the first step not yet passed and
     * the last step not behind are found, and stepIndex is clamped between them, with -1 mapping
     * to the first. For example, bounds 3 and 5 turn 1 into 3, 7 into 5, and keep 4.
     */
    private int findStepIndex(i match) {
        if (!match.a(this.routeData.a())) {
            this.routeData.a();
            return this.stepIndex;
        } else {
            dw<com.google.android.libraries.navigation.internal.tu.s> steps = this.routeData.e();

            int firstStepToCheck;
            int lastStepToCheck;
            for (firstStepToCheck = 0;
                    firstStepToCheck < steps.size() - 1
                            && this.isStepPassed(steps.get(firstStepToCheck), match);
                    ++firstStepToCheck) {
            }

            for (lastStepToCheck = steps.size() - 1;
                    lastStepToCheck > 0
                            && this.isStepBehind(steps.get(lastStepToCheck), match);
                    --lastStepToCheck) {
            }

            if (this.stepIndex == -1) {
                return firstStepToCheck;
            } else if (this.stepIndex < firstStepToCheck) {
                return firstStepToCheck;
            } else {
                return this.stepIndex > lastStepToCheck ? lastStepToCheck : stepIndex;
            }
        }
    }

    /**
     * Passed means the match's c value at the step's end distance reaches 0.98.
     */
    private boolean isStepPassed(com.google.android.libraries.navigation.internal.tu.s step, i match) {
        double stepDistance = this.getStepDistance(step.a());
        double alongStep = match.c(this.routeData.a(), stepDistance);
        this.routeData.a();
        step.b();
        return alongStep >= 0.98;
    }

    /**
     * Behind means the match's a value at the step's start distance reaches 0.98.
     */
    private boolean isStepBehind(com.google.android.libraries.navigation.internal.tu.s step, i match) {
        double startDistance = this.getStepStartDistance(step);
        double behindStart = match.a(this.routeData.a(), startDistance);
        this.routeData.a();
        step.b();
        return behindStart >= 0.98;
    }

    private double getStepStartDistance(com.google.android.libraries.navigation.internal.tu.s step) {
        // A step starts where the previous one ends; step 0 starts at 0.
        return step.a() == 0 ? 0.0 : this.getStepDistance(step.a() - 1);
    }

    /**
     * Returns route.x at the step's b() vertex plus an adjustment. A step at vertex 0 adds
     * getStepLength. On TRANSIT routes other than the last step, that is replaced by +20 for a
     * DEPART step or -20 when the next step is DEPART.
     */
    private double getStepDistance(int id) {
        dw<com.google.android.libraries.navigation.internal.tu.s> steps = this.routeData.e();
        com.google.android.libraries.navigation.internal.tu.s step = steps.get(id);
        double adjustment = 0.0;
        if (step.b() == 0) {
            adjustment = this.getStepLength(step);
        }

        if (this.routeData.b() == com.google.android.libraries.navigation.internal.acq.aa.TRANSIT
                && step.a() < steps.size() - 1) {
            com.google.android.libraries.navigation.internal.tu.s nextStep = steps.get(step.a() + 1);
            if (step.g() == com.google.android.libraries.navigation.internal.aan.b.DEPART) {
                adjustment = 20.0;
            } else if (nextStep.g() == com.google.android.libraries.navigation.internal.aan.b.DEPART) {
                adjustment = -20.0;
            }
        }

        return this.route.x[step.b()] + adjustment;
    }

    /**
     * Half the next step's d(), capped at 20: 30 gives 15 and 100 gives 20. It is zero for the
     * last step, and also when h() is false, the user has ever moved and g() holds.
     */
    private double getStepLength(com.google.android.libraries.navigation.internal.tu.s step) {
        dw<com.google.android.libraries.navigation.internal.tu.s> steps = this.routeData.e();
        if (step.a() < steps.size() - 1) {
            com.google.android.libraries.navigation.internal.tu.s nextStep = steps.get(step.a() + 1);
            if (!this.routeData.h()
                            && this.everMoving
                            && this.routeData.g()
                    ) {
                return 0.0;
            } else {
                double nextStepLength = nextStep.d();
                return Math.min(20.0, nextStepLength / 2.0);
            }
        } else {
            return 0.0;
        }
    }

    /**
     * Despite the name, only segmentIndex is reset; the approaching flag is cleared only when that
     * changes the index.
     */
    private void resetStepIndex() {
        int oldIndex = this.segmentIndex;
        this.segmentIndex = 0;
        if (oldIndex != this.segmentIndex) {
            this.approachingNotified = false;
        }
    }

    /**
     * Segment 0 can always be reached; others only while on route or stopped at the stop. Reached
     * means the match's c value at the segment's remaining distance is at least 0.98.
     */
    private boolean isSegmentReached(int segmentIndex, i match, double speed) {
        boolean checkable = segmentIndex == 0 || this.onRoute || this.stopActive;
        if (!checkable) {
            return false;
        } else if (segmentIndex >= 0 && segmentIndex < this.routeData.f().size()) {
            u segment = (u) this.routeData.f().get(segmentIndex);
            double alongSegment = this.getSegmentRemaining(segment, speed);
            return match.c(this.routeData.a(), alongSegment) >= 0.98;
        } else {
            this.routeData.f().size();
            return false;
        }
    }

    public final double getDistanceToNextStep() {
        if (guiderJni != null) {
            return guiderJni.f();
        } else {
            // Returns getTimeToSegment's result for the current segment at the latest speed, or
            // Double.MAX_VALUE before start or before any fix.
            return this.started && this.lastLocation != null
                    ? this.getTimeToSegment(
                            this.segmentIndex, this.distanceAlongRoute, this.lastLocation.i())
                    : Double.MAX_VALUE;
        }
    }

    /**
     * Segment 0 and segments already reached give 0, and positive speed gives remaining / speed;
     * for example 150 at speed 10 gives 15. Off route, out of range, or with zero or negative
     * speed, the result is Double.MAX_VALUE.
     */
    private double getTimeToSegment(int segmentIndex, double distanceAlongRoute, double speed) {
        if (segmentIndex == 0) {
            return 0.0;
        } else if (this.onRoute
                && segmentIndex >= 0
                && segmentIndex < this.routeData.f().size()) {
            u segment = (u) this.routeData.f().get(segmentIndex);
            double remainingDistance = this.getSegmentRemaining(segment, speed) - distanceAlongRoute;
            if (remainingDistance <= 0.0) {
                return 0.0;
            } else if (speed > 0.0) {
                return remainingDistance / speed;
            }
        }
        return Double.MAX_VALUE;
    }

    /**
     * Subtracts the larger of speed * d() and c() from the segment end. For example, an end of
     * 1000 with c 50, d 5 and speed 20 leaves 900.
     */
    private double getSegmentRemaining(u segment, double speed) {
        double distance = this.getSegmentEnd(segment);
        double remainingDistance = segment.c();
        double adjustedSpeed = segment.d();
        double projectedDistance = speed * adjustedSpeed;
        double leavingDistance = Math.max(projectedDistance, remainingDistance);
        return distance - leavingDistance;
    }

    /**
     * Step distance from getStepDistance plus the segment's e() offset within the step.
     */
    private double getSegmentEnd(u segment) {
        double stepDistance = this.getStepDistance(segment.a());
        double distanceInStep = segment.e();
        return stepDistance + distanceInStep;
    }

    public final com.google.android.apps.gmm.map.api.model.s getCurrentLocation() {
        // Null until the first fix.
        if (this.lastLocation == null) {
            return null;
        } else {
            double latitude = this.lastLocation.a().a();
            double longitude = this.lastLocation.a().b();
            return new com.google.android.apps.gmm.map.api.model.s(latitude, longitude);
        }
    }

    public final boolean isRouteActive() {
        if (guiderJni != null) {
            return guiderJni.g();
        } else {
            return this.lastLocation != null && this.lastLocation.b();
        }
    }

    public final double getDistanceTraveled() {
        if (guiderJni != null) {
            return guiderJni.h();
        } else {
            return this.distanceAlongRoute;
        }
    }

    public final double getRemainingDistance() {
        if (guiderJni != null) {
            return guiderJni.i();
        } else {
            // Uses routeData.j() minus the distance traveled, so it is negative once progress
            // passes j().
            return (double) this.routeData.j()
                    - this.getDistanceTraveled();
        }
    }

    public final double getRemainingTime() {
        if (guiderJni != null) {
            return guiderJni.j();
        } else {
            return this.etaEstimate.b();
        }
    }

    public final double getRemainingDuration() {
        if (guiderJni != null) {
            return guiderJni.k();
        } else {
            return this.etaEstimateWithTraffic.b();
        }
    }

    public final al getCurrentStepLocation() {
        if (guiderJni != null) {
            com.google.android.libraries.navigation.internal.abl.c loc = guiderJni.l();
            // A null location from the native guider gives null instead of a converted point.
            return loc != null ? toRouteLocation(loc) : null;
        } else {
            return this.locationOnRoute;
        }
    }

    /**
     * A missing position falls back to the default instance, and loc.c_3 is used only when
     * presence bit 2 is set, otherwise 0.0.
     */
    private static al toRouteLocation(com.google.android.libraries.navigation.internal.abl.c loc) {
        return new al(
                com.google.android.apps.gmm.map.api.model.aa.a(
                        (loc.b == null
                                        ? com.google.android.libraries.navigation.internal.adz.a_2.c
                                        : loc.b)
                                .a,
                        (loc.b == null
                                        ? com.google.android.libraries.navigation.internal.adz.a_2.c
                                        : loc.b)
                                .b),
                (loc.a & 2) != 0
                        ? loc.c_3
                        : 0.0,
                loc.d,
                loc.e);
    }

    public final int getCurrentStepIndex() {
        return guiderJni != null ? guiderJni.m() : this.currentStepIndex;
    }

    /**
     * Without a fix this is false. When l() holds, it is true if m() reaches the transition
     * threshold, or the point is within getOffsetDistance and not within nearKeepDistance while
     * moving with af() set. Otherwise the nearest point's distance must be at most
     * nearKeepDistance.
     */
    public boolean shouldAnnounce(double stepTransitionMeters, double nearKeepDistance) {
        if (guiderJni != null) {
            return guiderJni.a(nearKeepDistance);
        } else if (this.lastLocation == null) {
            return false;
        } else {
            al onRoutePoint = this.locationOnRoute;
            if (this.lastLocation.l()) {
                boolean transitions =
                        this.lastLocation.m() >= stepTransitionMeters;
                this.lastLocation.m();
                boolean onKeepPath;
                boolean inSearchRadius;
                if (onRoutePoint != null) {
                    onKeepPath =
                            this.routeState.af()
                                    && this.lastLocation.c()
                                    && com.google.android.libraries.navigation.internal.tu.m.a(
                                            this.lastLocation.a(),
                                            l.a(onRoutePoint.a.i().a, onRoutePoint.a.i().b_4))
                                            < nearKeepDistance;
                    inSearchRadius = onRoutePoint.a() <= getOffsetDistance(this.route, onRoutePoint.a);
                    if (inSearchRadius
                            && !onKeepPath
                            && !transitions
                            && !this.lastLocation.n()
                            && onRoutePoint.c > 0
                            && onRoutePoint.c < this.route.i_3.b.length / 2 - 1) {
                        this.lastLocation.m();
                        com.google.android.libraries.navigation.internal.tu.m.a(
                                this.lastLocation.a(),
                                l.a(
                                        com.google.android.apps.gmm.map.api.model.aa.a(onRoutePoint.a.b),
                                        com.google.android.apps.gmm.map.api.model.aa.b(onRoutePoint.a.a)));
                    }
                } else {
                    onKeepPath = false;
                    inSearchRadius = false;
                }

                return transitions || inSearchRadius && !onKeepPath;
            } else {
                return onRoutePoint != null && onRoutePoint.a() <= nearKeepDistance;
            }
        }
    }

    public final int getStepIndex() {
        return guiderJni != null ? guiderJni.n() : this.stepIndex;
    }

    public final int getSegmentIndex() {
        return guiderJni != null ? guiderJni.o() : this.previousStepIndex;
    }

    public final boolean isFinished() {
        return guiderJni != null ? guiderJni.c() : this.finished;
    }

    public final boolean isOnRoute() {
        return guiderJni != null ? guiderJni.d() : this.offRouteCount == 0;
    }

    /**
     * A step without b() is always past its end; otherwise the index must exceed that segment's f.
     */
    private static boolean isPastStepEnd(ai stepData, int segmentIndex) {
        ao segment = stepData.b();
        if (segment == null) {
            return true;
        } else {
            return segmentIndex > segment.f;
        }
    }

    /**
     * Step-related fields are filled only while stepIndex != -1, so an off-route state carries
     * only flags, stop distance, vertex and match.
     */
    public final com.google.android.libraries.navigation.internal.tv.a_2 getGuidanceState() {
        if (guiderJni != null) {
            return buildSnapshot(guiderJni.p());
        } else {
            double distanceAlongRoute = this.distanceAlongRoute;
            com.google.android.libraries.navigation.internal.tv.a_2.a_3 stateBuilder =
                    new com.google.android.libraries.navigation.internal.tv.a_2.a_3();
            stateBuilder.a = this.route;
            stateBuilder.m = this.onRoute;
            stateBuilder.n = this.finished;
            stateBuilder.l = (int) this.stopDistance;
            if (this.stepIndex != -1) {
                ai stepData = stateBuilder.a.h[this.stepIndex];
                stateBuilder.b = stepData;
                stateBuilder.c = isPastStepEnd(stepData, this.segmentIndex);
                stateBuilder.d = this.segmentIndex - 1;
                // Rounded route.x value at the step's i vertex minus the current distance.
                int sofarDistance = (int) Math.round(this.route.x[stepData.i] - distanceAlongRoute);
                stateBuilder.f = sofarDistance;
                stateBuilder.h =
                        (int) Math.round(
                                this.route.h(distanceAlongRoute)
                                        - this.route.h(distanceAlongRoute + (double) sofarDistance));
                ai destStep = this.route.j();
                int lastSegmentIndex = destStep == null ? -1 : destStep.h;
                int stepDistance = sofarDistance;
                int destinationDistance = stepDistance;

                // Adds the j value of every later record to the step distance and records the
                // running total at the record from route.j(). For example, with 100 so far and
                // later values 200 and 300 and the destination at the first, destination is 300
                // and total is 600.
                for (int i = stepData.h + 1; i < this.route.h.length; ++i) {
                    stepDistance += this.route.h[i].j;
                    if (i == lastSegmentIndex) {
                        destinationDistance = stepDistance;
                    }
                }

                stateBuilder.i = stepDistance;
                stateBuilder.g = destinationDistance;
                stateBuilder.j = this.etaEstimate;
                stateBuilder.k_2 = this.etaEstimateWithTraffic;
            }

            al nearestLocation = this.locationOnRoute;
            if (nearestLocation != null) {
                stateBuilder.e = nearestLocation.c;
            }

            i routeMatch = this.routeMatch;
            if (routeMatch != null) {
                stateBuilder.o = routeMatch;
            }

            return stateBuilder.a();
        }
    }

    /**
     * a() is always forwarded before b(), and each only when non-null.
     */
    private void dispatchResults(com.google.android.libraries.navigation.internal.tu.o results) {
        if (results.a() != null) {
            this.listener.b(results.a());
        }

        if (results.b() != null) {
            this.listener.b(results.b());
        }
    }

    /**
     * Converts the native guider's events: guidance and approaching events become the same types
     * the Java path emits, with no route match, and other kinds are dropped.
     */
    private com.google.android.libraries.navigation.internal.tu.o buildGuidanceEvents(
            com.google.android.libraries.navigation.internal.abl.b events) {
        n results = new b();

        for (com.google.android.libraries.navigation.internal.abl.b.d event : events.a) {
            if (com.google.android.libraries.navigation.internal.abl.b.d.a_2.a(event.b_4)
                    == com.google.android.libraries.navigation.internal.abl.b.d.a_2.GUIDANCE_EVENT) {
                com.google.android.libraries.navigation.internal.abl.b.b_2 guidanceEvent;
                // Case 1 carries the guidance payload; any other case yields the default instance.
                if (event.b_4 == 1) {
                    guidanceEvent = (com.google.android.libraries.navigation.internal.abl.b.b_2) event.c;
                } else {
                    guidanceEvent = com.google.android.libraries.navigation.internal.abl.b.b_2.g;
                }
                results.a(new com.google.android.libraries.navigation.internal.ts.b(
                        this.routeSteps.get(guidanceEvent.b_4), guidanceEvent.c,
                        guidanceEvent.d, guidanceEvent.e, null, guidanceEvent.f));
            } else {
                if (com.google.android.libraries.navigation.internal.abl.b.d.a_2.a(event.b_4)
                        == com.google.android.libraries.navigation.internal.abl.b.d.a_2.APPROACHING_GUIDANCE_EVENT) {
                    com.google.android.libraries.navigation.internal.abl.b.a_2 approachingEvent;
                    // Case 2 carries the approaching payload; any other case yields the default
                    // instance.
                    if (event.b_4 == 2) {
                        approachingEvent = (com.google.android.libraries.navigation.internal.abl.b.a_2) event.c;
                    } else {
                        approachingEvent = com.google.android.libraries.navigation.internal.abl.b.a_2.e;
                    }
                    results.a(new com.google.android.libraries.navigation.internal.ts.a_2(
                            this.routeSteps.get(approachingEvent.b_4), approachingEvent.c, null, approachingEvent.d));
                }
            }
        }

        return results.a();
    }

    /**
     * Copies the native snapshot into the same state type that getGuidanceState builds; step
     * fields and ETAs are set only when the snapshot's step index is 0 or more.
     */
    private com.google.android.libraries.navigation.internal.tv.a_2 buildSnapshot(
            com.google.android.libraries.navigation.internal.abl.d snapshot) {
        com.google.android.libraries.navigation.internal.tv.a_2.a_3 stateBuilder =
                new com.google.android.libraries.navigation.internal.tv.a_2.a_3();
        stateBuilder.a = this.route;
        stateBuilder.m =
                snapshot.f;
        stateBuilder.n =
                snapshot.e;
        stateBuilder.l = snapshot.i;
        stateBuilder.e = snapshot.b;
        stateBuilder.d =
                snapshot.d_3;
        int currentStepIndex =
                snapshot.c;
        if (currentStepIndex >= 0) {
            stateBuilder.b = this.route.h[currentStepIndex];
            stateBuilder.c = isPastStepEnd(stateBuilder.b, this.segmentIndex);
            stateBuilder.f =
                    snapshot.g;
            stateBuilder.h =
                    snapshot.h;
            stateBuilder.i =
                    snapshot.j;
            stateBuilder.g =
                    snapshot.k;
            com.google.android.libraries.navigation.internal.abl.a_2 tta =
                    snapshot.l == null
                            ? com.google.android.libraries.navigation.internal.abl.a_2.d
                            : snapshot.l;
            // The second ETA value is set only when c is 0 or more, and a missing message falls
            // back to the default instance.
            k.a_2 etaBuilder = k.a(tta.b);
            if (tta.c >= 0.0) {
                etaBuilder.b = com.google.android.libraries.navigation.internal.yv.af.b(Double.valueOf(tta.c));
            }

            stateBuilder.j = etaBuilder.a();
            tta =
                snapshot.m == null
                            ? com.google.android.libraries.navigation.internal.abl.a_2.d
                            : snapshot.m;
            etaBuilder = k.a(tta.b);
            if (tta.c >= 0.0) {
                etaBuilder.b = com.google.android.libraries.navigation.internal.yv.af.b(Double.valueOf(tta.c));
            }

            stateBuilder.k_2 = etaBuilder.a();
        }

        // The route match still comes from the latest onLocationUpdate, not from the snapshot.
        i routeMatch = this.routeMatch;
        if (routeMatch != null) {
            stateBuilder.o = routeMatch;
        }

        return stateBuilder.a();
    }
}
