/*
 * Turns a status message into a navigation update and turns head segments and route matches back
 * into progress and trace messages. It also forwards histogram entries into a metrics record. All
 * four methods are static and share no state. Most protobuf-style reads are gated by presence bits
 * in an int field a, and a cleared bit leaves the matching setter uncalled. buildTraceSnapshot
 * writes log entries whose case tags, variances and point fields are the ones the log-decoding
 * loop in buildNavigationUpdate reads back.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.acj.bt;
import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.afd.bz;
import com.google.android.libraries.navigation.internal.px.w;
import com.google.android.libraries.navigation.internal.px.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Converts to/from navigation proto buffers. */
final class NavigationProtoUtil {
  /**
   * Returns null when presence bit 1 of status.a is clear, so callers must handle a null update.
   * Otherwise it copies fields into a fresh builder in a fixed order and returns builder.g().
   * headSegments is walked several times, once per per-segment map in status, so its iteration
   * order decides the order of per-segment entries.
   */
  public static com.google.android.libraries.navigation.internal.gr.f
      buildNavigationUpdate(
          com.google.android.libraries.navigation.internal.ss.b clock,
          com.google.android.libraries.navigation.internal.abs.e status,
          com.google.android.libraries.navigation.internal.gq.ag headSegments,
          long rawNavDataAge) {
    if ((status.a & 1) == 0) {
      return null;
    }

    com.google.android.libraries.navigation.internal.gr.f.a_2 navUpdateBuilder =
        new com.google.android.libraries.navigation.internal.gr.f.a_2();
    // A fixed tag string is stored on every update this method builds.
    navUpdateBuilder.g = "gmfc";
    // The same raw age feeds both the b and the c setter, so the two values always match.
    navUpdateBuilder.b(rawNavDataAge);
    navUpdateBuilder.c(rawNavDataAge);
    navUpdateBuilder.a(clock.a());

    navUpdateBuilder.a(true);
    navUpdateBuilder.f(status.w);
    navUpdateBuilder.j(status.L);

    // Bit 268435456 is 1 << 28; only then are status.P and LocationIntegratorJni::b wrapped in a
    // dv.g.
    if ((status.a & 268435456) != 0) {
      navUpdateBuilder.a(new com.google.android.libraries.navigation.internal.dv.g(
          status.P, LocationIntegratorJni::b));
    }

    if ((status.a & 1024) != 0) {
      navUpdateBuilder.b(status.l);
    }

    // A null b_4 falls back to the default instance m.g, so its presence bits read clear and only
    // the coordinate call below runs with default values.
    com.google.android.libraries.navigation.internal.abs.m point =
        status.b_4 == null
            ? com.google.android.libraries.navigation.internal.abs.m.g : status.b_4;
    aa position = new aa(point.b, point.c);
    // The builder takes the value derived from position.b first and the value derived from
    // position.a second.
    navUpdateBuilder.a(aa.a(position.b), aa.b(position.a));
    // Bits 16, 8 and 4 of point.a gate fields f, e and d independently, so any subset may reach
    // the builder.
    if ((point.a & 16) != 0) {
      navUpdateBuilder.b(point.f);
    }
    if ((point.a & 8) != 0) {
      navUpdateBuilder.c(point.e);
    }
    if ((point.a & 4) != 0) {
      navUpdateBuilder.a((double) point.d);
    }

    if ((status.a & 2) != 0) {
      navUpdateBuilder.a((float) status.c_3);
    }

    if ((status.a & 4) != 0) {
      navUpdateBuilder.j = (float) status.d;
    }

    if ((status.a & 8) != 0) {
      navUpdateBuilder.k = (float) status.e_3;
    }

    if ((status.a & 16) != 0) {
      navUpdateBuilder.l = (float) status.f;
    }

    // These three flags are only ever forwarded as true; a false value leaves the builder's own
    // default untouched.
    if (status.g) {
      navUpdateBuilder.c(true);
    }

    if (status.h) {
      navUpdateBuilder.d(true);
    }

    if (status.i) {
      navUpdateBuilder.e(true);
    }

    // Needs bit 256 plus either h or bit 2048. For example, h false with bits 256 and 2048 set
    // switches point to status.m. With h true, point stays the b_4 point whatever bit 2048 holds.
    if ((status.a & 256) != 0 && (status.h || (status.a & 2048) != 0)) {
      // Without the flag the raw point above is used, otherwise the separate point.
      if (!status.h) {
        point = status.m == null
            ? com.google.android.libraries.navigation.internal.abs.m.g : status.m;
      }
      // The extra match is added only when both bit 8 and bit 16 are present on the chosen point.
      // Bit 512 of status.a decides whether status.k or null goes into the gr.j.
      if ((point.a & 8) != 0 && (point.a & 16) != 0) {
        navUpdateBuilder.a(new com.google.android.libraries.navigation.internal.gr.j(
            (status.a & 512) != 0 ? status.k : null,
            status.j),
            new aa(point.b, point.c),
            point.f, point.e);
      }
    }

    // For each head segment, status.B is looked up by segment.P through a read-only view. Segments
    // with no entry, or with bits 1 or 2 unset, are skipped, and a NaN from segment.b drops the
    // value.
    for (com.google.android.libraries.navigation.internal.gq.aa segment : headSegments) {
      com.google.android.libraries.navigation.internal.abs.p stepProgress =
          (com.google.android.libraries.navigation.internal.abs.p)
              Collections.unmodifiableMap(status.B).get(segment.P);
      if (stepProgress != null
          && (stepProgress.a & 1) != 0
          && (stepProgress.a & 2) != 0) {
        double remaining = segment.b(stepProgress.b, stepProgress.c);
        if (!Double.isNaN(remaining)) {
          navUpdateBuilder.a(segment.P,
              remaining);
        }
      }
    }

    // The list is copied into a bm sized exactly to status.A, and an empty A leaves the builder's
    // list unset.
    int size = status.A.size();
    if (size > 0) {
      final bz prefIds =
          new com.google.android.libraries.navigation.internal.afd.bm(size);
      for (int i = 0; i < size; ++i) {
        prefIds.d(status.A.c(i));
      }
      navUpdateBuilder.a(prefIds);
    }

    // These four fields are copied with no presence check, so default values are forwarded too.
    navUpdateBuilder.h(status.n);
    navUpdateBuilder.i(status.o);
    navUpdateBuilder.f(status.p_2);
    navUpdateBuilder.g(status.q);

    if ((status.a & 65536) != 0) {
      navUpdateBuilder.b((double) status.r);
    }

    // Bit 262144 is 1 << 18. The thirteen extras fields b through n go to gr.f.b positionally, so
    // their order must match that constructor.
    if ((status.a & 262144) != 0) {
      com.google.android.libraries.navigation.internal.abs.a_2 extras =
          status.t == null
              ? com.google.android.libraries.navigation.internal.abs.a_2.o : status.t;
      navUpdateBuilder.a(new com.google.android.libraries.navigation.internal.gr.f.b(
          extras.b,
          extras.c,
          extras.d,
          extras.e,
          extras.f,
          extras.g,
          extras.h,
          extras.i,
          extras.j,
          extras.k,
          extras.l,
          extras.m,
          extras.n));
    }

    // Only a head with d() true contributes the id of e() to the update.
    if (headSegments.d()) {
      navUpdateBuilder.d(headSegments.e().P);
    }

    com.google.android.libraries.navigation.internal.gr.i routeMatch =
        new com.google.android.libraries.navigation.internal.gr.i();
    // The ID of every head segment, taken by index, is recorded on the match container before any
    // log entries are added.
    for (int i = 0; i < headSegments.a().size(); i++) {
      routeMatch.b(headSegments.b(i).P);
    }

    // Each log entry carries a case tag in log.b. a_2.a maps that tag to an enum, and ordinal 0
    // and ordinal 1 are decoded while other cases are ignored. Each branch casts log.c only when
    // log.b holds its own tag, falling back to a default instance otherwise.
    for (com.google.android.libraries.navigation.internal.abs.d log : status.u) {
      int ordinal = com.google.android.libraries.navigation.internal.abs.d.a_2.a(log.b).ordinal();
      switch (ordinal) {
        case 0:
          com.google.android.libraries.navigation.internal.abs.l nav =
              log.b == 1
                  ? (com.google.android.libraries.navigation.internal.abs.l) log.c
                  : com.google.android.libraries.navigation.internal.abs.l.l_2;
          com.google.android.libraries.navigation.internal.abs.m nsl =
              nav.b_4 == null
                  ? com.google.android.libraries.navigation.internal.abs.m.g
                  : nav.b_4;
          // Per-segment values are gathered here exactly as in the loop over status.B, but from
          // nav.h, and kept with this match alone.
          com.google.android.libraries.navigation.internal.afe.ao probs =
              new com.google.android.libraries.navigation.internal.afe.ai();
          for (com.google.android.libraries.navigation.internal.gq.aa step : headSegments) {
            com.google.android.libraries.navigation.internal.abs.p stepProgress =
                (com.google.android.libraries.navigation.internal.abs.p)
                    Collections.unmodifiableMap(nav.h).get(step.P);
            if (stepProgress != null
                && (stepProgress.a & 1) != 0
                && (stepProgress.a & 2) != 0) {
              double remaining = step.b(stepProgress.b, stepProgress.c);
              if (!Double.isNaN(remaining)) {
                probs.a(step.P,
                    remaining);
              }
            }
          }
          // priority stays PRIORITY_UNKNOWN unless bit 64 of nav.a is set and a(nav.j) returns a
          // non-null value.
          com.google.android.libraries.navigation.internal.aaw.f.a_2.b priority =
              ((com.google.android.libraries.navigation.internal.aaw.f.a_2.b) null)
                  .PRIORITY_UNKNOWN;
          if ((nav.a & 64) != 0) {
            priority = ((com.google.android.libraries.navigation.internal.aaw.f.a_2.b) null)
                .a(nav.j);
            if (priority == null) {
              priority = ((com.google.android.libraries.navigation.internal.aaw.f.a_2.b) null)
                  .PRIORITY_UNKNOWN;
            }
          }
          // Each dv.e pairs a value with the square root of a stored variance. Index 1 of nav.c
          // goes with nsl.e and index 0 with nav.e, matching the order buildTraceSnapshot writes
          // them. A stored 4.0 becomes a spread of 2.0. Both indexes must be present in nav.c.
          com.google.android.libraries.navigation.internal.gr.a_2.a_3 matchBuilder =
              com.google.android.libraries.navigation.internal.gr.a_2.a(
              new aa(nsl.b, nsl.c),
              nav.d, nsl.f, new com.google.android.libraries.navigation.internal.dv.e(
              nsl.e,
              Math.sqrt(nav.c.c(1))),
              new com.google.android.libraries.navigation.internal.dv.e(
              nav.e,
              Math.sqrt(nav.c.c(0))), probs, nav.g);
          // These fields are set on the builder returned by the factory, and only then is a()
          // called to build the match added to routeMatch.
          matchBuilder.b_4 = nav.i;
          matchBuilder.a = nav.f;
          matchBuilder.c = priority;
          matchBuilder.d = nav.k;
          routeMatch.a(matchBuilder.a());
          break;
        case 1:
          // Ordinal 1 carries the estimate message. Its est.c iterator is handed to gr.c, which
          // reads the values in order.
          com.google.android.libraries.navigation.internal.abs.k est =
              log.b == 2
                  ? (com.google.android.libraries.navigation.internal.abs.k) log.c
                  : com.google.android.libraries.navigation.internal.abs.k.e;
          com.google.android.libraries.navigation.internal.abs.m estimate =
              est.b == null
                  ? com.google.android.libraries.navigation.internal.abs.m.g
                  : est.b;
          routeMatch.a(new com.google.android.libraries.navigation.internal.gr.c(
              est.d,
              new aa(estimate.b, estimate.c),
              estimate.e, estimate.f, est.c.iterator()));
          break;
        default:
          break;
      }
    }

    // The match container is attached only when its list a holds at least one entry.
    if (!routeMatch.a.isEmpty()) {
      navUpdateBuilder.a(routeMatch);
    }

    // Per-segment values from status.v are forwarded by segment.P. A missing key gives null and is
    // skipped, as is NaN.
    for (com.google.android.libraries.navigation.internal.gq.aa segment : headSegments) {
      Double distance = (Double) Collections.unmodifiableMap(status.v).get(segment.P);
      if (distance != null && !Double.isNaN(distance)) {
        navUpdateBuilder.b(segment.P, distance);
      }
    }

    // Coordinates after the first come in pairs; a pair starting at the current point
    // continues the path, any other pair adds a separate piece.
    int numCoords = status.x.size();
    // The x and y lists are read in step. Index i + 1 is read for each odd i, so x needs an odd
    // count and y at least as many entries as x. For example, x = 10, 10, 20, 30, 40 and y = 1, 1,
    // 2, 3, 4 start at (10,1). (10,1)→(20,2) continues the path. (30,3)→(40,4) starts a separate
    // piece because (30,3) differs from (20,2).
    if (numCoords > 0) {
      aa currentPath = new aa(status.x.c(0), status.y.c(0));
      com.google.android.libraries.navigation.internal.gr.b output =
          new com.google.android.libraries.navigation.internal.gr.b(currentPath);
      for (int i = 1; i < numCoords; i += 2) {
        int currentLat = status.x.c(i);
        int currentLng = status.y.c(i);
        int nextLat = status.x.c(i + 1);
        int nextLng = status.y.c(i + 1);
        if (currentPath.a == currentLat && currentPath.b == currentLng) {
          currentPath = new aa(nextLat, nextLng);
          output.a(currentPath);
        } else {
          currentPath = new aa(nextLat, nextLng);
          output.a(new aa(currentLat, currentLng),
              currentPath);
        }
      }
      navUpdateBuilder.a(output);
    }

    // Each activity becomes one dv.n.b. Before every direct write to the message in b_4, the
    // builder's c_3 flag is checked, p() is called and the flag is cleared. b_4 is fetched again
    // after each check, so a p() call that replaces it is picked up. New fields must keep that
    // check-then-write order.
    if (status.F.size() > 0) {
      int count = status.F.size();
      List<com.google.android.libraries.navigation.internal.dv.n.b> props =
          new ArrayList<>(count);
      for (int i = 0; i < count; ++i) {
        com.google.android.libraries.navigation.internal.abs.c activity = status.F.get(i);
        com.google.android.libraries.navigation.internal.dv.n.b.a_2 propBuilder =
            (com.google.android.libraries.navigation.internal.dv.n.b.a_2)
                com.google.android.libraries.navigation.internal.dv.n.b.h.s();
        if (propBuilder.c_3) {
          propBuilder.p();
          propBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.dv.n.b prop =
            (com.google.android.libraries.navigation.internal.dv.n.b) propBuilder.b_4;
        // The presence bits 1, 2, 4, 8 and 16 pair with fields b, c_3, d, e and f in turn. A field
        // written without its bit is not marked as present.
        prop.a |= 1;
        prop.b_4 = activity.b;
        if (propBuilder.c_3) {
          propBuilder.p();
          propBuilder.c_3 = false;
        }
        prop = (com.google.android.libraries.navigation.internal.dv.n.b) propBuilder.b_4;
        prop.a |= 2;
        prop.c_3 = activity.c_3;
        if (propBuilder.c_3) {
          propBuilder.p();
          propBuilder.c_3 = false;
        }
        prop = (com.google.android.libraries.navigation.internal.dv.n.b) propBuilder.b_4;
        prop.a |= 4;
        prop.d = activity.d;
        if (propBuilder.c_3) {
          propBuilder.p();
          propBuilder.c_3 = false;
        }
        prop = (com.google.android.libraries.navigation.internal.dv.n.b) propBuilder.b_4;
        prop.a |= 8;
        prop.e = activity.e;
        if (propBuilder.c_3) {
          propBuilder.p();
          propBuilder.c_3 = false;
        }
        prop = (com.google.android.libraries.navigation.internal.dv.n.b) propBuilder.b_4;
        prop.a |= 16;
        prop.f = activity.f;
        props.add(
            (com.google.android.libraries.navigation.internal.dv.n.b)
                propBuilder.a(activity.g).t());
      }
      // The summary holds all activity entries plus four status fields under presence bits 1
      // through 8. It is built with t() and attached only when F is not empty.
      com.google.android.libraries.navigation.internal.dv.n.a_2 summaryBuilder =
          ((com.google.android.libraries.navigation.internal.dv.n.a_2)
              com.google.android.libraries.navigation.internal.dv.n.g.s())
          .a(props);
      if (summaryBuilder.c_3) {
        summaryBuilder.p();
        summaryBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.dv.n summary =
          (com.google.android.libraries.navigation.internal.dv.n) summaryBuilder.b_4;
      summary.a |= 1;
      summary.c_3 = status.G;
      if (summaryBuilder.c_3) {
        summaryBuilder.p();
        summaryBuilder.c_3 = false;
      }
      summary = (com.google.android.libraries.navigation.internal.dv.n) summaryBuilder.b_4;
      summary.a |= 2;
      summary.d = status.H;
      if (summaryBuilder.c_3) {
        summaryBuilder.p();
        summaryBuilder.c_3 = false;
      }
      summary = (com.google.android.libraries.navigation.internal.dv.n) summaryBuilder.b_4;
      summary.a |= 4;
      summary.e = status.I;
      if (summaryBuilder.c_3) {
        summaryBuilder.p();
        summaryBuilder.c_3 = false;
      }
      summary = (com.google.android.libraries.navigation.internal.dv.n) summaryBuilder.b_4;
      summary.a |= 8;
      summary.f = status.J;
      navUpdateBuilder.a(
          (com.google.android.libraries.navigation.internal.dv.n) summaryBuilder.t());
    }

    // g() builds the final update from everything set above.
    return navUpdateBuilder.g();
  }

  /**
   * Builds a progress message with one slice per head segment, keyed by segment.P. Each slice
   * holds the segment's path points and, when includeSliceDetails is true, distance and duration
   * values. Field c receives the largest segment.j seen.
   */
  public static com.google.android.libraries.navigation.internal.abs.o
      buildRouteProgress(
          com.google.android.libraries.navigation.internal.gq.ag headSegments,
          boolean includeSliceDetails) {
    com.google.android.libraries.navigation.internal.abs.o.b builder =
        (com.google.android.libraries.navigation.internal.abs.o.b)
            com.google.android.libraries.navigation.internal.abs.o.e.s();
    // The active segment id is set under bit 1 only when d() reports an active segment.
    if (headSegments.d()) {
      long activeId = headSegments.e().P;
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.o progress =
          (com.google.android.libraries.navigation.internal.abs.o) builder.b_4;
      progress.a |= 1;
      progress.b = activeId;
    }
    // Starting at 0 means an empty head or only negative j values still store 0.
    int maxDistance = 0;
    for (com.google.android.libraries.navigation.internal.gq.aa segment : headSegments) {
      com.google.android.apps.gmm.map.api.model.af path =
          segment.l();
      com.google.android.libraries.navigation.internal.abs.q.a_2 sliceBuilder =
          (com.google.android.libraries.navigation.internal.abs.q.a_2)
              com.google.android.libraries.navigation.internal.abs.q.e.s();
      // path.b holds two ints per point, so an array of length 6 yields three points, read through
      // b(i) and c(i).
      for (int i = 0, size = path.b.length / 2; i < size; ++i) {
        sliceBuilder
            .a(path.b(i))
            .b(path.c(i));
      }
      maxDistance = Math.max(maxDistance, segment.j);
      if (includeSliceDetails) {
        // The static test on n_3 chooses between the slices stored on the segment and values
        // summed from its steps. A null group adds no detail values.
        if (com.google.android.libraries.navigation.internal.gq.aa.a(segment.n_3)) {
          cf group = segment.n_3;
          if (group != null) {
            for (bt slice : group.b_4) {
              sliceBuilder.c(slice.b_4)
                  .d((int) slice.c);
            }
          }
        } else {
          // Cumulative values over the steps.
          com.google.android.libraries.navigation.internal.gq.ai[] steps = segment.i();
          // Running totals are stored after each step. Steps with j of 100 and 50 and l of 10 and
          // 5 give (100,10) and then (150,15). The totals are ints, so very long routes can wrap.
          int accDist = 0;
          int accDur = 0;
          for (int i = 0; i < steps.length; ++i) {
            accDist += steps[i].j;
            accDur += steps[i].l;
            sliceBuilder.c(accDist)
                .d(accDur);
          }
        }
      }
      builder.a(segment.P,
          (com.google.android.libraries.navigation.internal.abs.q) sliceBuilder.t());
    }
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.abs.o progress =
        (com.google.android.libraries.navigation.internal.abs.o) builder.b_4;
    // Field c and its bit 2 are always written, even when the maximum is 0.
    progress.a |= 2;
    progress.c = maxDistance;
    return (com.google.android.libraries.navigation.internal.abs.o) builder.t();
  }

  /**
   * Writes bit 1 with the timestamp, then one log entry per match in routeMatch.a using tag 1.
   * Next comes one log entry per estimate in routeMatch.b using tag 2, the tags the decoding
   * switch in buildNavigationUpdate checks.
   */
  public static com.google.android.libraries.navigation.internal.abs.r buildTraceSnapshot(long timestamp,
      com.google.android.libraries.navigation.internal.gr.i routeMatch) {
    com.google.android.libraries.navigation.internal.abs.r.a_2 builder =
        (com.google.android.libraries.navigation.internal.abs.r.a_2)
            com.google.android.libraries.navigation.internal.abs.r.d.s();
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.abs.r snapshot =
        (com.google.android.libraries.navigation.internal.abs.r) builder.b_4;
    snapshot.a |= 1;
    snapshot.b = timestamp;
    for (com.google.android.libraries.navigation.internal.gr.a_2 segment : routeMatch.a) {
      // The spread of segment.e is squared into variance index 0 and that of segment.d_3 into
      // index 1. This is the order the reader pairs with nav.e and point e. The float casts happen
      // before squaring.
      float firstStdDev = (float) segment.e.b;
      float secondStdDev = (float) segment.d_3.b;
      com.google.android.libraries.navigation.internal.abs.d.b logBuilder =
          (com.google.android.libraries.navigation.internal.abs.d.b)
              com.google.android.libraries.navigation.internal.abs.d.d_3.s();
      com.google.android.libraries.navigation.internal.abs.l.a_2 navBuilder =
          (com.google.android.libraries.navigation.internal.abs.l.a_2)
              com.google.android.libraries.navigation.internal.abs.l.l_2.s();
      com.google.android.libraries.navigation.internal.abs.m.a_2 pointBuilder =
          (com.google.android.libraries.navigation.internal.abs.m.a_2)
              com.google.android.libraries.navigation.internal.abs.m.g.s();
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.m pointMessage =
          (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 1;
      // Coordinates come from segment.a fields a and b under bits 1 and 2, and the e and f fields
      // use bits 8 and 16. Bit 4 is never set, so the reader skips its d field.
      pointMessage.b = segment.a.a;
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      pointMessage = (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 2;
      pointMessage.c = segment.a.b;
      float pointE = segment.b();
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      pointMessage = (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 8;
      pointMessage.e = pointE;
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      pointMessage = (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 16;
      pointMessage.f = segment.c;
      if (navBuilder.c_3) {
        navBuilder.p();
        navBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.l navMessage =
          (com.google.android.libraries.navigation.internal.abs.l) navBuilder.b_4;
      com.google.android.libraries.navigation.internal.abs.m point =
          (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.t();
      // getClass() throws NullPointerException on a null reference, so a null built point stops
      // here before it is stored.
      point.getClass();
      navMessage.b_4 = point;
      navMessage.a |= 1;
      // Variance.
      navBuilder = navBuilder.a(firstStdDev * firstStdDev).a(secondStdDev * secondStdDev);
      float navD = segment.a();
      if (navBuilder.c_3) {
        navBuilder.p();
        navBuilder.c_3 = false;
      }
      navMessage = (com.google.android.libraries.navigation.internal.abs.l) navBuilder.b_4;
      // Bits 2, 4, 8, 16 and 32 mark fields d, e, f, g and i, the fields the decoder reads into
      // the match builder.
      navMessage.a = 2 | navMessage.a;
      navMessage.d = navD;
      if (navBuilder.c_3) {
        navBuilder.p();
        navBuilder.c_3 = false;
      }
      navMessage = (com.google.android.libraries.navigation.internal.abs.l) navBuilder.b_4;
      navMessage.a |= 4;
      navMessage.e = (float) segment.e.a;
      if (navBuilder.c_3) {
        navBuilder.p();
        navBuilder.c_3 = false;
      }
      navMessage = (com.google.android.libraries.navigation.internal.abs.l) navBuilder.b_4;
      navMessage.a |= 8;
      navMessage.f = segment.f_3;
      if (navBuilder.c_3) {
        navBuilder.p();
        navBuilder.c_3 = false;
      }
      navMessage = (com.google.android.libraries.navigation.internal.abs.l) navBuilder.b_4;
      navMessage.a |= 16;
      navMessage.g = segment.g;
      if (navBuilder.c_3) {
        navBuilder.p();
        navBuilder.c_3 = false;
      }
      navMessage = (com.google.android.libraries.navigation.internal.abs.l) navBuilder.b_4;
      navMessage.a |= 32;
      navMessage.i = segment.h;
      if (logBuilder.c_3) {
        logBuilder.p();
        logBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.d logMessage =
          (com.google.android.libraries.navigation.internal.abs.d) logBuilder.b_4;
      com.google.android.libraries.navigation.internal.abs.l nav =
          (com.google.android.libraries.navigation.internal.abs.l) navBuilder.t();
      nav.getClass();
      // Setting c together with case tag 1 makes the decoder take its ordinal 0 branch and cast c
      // to the l message.
      logMessage.c = nav;
      logMessage.b = 1;
      // The log builder itself is handed to builder.a, after its message is filled.
      builder.a(logBuilder);
    }
    for (com.google.android.libraries.navigation.internal.gr.c estimate : routeMatch.b) {
      com.google.android.libraries.navigation.internal.abs.k.a_2 estimateBuilder =
          (com.google.android.libraries.navigation.internal.abs.k.a_2)
              com.google.android.libraries.navigation.internal.abs.k.e.s();
      if (estimateBuilder.c_3) {
        estimateBuilder.p();
        estimateBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.k estimateMessage =
          (com.google.android.libraries.navigation.internal.abs.k) estimateBuilder.b_4;
      estimateMessage.a |= 2;
      // estimate.a goes under bit 2 as field d, the value the decoder passes first to gr.c.
      estimateMessage.d = estimate.a;
      com.google.android.libraries.navigation.internal.abs.m.a_2 pointBuilder =
          (com.google.android.libraries.navigation.internal.abs.m.a_2)
              com.google.android.libraries.navigation.internal.abs.m.g.s();
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.m pointMessage =
          (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 1;
      pointMessage.b = estimate.b.a;
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      pointMessage = (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 2;
      pointMessage.c = estimate.b.b;
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      pointMessage = (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 8;
      pointMessage.e = estimate.c;
      if (pointBuilder.c_3) {
        pointBuilder.p();
        pointBuilder.c_3 = false;
      }
      pointMessage = (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.b_4;
      pointMessage.a |= 16;
      pointMessage.f = estimate.d;
      if (estimateBuilder.c_3) {
        estimateBuilder.p();
        estimateBuilder.c_3 = false;
      }
      estimateMessage =
          (com.google.android.libraries.navigation.internal.abs.k) estimateBuilder.b_4;
      com.google.android.libraries.navigation.internal.abs.m point =
          (com.google.android.libraries.navigation.internal.abs.m) pointBuilder.t();
      point.getClass();
      estimateMessage.b = point;
      estimateMessage.a |= 1;
      // The value iterator is drained completely, appending each value in order, which is the
      // order the decoder's est.c iterator yields again.
      com.google.android.libraries.navigation.internal.afc.q values = estimate.a();
      while (values.hasNext()) {
        estimateBuilder.a(values.b());
      }
      com.google.android.libraries.navigation.internal.abs.d.b logBuilder =
          (com.google.android.libraries.navigation.internal.abs.d.b)
              com.google.android.libraries.navigation.internal.abs.d.d_3.s();
      if (logBuilder.c_3) {
        logBuilder.p();
        logBuilder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abs.d logMessage =
          (com.google.android.libraries.navigation.internal.abs.d) logBuilder.b_4;
      com.google.android.libraries.navigation.internal.abs.k est =
          (com.google.android.libraries.navigation.internal.abs.k) estimateBuilder.t();
      est.getClass();
      logMessage.c = est;
      // Tag 2 makes the decoder cast c to the estimate message in its ordinal 1 branch.
      logMessage.b = 2;
      builder.a(logBuilder);
    }
    return (com.google.android.libraries.navigation.internal.abs.r) builder.t();
  }

  /**
   * Each histogram entry whose type maps to a metric key has its c and d values passed to the
   * record's entry for that key. Any other entry is dropped without an error.
   */
  public static void recordHistograms(
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics,
      List<com.google.android.libraries.navigation.internal.abs.g.a_2> histograms) {
    for (com.google.android.libraries.navigation.internal.abs.g.a_2 histogram : histograms) {
      com.google.android.libraries.navigation.internal.abs.i type
          = com.google.android.libraries.navigation.internal.abs.i.a(histogram.b);
      if (type == null) {
        type = com.google.android.libraries.navigation.internal.abs.i.UNKNOWN_METRICS_HISTOGRAM;
      }
      w.f key = null;
      // The switch uses enum ordinals, so reordering the constants of i changes which key each
      // histogram reaches.
      switch (type.ordinal()) {
        case 1:
          key = y.g_3;
          break;
        case 2:
          key = y.e;
          break;
        case 3:
          key = y.f;
          break;
        case 4:
          key = y.H;
          break;
        default:
          break;
      }
      // The value returned for the key is cast to pv.ag before recording, so every mapped key must
      // resolve to that type.
      if (key != null) {
        ((com.google.android.libraries.navigation.internal.pv.ag) metrics.a(key)).a(histogram.c,
            histogram.d);
      }
    }
  }
}
