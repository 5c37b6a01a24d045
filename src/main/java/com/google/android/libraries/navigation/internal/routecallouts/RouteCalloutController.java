/*
 * Builds and manages the map callouts for one route: jam callouts from the route's problems,
 * incident callouts, and, when live updates are on, step callouts for transit stations and
 * maneuvers. The constructor turns the route's problems into JamCallout entries keyed by location,
 * collects non-jam incidents and route segments for the ap manager, and picks a travel mode.
 * attach sets up the renderer layer and the label renderer, and it must run before any transit
 * markers can be built. a(ar) then stores the owner and calls refresh, which clears all three
 * marker lists and then rebuilds them and registers them with the route session. b(ar) and destroy
 * unregister and release what these calls set up.
 */
package com.google.android.libraries.navigation.internal.routecallouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.apps.gmm.renderer.ai;
import com.google.android.apps.gmm.renderer.bs;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.dg;
import com.google.android.libraries.navigation.internal.aci.aj;
import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.bq;
import com.google.android.libraries.navigation.internal.acj.cr;
import com.google.android.libraries.navigation.internal.acj.cu;
import com.google.android.libraries.navigation.internal.acj.p;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.visualelements.s;
import com.google.android.libraries.navigation.internal.proto.gt;
import com.google.android.libraries.navigation.internal.proto.ht;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.overlay.ad;
import com.google.android.libraries.navigation.internal.overlay.ao;
import com.google.android.libraries.navigation.internal.overlay.ap;
import com.google.android.libraries.navigation.internal.callout.ab;
import com.google.android.libraries.navigation.internal.callout.am;
import com.google.android.libraries.navigation.internal.callout.w;
import com.google.android.libraries.navigation.internal.feature2.ar;
import com.google.android.libraries.navigation.internal.feature2.bn;
import com.google.android.libraries.navigation.internal.feature2.bo;
import com.google.android.libraries.navigation.internal.gp.ae;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.r;
import com.google.android.libraries.navigation.internal.stepcue.c;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Function;
import com.google.android.libraries.navigation.internal.yx.cj;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.yx.eg;
import com.google.android.libraries.navigation.internal.yx.ew;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.km;
import com.google.android.libraries.navigation.internal.yx.me;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the built marker lists in volatile fields. refresh, which can also run as the time
 * adjuster callback, replaces each list as a whole rather than editing it.
 */
public class RouteCalloutController implements bo {
    /**
     * Used only to report a transit step that has neither an entrance cue nor an exit cue.
     */
    private static final com.google.android.libraries.navigation.internal.za.d logger = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/cn/n");
    public static RouteCalloutController create(com.google.android.libraries.navigation.internal.gq.ab source,
            com.google.android.libraries.navigation.internal.eg.f routeSession, Context context, ai renderer,
            ao rCache, boolean nightMode, boolean showCallouts, boolean useMetric, List<av> steps,
            dw<af> markers, boolean hasLiveUpdates, Rect bounds,
            c formatter, com.google.android.libraries.navigation.internal.ss.b clock,
            com.google.android.libraries.navigation.internal.mr.g settings, com.google.android.libraries.navigation.internal.nq.d proj,
            com.google.android.libraries.navigation.internal.uj.b nowTimeSupplier, boolean forceWalkingMode,
            Supplier<Boolean> enabledFlag) {
        // Forwards every argument to the private constructor in the same order, with routeSession
        // as the data provider and null in the calloutBuilder slot.
        return new RouteCalloutController(source,
                routeSession,
                context,
                renderer,
                rCache,
                nightMode,
                showCallouts,
                useMetric,
                steps,
                markers,
                hasLiveUpdates,
                bounds,
                formatter,
                clock,
                null,
                settings,
                proj,
                nowTimeSupplier,
                forceWalkingMode,
                enabledFlag);
    }

    private RouteCalloutController(com.google.android.libraries.navigation.internal.gq.ab source, com.google.android.libraries.navigation.internal.eg.f dataProvider,
            Context context, ai renderer, ao rCache, boolean nightMode,
            boolean showCallouts, boolean useMetric, List<av> steps, dw<af> markers,
            boolean hasLiveUpdates, Rect bounds, c formatter,
            com.google.android.libraries.navigation.internal.ss.b clock, com.google.android.libraries.navigation.internal.ex.h calloutBuilder,
            com.google.android.libraries.navigation.internal.mr.g navSettings, com.google.android.libraries.navigation.internal.nq.d projection,
            com.google.android.libraries.navigation.internal.uj.b timeAdjuster, boolean forceWalkingMode,
            Supplier<Boolean> enabledFlag) {
        this.renderer = renderer;
        // Kept so getCalloutText can format the station entrance and exit strings.
        this.resources = context.getResources();
        this.markerPool = rCache;
        this.nightMode = nightMode;
        this.showCallouts = showCallouts;
        this.useMetric = useMetric;
        this.hasLiveUpdates = hasLiveUpdates;
        // Built here from the session's q() value and the metric flag, so callout text follows
        // useMetric for the whole life of the controller.
        this.calloutBuilder = new com.google.android.libraries.navigation.internal.ex.h(context, dataProvider.q(), useMetric, projection, navSettings, clock);
        this.textFormatter = formatter;
        this.routeSession = dataProvider;
        this.bounds = bounds;
        this.settings = navSettings;
        this.timeAdjuster = timeAdjuster;
        // The values match TravelMode2. A forced walking mode gives 3; otherwise source.e() gives
        // transit (1), source.g() gives driving (2), and anything else gives walking (3). For
        // example, with forceWalkingMode false, e() false and g() true, mode is 2.
        this.mode = forceWalkingMode ? 3 : (source.e() ? 1 : (source.g() ? 2 : 3));
        dq calloutsByLocationKeyBuilder;
        ee calloutsByLocationKey;
        // With no steps the map stays empty and routeTag is null, so a(ar) and b(ar) skip the
        // predicate and attach registers no time callback.
        if (!steps.isEmpty()) {
            eg builder = new eg();
            calloutsByLocationKeyBuilder = new ew();
            Iterator iter = steps.iterator();
            while (iter.hasNext()) {
                av problem = (av) iter.next();
                // The alert extension is read only when b_4 is 22; otherwise the default av.g.p is
                // used, so the later field reads see defaults instead of null.
                av.g alert = problem.b_4 == 22 ? (av.g) problem.c_3 : av.g.p;
                ex routeLocationsKey = com.google.android.libraries.navigation.internal.ev.e.b(problem);
                // Every problem's key is added here, before the code filter, so routeTag also
                // covers problems that get no JamCallout.
                calloutsByLocationKeyBuilder.a(routeLocationsKey);
                // Problems whose code lies between 1 and 59 get no callout.
                if ((alert.d_3 == null ? com.google.android.libraries.navigation.internal.aan.a_2.e : alert.d_3).b <= 0 || (alert.d_3 == null ? com.google.android.libraries.navigation.internal.aan.a_2.e : alert.d_3).b > 59) {
                    // An unrecognised f_3 value maps to UNKNOWN, which counts as not on-route.
                    av.i problemType = av.i.a(problem.f_3);
                    if (problemType == null) {
                        problemType = av.i.UNKNOWN;
                    }
                    boolean onRoute = problemType == av.i.ON_ROUTE_PROBLEM;
                    int latE7;
                    int lngE7;
                    // On-route problems pass routeUnits.b as the first argument of source.h().a
                    // and 0 as the second. Other problems pass the alert location's b_4 and c.
                    if (onRoute) {
                        av.a_2 onRouteProblem = problem.b_4 == 30 ? (av.a_2) problem.c_3 : av.a_2.e;
                        com.google.android.libraries.navigation.internal.acj.w routeUnits = onRouteProblem.b == null ? com.google.android.libraries.navigation.internal.acj.w.d : onRouteProblem.b;
                        latE7 = routeUnits.b;
                        lngE7 = 0;
                    } else {
                        av.g.b locAlert = alert.i == null ? av.g.b.e : alert.i;
                        latE7 = locAlert.b_4;
                        lngE7 = locAlert.c;
                    }
                    // The route key goes into the JamCallout's delays field, and source.e()
                    // becomes its timeSensitive flag.
                    JamCallout jamCallout = new JamCallout(problem,
                            alert.d_3 == null ? com.google.android.libraries.navigation.internal.aan.a_2.e : alert.d_3,
                            source.h().a((double) latE7, (double) lngE7),
                            routeLocationsKey,
                            source.e());
                    // Keyed by an ex.i that wraps the converted position; buildJamMarkers later
                    // hands this key to ex.aa.a to place the marker.
                    builder.a(new com.google.android.libraries.navigation.internal.ex.i(jamCallout.location), jamCallout);
                }
            }
            calloutsByLocationKey = builder.a();
            // The predicate is built from all collected keys. a(ar) registers it with
            // routeSession.p(), and b(ar) removes it.
            routeTag = com.google.android.libraries.navigation.internal.ex.i.a((ex) calloutsByLocationKeyBuilder.a());
        } else {
            calloutsByLocationKey = (ee) km.b;
            routeTag = null;
        }
        this.calloutsByKey = calloutsByLocationKey;
        this.overlay = new am(dataProvider.q());
        // Each marker position becomes one ab incident item; buildIncidentMarkers later makes one
        // marker per item.
        this.incidentItems = dw.a(cj.a(markers).a((Function<af, ab>) ab::new).a());
        dq roadSnappingInfo = dw.i();
        // Only non-jam incidents are kept. An unrecognised type maps to INCIDENT_OTHER, so such
        // incidents are kept as well.
        Iterator iterator = ((dw) source.d()).iterator();
        while (iterator.hasNext()) {
            gt.a_2 incident = (gt.a_2) iterator.next();
            gt.a_2.b incidentType = gt.a_2.b.a(incident.c);
            if (incidentType == null) {
                incidentType = gt.a_2.b.INCIDENT_OTHER;
            }
            if (incidentType != gt.a_2.b.INCIDENT_JAM) {
                roadSnappingInfo.a(incident);
            }
        }
        dq roadSnappingInfoBuilder = dw.i();
        // Adds one entry per segment of every route step, converted with the transit flag and the
        // step's d value.
        for (com.google.android.libraries.navigation.internal.gq.ai step : source.h().h) {
            Iterator iterator3 = ((dw) step.K).iterator();
            while (iterator3.hasNext()) {
                r segment = (r) iterator3.next();
                roadSnappingInfoBuilder.a(com.google.android.libraries.navigation.internal.ew.g.a(segment, source.e(), step.d));
            }
        }
        // The manager gets the non-jam incidents, the segment list and two session values. attach
        // calls its a(), a(ar) calls b(), b(ar) calls c(), and destroy calls d().
        this.calloutManager = new ap((dw) roadSnappingInfo.a(),
                (dw) roadSnappingInfoBuilder.a(),
                dataProvider.p(),
                dataProvider.q(),
                true);
        this.route = source.h();
        // Pairs the screen bounds with route.k_2. buildJamMarkers uses this one viewport to place
        // every jam callout.
        this.viewport = new w.d(bounds, dw.a(route.k_2));
        this.enabledFlag = enabledFlag;
    }

    /**
     * Must run before refresh can produce transit markers, because buildTransitMarkers returns an
     * empty list while labelRenderer is null.
     */
    public final void attach(y overlay, com.google.android.libraries.navigation.internal.mb.e view) {
        this.mapView = view;
        this.labelRenderer = new com.google.android.libraries.navigation.internal.ex.d(this.routeSession.q(), resources, this.settings.G().k);
        dq roadLocationsBuilder = dw.i();
        // Walking mode takes no pooled markers, so markers stays empty and destroy has nothing to
        // return to the pool.
        if (mode != TravelMode2.walking) {
            markersById.clear();
            boolean isTransit = mode == TravelMode2.transit;
            // Each location from ad.a for the route, given the transit flag, takes one marker from
            // markerPool with the POLYLINE_MEASLES value.
            for (com.google.android.libraries.navigation.internal.ew.ab markerLocation : ad.a(route, isTransit)) {
                roadLocationsBuilder.a(markerPool.a(markerLocation, bs.POLYLINE_MEASLES.c()));
            }
        }
        markers = (dw) roadLocationsBuilder.a();
        // The layer is added to the renderer with g here and removed with h in destroy.
        calloutLayer = new CalloutLayer(renderer, markers, overlay, showCallouts, nightMode);
        renderer.g(calloutLayer);
        renderer.k();
        this.calloutManager.a();
        this.calloutBuilder.a();
        // refresh is registered only when jam callouts exist. The Runnable is kept in
        // updateCallback so that destroy passes the identical object to timeAdjuster.b.
        if (timeAdjuster != null && (true ^ calloutsByKey.isEmpty())) {
            updateCallback = this::refresh;
            timeAdjuster.a(updateCallback);
        }
    }

    @Override
    public final void a(ar labelController) {
        owner = labelController;
        refresh();
        if (routeTag != null) {
            routeSession.p().a(routeTag);
        }
        this.calloutManager.b();
    }

    @Override
    public final void b(ar labelController) {
        clearMarkers();
        if (routeTag != null) {
            routeSession.p().b(routeTag);
        }
        calloutManager.c();
    }

    @Override
    public final void a(bn buffer) {
    }

    /**
     * clearMarkers has to run first. Without it, each refresh would register new textures while
     * the old ones stayed in routeSession.k() and p(). Jam markers are drawn before incidents, and
     * transit markers follow only when hasLiveUpdates is set.
     */
    final void refresh() {
        clearMarkers();
        jamMarkers = buildJamMarkers();
        drawJamMarkers();
        incidentMarkers = buildIncidentMarkers();
        drawIncidents();

        if (hasLiveUpdates) {
            transitMarkers = buildTransitMarkers();
            drawTransitMarkers();
        }
    }

    /**
     * True only when the style config from info.k has c_3 set and the traffic data has a positive
     * b and d_3 set. A missing k or l reads the default instance instead of failing.
     */
    private final boolean shouldShowJam(av.g info) {
        com.google.android.libraries.navigation.internal.eu.e config = com.google.android.libraries.navigation.internal.eu.e.a((info.k == null ? av.g.e.e_3 : info.k), routeSession.q());
        if (config.c_3) {
            av.g.d traffic = (info.l == null ? av.g.d.f : info.l);
            return traffic.b > 0 && traffic.d_3;
        }
        return false;
    }

    /**
     * Starts from traffic.b of the problem's alert extension. When a time adjuster exists and the
     * first value in delays is non-null, the result is timeAdjuster.a(thatValue, traffic.b).
     * Without an adjuster the raw value is returned; for example, b = 120 gives 120.
     */
    private final long computeDelay(final JamCallout jamCallout) {
        av problem = jamCallout.problem;
        av.g extension = problem.b_4 == 22 ? (av.g) problem.c_3 : av.g.p;
        av.g.d traffic = (extension.l == null ? av.g.d.f : extension.l);
        long existingDelay = (long) traffic.b;
        Long delay = (Long) ((me) jamCallout.delays.iterator()).next();
        if (timeAdjuster != null) {
            if (delay != null) {
                existingDelay = timeAdjuster.a(delay.longValue(), existingDelay);
            }
        }
        return existingDelay;
    }

    /**
     * Changes the given builder and returns that same builder. It first attaches a logged feature
     * whose interaction is GENERIC_INTERACTIVE, then a level record that has bit 8 of its field a
     * set and e set to roadLevel. Jam and incident markers both pass through here, each with its
     * own level value.
     */
    private static bb.a_2 applyIncidentLevel(bb.a_2 callout, int roadLevel) {
        com.google.android.libraries.navigation.internal.acg.g.a_2 loggedFeatureBuilder = (com.google.android.libraries.navigation.internal.acg.g.a_2) com.google.android.libraries.navigation.internal.acg.g.c.s();
        aj interaction = (aj) (at) ((aj.c) aj.t.s()).a(aj.a_2.GENERIC_INTERACTIVE).t();
        // Before the first direct write into the builder's message b_4, p() is called once and c_3
        // is cleared. The same step comes before the write to levelInfo.
        if (loggedFeatureBuilder.c_3) {
            loggedFeatureBuilder.p();
            loggedFeatureBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acg.g loggedFeature = (com.google.android.libraries.navigation.internal.acg.g) loggedFeatureBuilder.b_4;
        // getClass() throws if interaction is null, before it is stored in the message.
        interaction.getClass();
        loggedFeature.b = interaction;
        // Bit 1 of a marks field b as set.
        loggedFeature.a |= 1;
        com.google.android.libraries.navigation.internal.en.f.a(callout, (com.google.android.libraries.navigation.internal.acg.g) (at) loggedFeatureBuilder.t());
        com.google.android.libraries.navigation.internal.aca.c.a_2.a_3 levelInfoBuilder = (com.google.android.libraries.navigation.internal.aca.c.a_2.a_3) com.google.android.libraries.navigation.internal.aca.c.a_2.g.s();
        if (levelInfoBuilder.c_3) {
            levelInfoBuilder.p();
            levelInfoBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aca.c.a_2 levelInfo = (com.google.android.libraries.navigation.internal.aca.c.a_2) levelInfoBuilder.b_4;
        levelInfo.a |= 8;
        levelInfo.e = roadLevel;
        com.google.android.libraries.navigation.internal.en.f.a(callout, (com.google.android.libraries.navigation.internal.aca.c.a_2) (at) levelInfoBuilder.t());
        return callout;
    }

    /**
     * Builds one marker for each JamCallout that passes the filter below. Each marker also
     * registers a rendered message with routeSession.p(), which clearMarkers later removes.
     */
    private final dw<com.google.android.libraries.navigation.internal.gp.e> buildJamMarkers() {
        dq marker = dw.i();
        Iterator iterator = (me) ((ex) calloutsByKey.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            com.google.android.libraries.navigation.internal.ex.i locationKey = (com.google.android.libraries.navigation.internal.ex.i) entry.getKey();
            JamCallout jamCallout = (JamCallout) entry.getValue();
            av.i problemType = av.i.a(jamCallout.problem.f_3);
            if (problemType == null) {
                problemType = av.i.UNKNOWN;
            }
            boolean onRoute = problemType == av.i.ON_ROUTE_PROBLEM;
            com.google.android.libraries.navigation.internal.eu.e config;
            // On-route problems take their style from the c field of the a_2 extension, which is
            // read only when b_4 is 30. Other problems take it from the alert's k field, which is
            // read only when b_4 is 22.
            if (onRoute) {
                av.a_2 onRouteProblem = jamCallout.problem.b_4 == 30 ? (av.a_2) jamCallout.problem.c_3 : av.a_2.e;
                av.a_2.a_3 style = onRouteProblem.c == null ? av.a_2.a_3.d : onRouteProblem.c;
                config = com.google.android.libraries.navigation.internal.eu.e.a(style, routeSession.q());
            } else {
                av.g alert = jamCallout.problem.b_4 == 22 ? (av.g) jamCallout.problem.c_3 : av.g.p;
                av.g.e style = alert.k == null ? av.g.e.e_3 : alert.k;
                config = com.google.android.libraries.navigation.internal.eu.e.a(style, routeSession.q());
            }
            // Both config.b and bit 24 of problem.a (mask 16777216) must be set; otherwise the
            // problem gets no marker at all.
            if (config.b && (jamCallout.problem.a & 16777216) != 0) {
                String presentation = com.google.android.libraries.navigation.internal.ev.e.a(jamCallout.problem, useMetric);
                at content;
                // Content choice for on-route problems: the detailed form when config.c_3 is set
                // and the description text is non-empty, otherwise the plain presentation. For
                // other problems: the severity form when config.c_3 is set and severity.b is
                // non-zero, otherwise the delay form from computeDelay when shouldShowJam passes,
                // otherwise the plain presentation.
                if (onRoute) {
                    av.a_2 onRouteProblem = jamCallout.problem.b_4 == 30 ? (av.a_2) jamCallout.problem.c_3 : av.a_2.e;
                    bq updatedDetail = onRouteProblem.d == null ? bq.f : onRouteProblem.d;
                    p description = updatedDetail.c == null ? p.f : updatedDetail.c;
                    String updatedDetailStr = description.b;
                    if (config.c_3 && !updatedDetailStr.isEmpty()) {
                        content = calloutBuilder.a(nightMode, presentation, null, updatedDetailStr, null, (Boolean) false);
                    } else {
                        content = calloutBuilder.a(nightMode, presentation);
                    }
                } else {
                    if (config.c_3 && jamCallout.severity.b != 0) {
                        content = calloutBuilder.a(jamCallout.severity.b, nightMode, presentation);
                    } else {
                        av.g alert = jamCallout.problem.b_4 == 22 ? (av.g) jamCallout.problem.c_3 : av.g.p;
                        if (shouldShowJam(alert)) {
                            content = calloutBuilder.a(computeDelay(jamCallout), nightMode, presentation, null);
                        } else {
                            content = calloutBuilder.a(nightMode, presentation);
                        }
                    }
                }
                // The built content is copied into a fresh builder so level, logging and flag data
                // can be added before the final bb message is built.
                at.b contentBuilder = (at.b) content.a(at.g.e, null);
                contentBuilder.a(content);
                bb.a_2 builder = applyIncidentLevel((bb.a_2) contentBuilder, com.google.android.libraries.navigation.internal.adu.h.a.a());
                // enabledFlag is read on every build, so whether the two extra values are added
                // can change from one refresh to the next.
                if (enabledFlag.get().booleanValue()) {
                    com.google.android.libraries.navigation.internal.en.f.a(builder, com.google.android.libraries.navigation.internal.adu.h.a);
                    com.google.android.libraries.navigation.internal.en.f.a(builder, route.c_3.a.c_3);
                }
                bb message = (bb) (at) builder.t();
                // Registering the message returns the texture handle that keys the marker.
                // clearMarkers later passes the same handle to routeSession.k() and
                // routeSession.p() to remove it.
                com.google.android.libraries.navigation.internal.el.m textureLocation = routeSession.p().c(message, dg.WORLD_ENCODING_LAT_LNG_E7);

                // The callback holds both this controller and the JamCallout.
                textureLocation.a(new AutoValue_RouteCalloutController_RouteResultCallback(this, jamCallout));
                com.google.android.libraries.navigation.internal.ex.aa theCallout = com.google.android.libraries.navigation.internal.ex.aa.a(locationKey, viewport);
                // The anchor depends on the problem, on config.c_3 and on the JamCallout's
                // timeSensitive flag.
                int markerAnchor = com.google.android.libraries.navigation.internal.ex.h.a(jamCallout.problem, config.c_3, jamCallout.timeSensitive);
                marker.a(com.google.android.libraries.navigation.internal.gp.e.g().a(textureLocation).a(theCallout).a(com.google.android.libraries.navigation.internal.gp.aa.JAMCIDENTS).a(markerAnchor).a(com.google.android.libraries.navigation.internal.ex.k.a).b());
            }
        }
        return (dw) marker.a();
    }

    /**
     * Maps each marker's texture to its b() value and wraps the map in an ae with 3 (incident and
     * transit markers use 5). Each marker is then registered with routeSession.k() using that
     * shared provider.
     */
    private final void drawJamMarkers() {
        ee<com.google.android.libraries.navigation.internal.el.m, com.google.android.libraries.navigation.internal.gp.n> map = toMarkerMap(jamMarkers);
        ae provider = new ae(map, 3);
        dw<com.google.android.libraries.navigation.internal.gp.e> markersCopy = jamMarkers;
        int i = markersCopy.size();
        for (int j = 0; j < i; j++) {
            com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
            routeSession.k().a(marker.a(), provider, marker.c(), marker.d(), marker.e());
        }
    }

    /**
     * For each of the three lists, every texture is removed from both k() and p(), and the field
     * is then set to an empty list, so a second call finds nothing to remove.
     */
    private final void clearMarkers() {
        dw<com.google.android.libraries.navigation.internal.gp.e> markersCopy = this.jamMarkers;
        int i = markersCopy.size();
        for (int j = 0; j < i; j++) {
             com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
             routeSession.k().a(marker.a());
             routeSession.p().a(marker.a());
        }
        this.jamMarkers = dw.g();
        markersCopy = this.incidentMarkers;
        i = markersCopy.size();
        for (int j = 0; j < i; j++) {
             com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
             routeSession.k().a(marker.a());
             routeSession.p().a(marker.a());
        }
        this.incidentMarkers = dw.g();
        markersCopy = this.transitMarkers;
        i = markersCopy.size();
        for (int j = 0; j < i; j++) {
             com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
             routeSession.k().a(marker.a());
             routeSession.p().a(marker.a());
        }
        this.transitMarkers = dw.g();
    }

    private final void drawIncidents() {
        // Same steps as drawJamMarkers, but the provider is built with 5.
        ee<com.google.android.libraries.navigation.internal.el.m, com.google.android.libraries.navigation.internal.gp.n> map = toMarkerMap(incidentMarkers);
        ae provider = new ae(map, 5);

        dw<com.google.android.libraries.navigation.internal.gp.e> markersCopy = incidentMarkers;
        int i = markersCopy.size();

        for (int j = 0; j < i; j++) {
            com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
            routeSession.k().a(marker.a(), provider, marker.c(), marker.d(), marker.e());
        }
    }

    private final void drawTransitMarkers() {
        // Same steps as drawIncidents, applied to the transit and maneuver markers.
        ee<com.google.android.libraries.navigation.internal.el.m, com.google.android.libraries.navigation.internal.gp.n> map = toMarkerMap(transitMarkers);
        ae provider = new ae(map, 5);

        dw<com.google.android.libraries.navigation.internal.gp.e> markersCopy = transitMarkers;
        int i = markersCopy.size();
        for (int j = 0; j < i; j++) {
            com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
            routeSession.k().a(marker.a(), provider, marker.c(), marker.d(), marker.e());
        }
    }

    private final dw<com.google.android.libraries.navigation.internal.gp.e> buildIncidentMarkers() {
        dq locationKey = dw.i();
        // Once destroy has set overlay to null, this returns an empty list, so a later refresh
        // adds no incident markers.
        if (overlay == null) {
            return (dw) locationKey.a();
        }
        dw<ab> markersCopy = incidentItems;
        Iterator iterator = markersCopy.iterator();
        while (iterator.hasNext()) {
            ab incidentItem = (ab) iterator.next();
            com.google.android.libraries.navigation.internal.gp.e marker = buildIncidentMarker(incidentItem);
            locationKey.a(marker);
        }

        return (dw) locationKey.a();
    }

    /**
     * Every incident marker uses the callout from overlay.b() with the level s.E.a(). Only the
     * snapper, built from the incident item and route.i_3, differs between markers. The
     * checkNotNull cannot fail here, because buildIncidentMarkers returns before reaching this
     * call when overlay is null.
     */
    private final com.google.android.libraries.navigation.internal.gp.e buildIncidentMarker(ab incidentInfo) {
        at callout = Preconditions.checkNotNull(overlay).b();
        at.b builder = (at.b) callout.a(at.g.e, null);
        builder.a(callout);
        builder = applyIncidentLevel((bb.a_2) builder, s.E.a());
        com.google.android.libraries.navigation.internal.el.m textureLocation = routeSession.p().c((bb) (at) builder.t(), dg.WORLD_ENCODING_LAT_LNG_E7);
        com.google.android.libraries.navigation.internal.ex.aa snapper = com.google.android.libraries.navigation.internal.ex.aa.a(incidentInfo, dw.a(route.i_3));
        return com.google.android.libraries.navigation.internal.gp.e.g().a(textureLocation).a(snapper).a(com.google.android.libraries.navigation.internal.gp.aa.JAMCIDENTS).a(am.a).b();
    }

    /**
     * Walks the first route.a(0) entries of route.h. A step gets a station callout when
     * isCalloutEnabled passes and it has an entrance cue (f) or an exit cue (g). It gets a
     * maneuver callout when ex.a_2.a accepts it and the maneuver icon table has an entry for it.
     * When both hold, the station branch is used.
     */
    private final synchronized dw<com.google.android.libraries.navigation.internal.gp.e> buildTransitMarkers() {
        dq stepCue = dw.i();
        if (labelRenderer == null) {
            return (dw) stepCue.a();
        }
        for (int j = 0; j < route.a(0); j++) {
            com.google.android.libraries.navigation.internal.gq.ai step = route.h[j];
            boolean isEnabled = isCalloutEnabled(step, settings);
            boolean busStop = isEnabled && (step.f() || step.g());
            boolean highIntersection = com.google.android.libraries.navigation.internal.ex.a_2.a(step) && com.google.android.libraries.navigation.internal.ck.ManeuverIconTable.a(step) != null;
            if (busStop || highIntersection) {
                int offset;
                String calloutText;
                com.google.android.libraries.navigation.internal.gq.ai nextStep;
                if (busStop) {
                    String stationName;
                    // An entrance takes its name from u and keeps the step itself. An exit takes
                    // its name from v and the step that findDepartStep resolves.
                    if (step.f()) {
                        stationName = step.u.a.c_3;
                        nextStep = step;
                    } else {
                        if (!step.g()) {
                            o.a(logger, "Attempting to add a transit station callout for a step without an entrance or exit name cue");
                            continue;
                        }
                        stationName = step.v.a.c_3;
                        nextStep = findDepartStep(step);
                    }
                    calloutText = getCalloutText(stationName, step.f(), resources);
                    // Station callouts use the step index as their offset.
                    offset = j;
                } else {
                    // Maneuver callouts add 5 when step.c() is null. For example, step 4 gets
                    // offset 9 when c() is null and offset 4 otherwise.
                    offset = (step.c() == null ? 5 : 0) + j;
                    calloutText = com.google.android.libraries.navigation.internal.iy.b.a(textFormatter, step);
                    nextStep = step;
                }
                com.google.android.libraries.navigation.internal.gp.e marker = buildStepMarker(step, nextStep, calloutText, offset, busStop);
                // buildStepMarker returns null when no callout could be rendered; such steps get
                // no marker.
                if (marker != null) {
                    stepCue.a(marker);
                }
            }
        }
        return (dw) stepCue.a();
    }

    /**
     * Builds the ex.a_2 placement from the route, the step, bounds, text and resolved step, then
     * renders it through labelRenderer with false. A null render means no marker. labelRenderer
     * must be non-null, which buildTransitMarkers ensures before calling this.
     */
    private final com.google.android.libraries.navigation.internal.gp.e buildStepMarker(com.google.android.libraries.navigation.internal.gq.ai step, com.google.android.libraries.navigation.internal.gq.ai resolvedStep, String notes, int offsetOnRoute, boolean isTransitStopTag) {
        com.google.android.libraries.navigation.internal.ex.a_2 snapper = new com.google.android.libraries.navigation.internal.ex.a_2(route,
                step,
                bounds,
                notes,
                resolvedStep,
                isTransitStopTag);
        bb callout = snapper.a(Preconditions.checkNotNull(labelRenderer), false);
        if (callout == null) {
            return null;
        }
        com.google.android.libraries.navigation.internal.el.m textureLocation = routeSession.p().c(callout, dg.WORLD_ENCODING_LAT_LNG_E7);
        // Only step textures get b_() called on them; jam and incident textures are used just as
        // they are returned.
        textureLocation.b_();
        // The marker carries offsetOnRoute, the DIRECTIONS_MANEUVER kind and the shared
        // cornerPositions list.
        return com.google.android.libraries.navigation.internal.gp.e.g().a(textureLocation).a(snapper.a).a(offsetOnRoute).a(com.google.android.libraries.navigation.internal.gp.aa.DIRECTIONS_MANEUVER).a(cornerPositions).b();
    }

    private static String getCalloutText(String name, boolean isEntrance, Resources resources) {
        // An entrance uses string resource p and an exit uses q, each with the station name as the
        // format argument.
        return resources.getString((isEntrance) ? com.google.android.libraries.navigation.internal.ca.e.p : com.google.android.libraries.navigation.internal.ca.e.q, name);
    }

    /**
     * Follows N links from the step until it reaches a step whose b_4 is a different object
     * (compared by reference) and returns that street. It returns null if the chain ends first,
     * and it never returns the step's own street.
     */
    private static com.google.android.libraries.navigation.internal.gq.al findPreviousStreet(com.google.android.libraries.navigation.internal.gq.ai step) {
        com.google.android.libraries.navigation.internal.gq.al street = step.b_4;
        com.google.android.libraries.navigation.internal.gq.ai prevStep = step.N;
        while (prevStep != null) {
            if (prevStep.b_4 != street) {
                return prevStep.b_4;
            }
            prevStep = prevStep.N;
        }
        return null;
    }

    /**
     * Same as findPreviousStreet, but follows the M links forward.
     */
    private static com.google.android.libraries.navigation.internal.gq.al findNextStreet(com.google.android.libraries.navigation.internal.gq.ai step) {
        com.google.android.libraries.navigation.internal.gq.al street = step.b_4;
        com.google.android.libraries.navigation.internal.gq.ai nextStep = step.M;
        while (nextStep != null) {
            if (nextStep.b_4 != street) {
                return nextStep.b_4;
            } else {
                nextStep = nextStep.M;
            }
        }
        return null;
    }

    /**
     * Lookup order: the step's own street if bit 2 of its details is set (giving b_4); else the
     * first different previous street if bit 4 is set (giving c); else the first different next
     * street if bit 2 is set (giving b_4). The result is null when the step has no street, when no
     * different previous street exists (the next street is then never checked), or when none of
     * these bits is set. A set bit with a missing value gives cr.f.
     */
    private static cr getRoadLabelType(com.google.android.libraries.navigation.internal.gq.ai step) {
        com.google.android.libraries.navigation.internal.gq.al labelStreetView = step.b_4;
        if (labelStreetView == null) {
            return null;
        }
        cu details = labelStreetView.a.d == null ? cu.j : labelStreetView.a.d;
        if ((details.a & 2) != 0) {
            return details.b_4 == null ? cr.f : details.b_4;
        }
        com.google.android.libraries.navigation.internal.gq.al streetView = findPreviousStreet(step);
        if (streetView == null) {
            return null;
        }
        details = streetView.a.d == null ? cu.j : streetView.a.d;
        if ((details.a & 4) != 0) {
            return details.c == null ? cr.f : details.c;
        }
        streetView = findNextStreet(step);
        if (streetView == null) {
            return null;
        }
        details = streetView.a.d == null ? cu.j : streetView.a.d;
        if ((details.a & 2) != 0) {
            return details.b_4 == null ? cr.f : details.b_4;
        }

        return null;
    }

    /**
     * Returns the per-type value from B when the label type exists, its d is non-empty and B has
     * that key. Otherwise it falls back to uiSettings.A. For example, with A true and the type's d
     * mapped to false, the result is false.
     */
    private static boolean isCalloutEnabled(com.google.android.libraries.navigation.internal.gq.ai step, com.google.android.libraries.navigation.internal.mr.g settings) {
        ht uiSettings = settings.k();
        boolean defaultEnabled = uiSettings.A;
        cr labelType = getRoadLabelType(step);
        if (labelType == null) {
            return defaultEnabled;
        }
        String s = labelType.d;
        if (!s.isEmpty()) {
            Map labelConfig = Collections.unmodifiableMap(uiSettings.B);
            if (labelConfig.containsKey(s)) {
                return (Boolean) labelConfig.get(s);
            }
        }
        return defaultEnabled;
    }

    /**
     * Checks the step itself first, then each step after it through M, for d equal to DEPART. If
     * none matches, it returns step.M, or the step itself when step.M is null.
     */
    private static com.google.android.libraries.navigation.internal.gq.ai findDepartStep(com.google.android.libraries.navigation.internal.gq.ai step) {
        com.google.android.libraries.navigation.internal.gq.ai stepIter = step;
        while (stepIter != null) {
            if (stepIter.d == com.google.android.libraries.navigation.internal.aan.b.DEPART) {
                return stepIter;
            }
            stepIter = stepIter.M;
        }
        return step.M != null ? step.M : step;
    }

    public final void refreshOwner() {
        // Does nothing until a(ar) has set owner, or while hasLiveUpdates is off.
        if (hasLiveUpdates && owner != null) {
            owner.c();
        }
    }

    public final void setNightMode(boolean nightMode) {
        // Only a real change rebuilds the markers. The layer update and renderer.k() happen only
        // after attach has created the layer.
        if (nightMode != this.nightMode) {
            this.nightMode = nightMode;
            refresh();
            if (calloutLayer != null) {
                calloutLayer.nightMode = nightMode;
                renderer.k();
            }
        }
    }

    /**
     * Order: the manager is stopped, markers cleared, the builder released, the callback removed
     * using the same Runnable, and pooled markers returned and replaced by an empty list, then the
     * layer is removed. Clearing overlay and labelRenderer means any later refresh builds only jam
     * markers.
     */
    public final synchronized void destroy() {
        calloutManager.d();
        clearMarkers();
        calloutBuilder.b();
        if (timeAdjuster != null && updateCallback != null) {
            timeAdjuster.b(updateCallback);
        }
        if (!markers.isEmpty()) {
            markerPool.a(markers);
            markers = dw.g();
        }
        if (calloutLayer != null) {
            renderer.h(calloutLayer);
            calloutLayer = null;
        }
        dw<com.google.android.libraries.navigation.internal.gp.e> markersCopy = incidentMarkers;
        int i = markersCopy.size();
        for (int j = 0; j < i; j++) {
            com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
            routeSession.k().a(marker.a());
            routeSession.p().a(marker.a());
        }
        incidentMarkers = dw.g();
        if (overlay != null) {
            overlay.a();
            overlay = null;
        }
        markersCopy = transitMarkers;
        i = markersCopy.size();
        for (int j = 0; j < i; j++) {
            com.google.android.libraries.navigation.internal.gp.e marker = markersCopy.get(j);
            routeSession.k().a(marker.a());
            routeSession.p().a(marker.a());
        }
        transitMarkers = dw.g();
        if (labelRenderer != null) {
            labelRenderer.a();
            labelRenderer = null;
        }
        mapView = null;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final au d() {
        return null;
    }

    /**
     * Set to null in destroy; buildIncidentMarkers checks for that before building anything.
     */
    private am overlay;
    /**
     * Holds one of the TravelMode2 codes, fixed at construction.
     */
    private final int mode;
    private final dw<ab> incidentItems;
    private final ap calloutManager;
    private final ao markerPool;
    private final boolean useMetric;
    private final boolean showCallouts;
    private final ai renderer;
    private final com.google.android.libraries.navigation.internal.uj.b timeAdjuster;
    private final w.d viewport;
    private final com.google.android.libraries.navigation.internal.mr.g settings;
    private final com.google.android.libraries.navigation.internal.eg.f routeSession;
    private final c textFormatter;
    private final boolean hasLiveUpdates;
    private boolean nightMode;
    private ar owner;
    private final Rect bounds;
    private final com.google.android.libraries.navigation.internal.ex.h calloutBuilder;
    /**
     * Null before attach and again after destroy.
     */
    private CalloutLayer calloutLayer = null;
    public final aa route;
    /**
     * Null when the route had no problems.
     */
    private final Predicate<bb> routeTag;
    /**
     * Set in attach and cleared in destroy. Transit and maneuver markers can only be built while
     * it is set.
     */
    private com.google.android.libraries.navigation.internal.ex.d labelRenderer;
    /**
     * Kept so destroy unregisters the exact object that attach registered.
     */
    private Runnable updateCallback = null;
    private final Resources resources;
    /**
     * Pooled markers taken in attach and returned to markerPool in destroy.
     */
    private dw<com.google.android.libraries.navigation.internal.el.h> markers = dw.g();

    /**
     * One list shared by every step marker.
     */
    private static final dw<com.google.android.libraries.navigation.internal.acb.a_2.a_3> cornerPositions = dw.a(com.google.android.libraries.navigation.internal.acb.a_2.a_3.BOTTOM_RIGHT, com.google.android.libraries.navigation.internal.acb.a_2.a_3.BOTTOM_LEFT, com.google.android.libraries.navigation.internal.acb.a_2.a_3.TOP_RIGHT, com.google.android.libraries.navigation.internal.acb.a_2.a_3.TOP_LEFT);
    private final Supplier<Boolean> enabledFlag;
    private final ee<com.google.android.libraries.navigation.internal.ex.i, JamCallout> calloutsByKey;
    public com.google.android.libraries.navigation.internal.mb.e mapView;
    private final SparseArray<com.google.android.libraries.navigation.internal.el.h> markersById = new SparseArray<>();

    /**
     * Holds one route problem with its severity, converted position, route key collection and the
     * transit flag taken from source.e().
     */
    static final class JamCallout {
        public final av problem;
        public final com.google.android.libraries.navigation.internal.aan.a_2 severity;
        public final af location;
        /**
         * Holds the key built by ev.e.b for the problem. computeDelay reads its first element as a
         * Long.
         */
        public final ex<Long> delays;
        public final boolean timeSensitive;

        public JamCallout(av problem, com.google.android.libraries.navigation.internal.aan.a_2 severity, af location, ex<Long> delays, boolean mode) {
            this.problem = problem;
            this.severity = severity;
            this.location = location;
            this.delays = delays;
            this.timeSensitive = mode;
        }
    }

    /**
     * Integer mode codes: transit 1, driving 2, walking 3, matching what the constructor assigns
     * to mode. allModes lists them in that order.
     */
    private static final class TravelMode2 {

        public static final int transit;
        public static final int driving;
        public static final int walking;
        private static final int[] allModes;

        static {
            transit = 1;
            driving = 2;
            walking = 3;
            allModes = buildModes();
        }

        private static int[] buildModes() {
            return new int[]{transit, driving, walking};
        }
    }

    /**
     * These three fields are only ever reassigned as a whole, by refresh and clearMarkers, and
     * never changed in place.
     */
    private volatile dw<com.google.android.libraries.navigation.internal.gp.e> jamMarkers = dw.g();
    private volatile dw<com.google.android.libraries.navigation.internal.gp.e> incidentMarkers = dw.g();
    private volatile dw<com.google.android.libraries.navigation.internal.gp.e> transitMarkers = dw.g();
    /**
     * Maps each marker's texture a() to its b() value. The draw methods wrap this map in an ae
     * provider.
     */
    private static ee<com.google.android.libraries.navigation.internal.el.m, com.google.android.libraries.navigation.internal.gp.n> toMarkerMap(List<com.google.android.libraries.navigation.internal.gp.e> markers) {
        eg builder = new eg();

        Iterator<com.google.android.libraries.navigation.internal.gp.e> iterator = markers.iterator();
        com.google.android.libraries.navigation.internal.gp.e marker;
        while (iterator.hasNext()) {
            marker = iterator.next();
            builder.a(marker.a(), marker.b());
        }

        return builder.a();
    }
}
