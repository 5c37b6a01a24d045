/*
 * Builds a reroute by working through a list of pending requests, one at a time, on a chain of
 * futures. The public entry point reads the clock once. The private overload sends the request at
 * the head of the list, checks the response status, and turns a usable response into a new route
 * segment on the executor. If that request fails with the request error type or yields an unusable
 * response, the same overload is called again on the rest of the list with the same timestamp. An
 * empty list ends the chain with a NO_PATH_FOUND result.
 */
package com.google.android.libraries.navigation.internal.ve;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aci.cx;
import com.google.android.libraries.navigation.internal.acj.r;
import com.google.android.libraries.navigation.internal.proto.db;
import com.google.android.libraries.navigation.internal.proto.fn;
import com.google.android.libraries.navigation.internal.route2.aw;
import com.google.android.libraries.navigation.internal.route2.m;
import com.google.android.libraries.navigation.internal.ss.b;
import com.google.android.libraries.navigation.internal.zp.an;
import com.google.android.libraries.navigation.internal.zz.aa;
import com.google.android.libraries.navigation.internal.zz.aj;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;
import com.google.android.libraries.navigation.internal.zz.q;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Requests a reroute for a list of requests. Each request is tried in turn until one yields a
 * successful response, from which a new route segment is built.
 */
public class a_2 {

  private static final com.google.android.libraries.navigation.internal.za.d a =
          com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ve/a");
  /**
   * Handed to the segment builder for every accepted response.
   */
  private final Application b_4;
  /**
   * Runs the step that checks the response and builds the segment.
   */
  private final Executor c_3;
  /**
   * Supplies the reroute request time, read once per public call.
   */
  private final b d_3;

  public a_2(Application application, Executor executor, b clock) {
    this.b_4 = application;
    this.c_3 = executor;
    this.d_3 = clock;
  }

  /** Requests a reroute, trying the requests of the list in order. */
  public final bb<com.google.android.libraries.navigation.internal.vg.a_2> a(
          db initialRequest,
          List<com.google.android.libraries.navigation.internal.kv.b> unServedRequests,
          com.google.android.libraries.navigation.internal.abp.a_2.a_3 regionProducerParams,
          fn.j guideRequestParams,
          fn.k startingWaypoint,
          int localDestinationWaypointStart,
          aw[] localDestinationWaypoints,
          boolean enableReplan) {
    // The time is read once here, so whichever retry succeeds stamps its segment with the time of
    // the original call and not the time of its own attempt. The arguments are reordered so that
    // this call resolves to the private overload, which takes the list first.
    return a(
            unServedRequests,
            initialRequest,
            regionProducerParams,
            guideRequestParams,
            startingWaypoint,
            localDestinationWaypointStart,
            localDestinationWaypoints,
            enableReplan,
            d_3.a());
  }

  /**
   * Recursive: each level tries the head of the list and, on failure, recurses on subList(1,
   * size), so a list of n requests makes at most n attempts before the empty case. The sublists
   * are views over the caller's list, so that list must not be structurally changed while the
   * chain runs.
   */
  private final bb<com.google.android.libraries.navigation.internal.vg.a_2> a(
          List<com.google.android.libraries.navigation.internal.kv.b> unServedRequests,
          db initialRequest,
          com.google.android.libraries.navigation.internal.abp.a_2.a_3 regionProducerParams,
          fn.j guideRequestParams,
          fn.k startingWaypoint,
          int localDestinationWaypointStart,
          aw[] localDestinationWaypoints,
          boolean enableReplan,
          long rerouteRequestTimeMs) {
    // Ends the recursion, and also answers an empty list on the first call without sending
    // anything.
    if (unServedRequests.isEmpty()) {
      return ao.a(
              new com.google.android.libraries.navigation.internal.vg.a_2(an.g.b.NO_PATH_FOUND));
    }
    // Grab the first request in the list and try to get a suggestion
    final com.google.android.libraries.navigation.internal.kv.b firstRequest = unServedRequests.get(0);

    // If the request fails try again by omitting the current first request
    q<Exception, com.google.android.libraries.navigation.internal.vg.a_2> omitOriginalRequest = (ex) -> a(
            unServedRequests.subList(1, unServedRequests.size()),
            initialRequest,
            regionProducerParams,
            guideRequestParams,
            startingWaypoint,
            localDestinationWaypointStart,
            localDestinationWaypoints,
            enableReplan,
            rerouteRequestTimeMs);
    return aj.c(firstRequest.a(regionProducerParams, initialRequest, guideRequestParams, startingWaypoint, localDestinationWaypointStart))
            .a(
              (response) -> {
                // A null status falls back to fn.d.g, so the bit test below always has an object
                // to read.
                fn.d status = response.b_4 == null ? fn.d.g : response.b_4;
                // Verify that the request succeeded
                if ((status.a & 1) == 0) {
                  // A status whose lowest bit of a is clear is rejected; for example a == 2 gives
                  // 2 & 1 == 0. The a_3 is caught further down the chain and the next request is
                  // tried.
                  throw new a_3();
                }
                // The numeric code from status.b (or from fn.b.u when b is null) is mapped to r.b;
                // a number with no mapping gives null.
                r.b code = r.b.a((status.b == null ? fn.b.u : status.b).g);
                // Only a known code other than SUCCESS rejects the response; an unmapped code
                // counts as success.
                if ((code == null ? r.b.SUCCESS : code) != r.b.SUCCESS) {
                  throw new a_3();
                }
                m newRoute = new m(response);
                // Null options fall back to fn.c.w_2, and a null options.g falls back to fn.g.U.
                fn.c options = guideRequestParams.b == null ? fn.c.w_2 : guideRequestParams.b;
                com.google.android.libraries.navigation.internal.gq.aa.b builder =
                        com.google.android.libraries.navigation.internal.gq.aa.a(newRoute, rerouteRequestTimeMs, 0L, 0, b_4,
                                cx.b.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION, localDestinationWaypoints, enableReplan,
                                options.g == null ? fn.g.U : options.g);

                // A null builder means the route could not become a segment, and it is handled
                // like a bad response, so the next request is tried.
                if (builder == null) {
                  throw new a_3();
                }
                // The segment is marked as a rerouting one before it is built.
                builder.C = com.google.android.libraries.navigation.internal.gq.aa.c.REROUTING;
                com.google.android.libraries.navigation.internal.gq.aa newRouteSegment = builder.a();
                return new com.google.android.libraries.navigation.internal.vg.a_2(newRouteSegment);
              },
              c_3)
            // After a request error or an unusable response, retry without the first request.
            .a(
                com.google.android.libraries.navigation.internal.ku.a_2.class,
                omitOriginalRequest,
                aa.INSTANCE)
            .a(a_3.class, omitOriginalRequest, aa.INSTANCE);
  }

  /** Thrown when a response does not yield a reroute. */
  private static class a_3 extends RuntimeException {
    /**
     * Carries no message or cause; it only moves the chain on to the next request.
     */
    a_3() {}
  }
}
