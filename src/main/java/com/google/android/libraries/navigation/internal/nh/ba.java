/*
 * Caches place-details responses in two layers, an in-memory cache (b_4) and a disk cache (a) in
 * the app's private "place_details_response_cache" directory, both given the same configured
 * number of seconds. Lookups try memory first and then disk, waiting at most 25 ms for the disk
 * read, and record a hit or miss metric at each layer. Stores go to both layers, but only for
 * responses that pass the cacheability checks. Disk reads and writes run on the injected executor.
 * a() must be called once after construction to register the listeners that clear both layers on
 * account or invalidation-key changes; lookup, store, clear and start all return early when the
 * config flag is off or the gate j reports true.
 */
package com.google.android.libraries.navigation.internal.nh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aci.ad;
import com.google.android.libraries.navigation.internal.aci.ae;
import com.google.android.libraries.navigation.internal.aci.bd;
import com.google.android.libraries.navigation.internal.aci.bn;
import com.google.android.libraries.navigation.internal.acm.q;
import com.google.android.libraries.navigation.internal.acm.r;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.proto.fe;
import com.google.android.libraries.navigation.internal.proto.fi;
import com.google.android.libraries.navigation.internal.proto.fl;
import com.google.android.libraries.navigation.internal.proto.fm;
import com.google.android.libraries.navigation.internal.mr.g;
import com.google.android.libraries.navigation.internal.px.w;
import com.google.android.libraries.navigation.internal.za.d;
import com.google.android.libraries.navigation.internal.zz.br;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

/** Persistent cache for Place Details. */
public class ba implements com.google.android.libraries.navigation.internal.na.e<ch, ch> {

    private static final d c =
            d.a("com/google/android/libraries/navigation/internal/nh/ba");

    /**
     * Config whose n() section supplies the enable flag, the expiry seconds and the invalidation
     * key.
     */
    private final g f_3;
    /**
     * Its a() event source is subscribed with d_3 in a(), so config updates reach the invalidation
     * listener.
     */
    private final com.google.android.libraries.navigation.internal.mr.h g_3;
    private Context l;
    /**
     * Metrics recorder used for hit and miss counts and for the reasons a response is not cached.
     */
    private final com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord e_3;
    /**
     * In-memory layer; besides responses it also holds the
     * "client_parameter_cache_invalidation_key" entry.
     */
    public final com.google.android.libraries.navigation.internal.ly.q<String, String> b_4;
    /**
     * Disk layer; every use below checks it for null first.
     */
    public final com.google.android.libraries.navigation.internal.np.d a;
    /**
     * Runs disk reads, disk writes, disk clears and both listener callbacks.
     */
    private final Executor h_2;
    /**
     * Persists the last seen account id under nq.i.ac, so an account switch between runs can be
     * detected in c().
     */
    private final com.google.android.libraries.navigation.internal.nq.d i_3;
    /**
     * When its a() returns true, lookups, stores, clears and start-up all do nothing.
     */
    private final com.google.android.libraries.navigation.internal.dk.a_2 j;
    /**
     * Supplies the account id at construction and, through e(), the account-change events handled
     * in a().
     */
    private final com.google.android.libraries.navigation.internal.ec.b k;

    /** The current account id. */
    private String m;

    /**
     * Builds both cache layers but registers no listeners; a() must be called afterwards, as bg
     * does.
     */
    public ba(
            com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord statsRecorder,
            g config,
            com.google.android.libraries.navigation.internal.mr.h flagStore,
            Executor executor,
            com.google.android.libraries.navigation.internal.nq.d preferences,
            com.google.android.libraries.navigation.internal.dk.a_2 gate,
            com.google.android.libraries.navigation.internal.ec.b settingsSource,
            com.google.android.libraries.navigation.internal.ly.d cacheManager,
            Context context,
            com.google.android.libraries.navigation.internal.ss.b clock) {
        this.e_3 = statsRecorder;
        this.f_3 = config;
        this.g_3 = flagStore;
        this.l = context;
        this.h_2 = executor;
        this.i_3 = preferences;
        this.j = gate;
        this.k = settingsSource;
        // Read before any listener exists; c() later compares it with the persisted id.
        this.m = settingsSource.b().c;
        this.a = a(config, context, clock);
        b_4 =
                new com.google.android.libraries.navigation.internal.ly.q<>(
                        25, null, cacheManager, Duration.standardSeconds(config.n().b()), clock);
    }

    /**
     * Opens the disk layer, passing the configured seconds converted to milliseconds, e.g. 3600
     * seconds becomes 3,600,000 ms.
     */
    private static com.google.android.libraries.navigation.internal.np.d a(
            g config, Context context, com.google.android.libraries.navigation.internal.ss.b clock) {
        return com.google.android.libraries.navigation.internal.np.d.a(
                context,
                clock,
                context.getDir("place_details_response_cache", Context.MODE_PRIVATE),
                5242880L,
                TimeUnit.SECONDS.toMillis(config.n().b()));
    }

    /**
     * Start-up step: reconciles the persisted account, then subscribes to config and account
     * changes, with both callbacks run on the executor.
     */
    final void a() {
        if (!e() || this.j.a()) {
            return;
        }
        // Runs before the account listener is added, so the comparison uses the account id read in
        // the constructor.
        this.c();

        g_3
                .a()
                .b(
                        d_3,
                        h_2);

        // Clears the caches when the account changes.
        k
                .e()
                .b(
                        event -> {
                            // Decodes the account id carried by the event.
                            String newAccountId =
                                    com.google.android.libraries.navigation.internal.lw.b.d(event.d()).c;
                            // Objects.equal treats two nulls as equal; on a change, both layers
                            // are cleared before m and the persisted id are updated, so entries
                            // from the old account are not served to the new one.
                            if (!com.google.common.base.Objects.equal(m, newAccountId)) {
                                b();
                                m = newAccountId;
                                i_3.b(com.google.android.libraries.navigation.internal.nq.i.ac, m);
                            }
                        },
                        h_2);
    }

    /** Clears the caches when the cache invalidation parameter changes. */
    private final com.google.android.libraries.navigation.internal.vw.h<g> d_3 =
            new com.google.android.libraries.navigation.internal.vw.h<g>() {
                // Compares the config's invalidation key with the stored one and clears both
                // layers when they differ, e.g. stored "3" and config value 4 gives "4", a
                // mismatch, so b() runs. With no stored key anywhere, oldKey stays null and the
                // first event also clears.
                @Override
                public void a(com.google.android.libraries.navigation.internal.vw.g<g> event) {
                    g settings = event.d();
                    if (settings == null) {
                        return;
                    }

                    // The key is the config's n().c() integer written as a decimal string.
                    String newKey = Integer.toString(settings.n().c());
                    String oldKey = null;
                    if (ba.this.a != null) {
                        try {
                            oldKey =
                                    ba.this.a("client_parameter_cache_invalidation_key")
                                            .get(25L, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag; oldKey stays null, so the memory layer
                            // is consulted instead.
                            Thread.currentThread().interrupt();
                        } catch (Exception e) {
                            // Ignore cache failures
                        }
                    }
                    // Reached when the disk layer is absent, has no entry, timed out or failed.
                    if (oldKey == null) {
                        oldKey = ba.this.b_4.a("client_parameter_cache_invalidation_key");
                    }

                    if (!com.google.common.base.Objects.equal(oldKey, newKey)) {
                        // Clearing comes before the writes below, because b() also wipes the
                        // memory copy of the key; in the other order the new key would be lost.
                        ba.this.b();
                    }
                    ba.this.b_4.b("client_parameter_cache_invalidation_key", newKey);
                    ba.this.a("client_parameter_cache_invalidation_key", newKey);
                }
            };

    /** Drops the cached responses when the stored account differs from the current one. */
    private final void c() {
        // Without a disk layer, neither layer is cleared and the persisted id is not updated.
        if (a == null) {
            return;
        }
        String accountId = m;
        // An unset preference reads as "", so the first start with an account id counts as a
        // change.
        if (!i_3
                .a(
                        com.google.android.libraries.navigation.internal.nq.i.ac,
                        "")
                .equals(accountId)) {
            i_3.b(
                    com.google.android.libraries.navigation.internal.nq.i.ac,
                    accountId);
            // The disk clear is queued on the executor, while the memory layer is cleared at once
            // on this thread.
            h_2.execute(DiskCacheClearTask.a(a));
            b_4.a();
        }
    }

    /**
     * Synchronized lookup; anything other than an fl.a_2 request, or any call while disabled or
     * gated, gets the empty result. An entry that does not parse is treated as a miss.
     */
    @Override
    public synchronized com.google.android.libraries.navigation.internal.na.d<ch> a(ch request) {
        if (!e() || !(request instanceof fl.a_2)) {
            return com.google.android.libraries.navigation.internal.na.d.a();
        }
        if (this.j.a()) {
            return com.google.android.libraries.navigation.internal.na.d.a();
        }

        String key = a((fl.a_2) request);

        String memoryResponse = b_4.a(key);
        if (!com.google.common.base.Strings.isNullOrEmpty(memoryResponse)) {
            fm.a_2 response =
                    (fm.a_2) com.google.android.libraries.navigation.internal.oi.b.a(
                            memoryResponse, (cr) fm.a_2.e.a(at.g.g, null));
            if (response != null) {
                // Memory hit, recorded with the value from d().
                a(com.google.android.libraries.navigation.internal.px.ag.I, d());

                return com.google.android.libraries.navigation.internal.na.d.a(response);
            }
        }

        // Recorded before the disk is tried, so a disk hit records both this miss and the disk
        // hit.
        a(com.google.android.libraries.navigation.internal.px.ag.J, d());

        if (a != null) {
            try {

                // A disk read slower than 25 ms throws from get() and ends in the catch below as a
                // miss, with no disk-miss metric.
                String diskResponse =
                        a(key).get(25L, TimeUnit.MILLISECONDS);
                // Integer division attached to both disk metrics, e.g. an a.b() value of 5,242,880
                // gives 26.
                final long maxNumElements = a.b() / 200000L;
                if (!com.google.common.base.Strings.isNullOrEmpty(diskResponse)) {
                    fm.a_2 response =
                            (fm.a_2) com.google.android.libraries.navigation.internal.oi.b.a(
                                    diskResponse, (cr) fm.a_2.e.a(at.g.g, null));
                    if (response != null) {
                        a(com.google.android.libraries.navigation.internal.px.ag.K, maxNumElements);

                        return com.google.android.libraries.navigation.internal.na.d.a(response);
                    }
                }
                a(com.google.android.libraries.navigation.internal.px.ag.L, maxNumElements);
            } catch (Exception e) {
                // Treat as a cache miss
            }
        }

        return com.google.android.libraries.navigation.internal.na.d.a();
    }

    /**
     * Synchronized store: only successful responses to fl.a_2 requests that pass the cacheability
     * checks are kept, serialized to one string. The memory write happens now and the disk write
     * is queued.
     */
    @Override
    public final synchronized void a(
            ch request, com.google.android.libraries.navigation.internal.na.d<ch> response) {
        if (!e() || !(request instanceof fl.a_2)) {
            return;
        }
        if (this.j.a()) {
            return;
        }
        if (!response.c()) {
            return;
        }

        if (!a(
                (fl.a_2) request,
                (fm.a_2) response.d())) {
            return;
        }

        String key = a((fl.a_2) request);
        String data = com.google.android.libraries.navigation.internal.oi.b.a(response.d());

        b_4.b(key, data);
        a(key, data);
    }

    /** Clears both the in-memory and the disk cache. */
    public final synchronized void b() {
        if (!e()) {
            return;
        }
        if (this.j.a()) {
            return;
        }
        b_4.a();
        if (a != null) {
            a.a();
        }
    }

    /**
     * Returns a future that the executor completes with index 0 of the disk entry, or with null
     * when there is no disk layer, no entry, or an IOException or IllegalStateException. A busy
     * executor can make callers' 25 ms waits time out.
     */
    final Future<String> a(String key) {
        br<String> future = new br<>();
        h_2.execute(
                () -> {
                    if (a != null) {
                        try {
                            com.google.android.libraries.navigation.internal.aed.h snapshot = a.a(key);
                            if (snapshot != null) {
                                future.a(snapshot.a(0));
                                return;
                            }
                        } catch (IOException | IllegalStateException e) {
                            // treat as a disk cache failure
                        }
                    }
                    future.a((String) null);
                });
        return future;
    }

    /**
     * Queues a disk write of data at index 0 followed by the editor's a() call; a null editor
     * skips the write, and IO and state failures are swallowed.
     */
    final synchronized void a(String key, String data) {
        if (a == null) {
            return;
        }
        h_2.execute(
                () -> {
                    try {
                        if (a != null) {
                            com.google.android.libraries.navigation.internal.aed.c editor = a.b(key);
                            if (editor != null) {
                                editor.a(0, data);
                                editor.a();
                            }
                        }
                    } catch (IOException | IllegalStateException e) {
                        // treat as a disk cache failure
                    }
                });
    }

    /**
     * Value from the memory layer's h(), attached to the memory hit and miss metrics.
     */
    private final long d() {
        return b_4.h();
    }

    /** Records a value on the given metric. */
    private final void a(w.i stat, long value) {
        ((com.google.android.libraries.navigation.internal.pv.aj) e_3.a(stat)).a(value);
    }

    /** Converts a request to a string that is used for the cache key. */
    private static String a(fl.a_2 request) {
        // The key is the decimal hashCode of n() on the normalized request, so different requests
        // can share a 32-bit key, and requests that differ only in fields dropped by b() always
        // do.
        return String.valueOf(b(request).n().hashCode());
    }

    /** Returns a normalized request used only for caching. */
    private static fl.a_2 b(fl.a_2 request) {
        // Rebuilds the location from request.b and stores its toString() form below.
        com.google.android.apps.gmm.map.api.model.h latlng =
                new com.google.android.apps.gmm.map.api.model.h(
                        com.google.android.apps.gmm.map.api.model.h.a(request.b)
                                .c);

        // Starts from an empty request, so every field not copied below is left out of the key.
        fl.a_2.a_3 result = (fl.a_2.a_3) fl.a_2.j.s();
        // Before writing into the builder's message directly, p() is called and c_3 cleared
        // whenever c_3 is set; the same step precedes each direct write below.
        if (result.c_3) {
            result.p();
            result.c_3 = false;
        }
        fl.a_2 normalized = (fl.a_2) result.b_4;
        // Each field write is paired with setting that field's presence bit in a.
        normalized.a |= 1;
        normalized.b = latlng.toString();
        normalized.a |= 0x2000000;
        normalized.h = request.h;
        normalized.i =
                request.i == null
                        ? com.google.android.libraries.navigation.internal.acr.a_2.a
                        : request.i;
        normalized.a |= 0x8000000;
        normalized.c = request.c == null ? fi.f.a : request.c;
        normalized.a |= 0x200;
        normalized.g = request.g == null ? bd.a : request.g;
        normalized.a |= 0x400000;

        // The waypoint is reduced to its place type and, when present, its d field.
        bn waypoint = request.e == null ? bn.f : request.e;
        ae waypointSource = waypoint.d == null ? ae.f : waypoint.d;
        ae.a_2 waypointPlace =
                (ae.a_2)
                        (ae.f.s());
        // A type number that does not decode falls back to UNKNOWN.
        ae.b type = ae.b.a(waypointSource.e);
        if (waypointPlace.c_3) {
            waypointPlace.p();
            waypointPlace.c_3 = false;
        }
        ae place = (ae) waypointPlace.b_4;
        place.e = (type == null ? ae.b.UNKNOWN : type).b;
        place.a |= 0x10;
        // d is copied only when its presence bit 4 is set in the source.
        if ((waypointSource.a & 4) != 0) {
            place.d =
                    waypointSource.d == null
                            ? com.google.android.libraries.navigation.internal.acs.a_2.a
                            : waypointSource.d;
            place.a |= 4;
        }
        bn.a_2 location =
                (bn.a_2) bn.f.s();
        if (location.c_3) {
            location.p();
            location.c_3 = false;
        }
        bn normalizedWaypoint = (bn) location.b_4;
        normalizedWaypoint.d = (ae) (waypointPlace.t());
        normalizedWaypoint.a |= 1;

        normalized.e = (bn) (location.t());
        normalized.a |= 0x4000;

        // Running points are copied only when their presence bit is set. Each point's b is zeroed
        // and its bit 4 cleared, so points that differ only in b give the same key.
        if ((request.a & 0x10000) != 0) {
            q points = request.f == null ? q.b : request.f;
            q.a_2 runningPoints =
                    (q.a_2) q.b.a(points);
            for (int i = 0; i < points.a.size(); ++i) {
                r.a_2 runningPointInfo =
                        (r.a_2) r.c.a(points.a.get(i));
                if (runningPointInfo.c_3) {
                    runningPointInfo.p();
                    runningPointInfo.c_3 = false;
                }
                r point = (r) runningPointInfo.b_4;
                point.a &= ~0x4;
                point.b = 0;
                // Replaces element i in the copied list with the altered point.
                runningPoints.a(i, runningPointInfo);
            }
            normalized.f = (q) (runningPoints.t());
            normalized.a |= 0x10000;
        }

        return (fl.a_2) result.t();
    }

    /**
     * Returns false, recording the first matching reason on metric M, when the response has ads,
     * the server-controlled flag Q.b, time-varying fields (r bit 1, d bit 0x8000, p or q), or
     * hotel dates for which dj.a_2.a returns true. Only the first failing check is recorded.
     */
    private final boolean a(
            fl.a_2 request, fm.a_2 response) {
        fe.b ads = response.c == null ? fe.b.e : response.c;
        if (!(ads.b_4 == null ? fe.g.b : ads.b_4)
                .a.isEmpty()) {
            ((com.google.android.libraries.navigation.internal.pv.ag) e_3
                    .a(com.google.android.libraries.navigation.internal.px.ag.M))
                    .a(com.google.android.libraries.navigation.internal.px.ai.CONTAINS_ADS.e);
            return false;
        }

        fi.g parameters =
                response.b == null ? fi.g.R : response.b;
        if ((parameters.Q == null
                        ? com.google.android.libraries.navigation.internal.act.a_2.c
                        : parameters.Q)
                .b) {
            ((com.google.android.libraries.navigation.internal.pv.ag) e_3
                    .a(com.google.android.libraries.navigation.internal.px.ag.M))
                    .a(com.google.android.libraries.navigation.internal.px.ai.SERVER_CONTROLLED.e);
            return false;
        }

        boolean containsDynamicData =
                ((parameters.r == null
                                        ? com.google.android.libraries.navigation.internal.acm.e.c
                                        : parameters.r)
                                .a & 1)
                        != 0
                        || (parameters.d & 0x8000)
                        != 0
                        || parameters.p
                        || parameters.q;
        if (containsDynamicData) {
            ((com.google.android.libraries.navigation.internal.pv.ag) e_3
                    .a(com.google.android.libraries.navigation.internal.px.ag.M))
                    .a(com.google.android.libraries.navigation.internal.px.ai.TIME_SENSITIVE.e);
            return false;
        }

        bn waypoint = request.e == null ? bn.f : request.e;
        boolean overriddenWaypoint =
                com.google.android.libraries.navigation.internal.dj.a_2.a(
                        waypoint.d == null ? ae.f : waypoint.d);
        // Hotel dates are checked only when dj.a_2.a returns false for the request's waypoint.
        if (!overriddenWaypoint) {
            ad hotelDates = parameters.v == null ? ad.e : parameters.v;
            boolean overriddenHotelDates =
                    com.google.android.libraries.navigation.internal.dj.a_2.a(
                            hotelDates.c == null ? ae.f : hotelDates.c);
            if (overriddenHotelDates) {
                ((com.google.android.libraries.navigation.internal.pv.ag) e_3
                        .a(com.google.android.libraries.navigation.internal.px.ag.M))
                        .a(com.google.android.libraries.navigation.internal.px.ai.SERVER_HOTEL_DATES.e);
                return false;
            }
        }
        return true;
    }

    /**
     * Read on every call, so config updates take effect without rebuilding the cache.
     */
    private final boolean e() {
        return this.f_3.n().a();
    }
}
