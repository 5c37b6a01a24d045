/*
 * Controls what is drawn for the current route request. a(cp.c, a_2) records the request in y,
 * clears what was drawn for the previous one, then queues two background tasks: one builds the
 * eu.b overlay and hands it to the callback from b(cp.c, a_2) on the UI thread, and one turns
 * overlay items into polylines once their generator is ready and adds them to streetView. Added
 * polylines are kept in o_2 so d() can remove them, and x maps each polyline's hash to its
 * scheduler entry. a() and b() start and stop listening to the event bus and navigation service,
 * and H makes repeated calls do nothing. Listeners in u_2 are held weakly and told of data,
 * fragment and state changes.
 */
package com.google.android.libraries.navigation.internal.cl;

import android.content.Context;

import com.google.android.libraries.navigation.internal.acj.av;
import com.google.android.libraries.navigation.internal.acj.cf;
import com.google.android.libraries.navigation.internal.acj.db;
import com.google.android.libraries.navigation.internal.el.aw;
import com.google.android.libraries.navigation.internal.el.q;
import com.google.android.libraries.navigation.internal.overlay.ai;
import com.google.android.libraries.navigation.internal.overlay.ao;
import com.google.android.libraries.navigation.internal.overlay.ax;
import com.google.android.libraries.navigation.internal.overlay.bi;
import com.google.android.libraries.navigation.internal.overlay.k;
import com.google.android.libraries.navigation.internal.route2.RouteList;
import com.google.android.libraries.navigation.internal.executor.al;
import com.google.android.libraries.navigation.internal.pj.f;
import com.google.common.base.Predicate;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.cj;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.gf;
import com.google.android.libraries.navigation.internal.za.u;
import com.google.android.libraries.navigation.internal.zz.ap;
import com.google.android.libraries.navigation.internal.zz.bb;
import com.google.android.libraries.navigation.internal.zz.br;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the polylines that are drawn on the map when a route is selected.
 */
public class o {
  public static final com.google.android.libraries.navigation.internal.za.d a =
      com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/cl/o");

  /**
   * Read and cleared only under z in this class; b() and d() call e() on it and then drop it, so
   * it is null after a stop or a new request until it is assigned again.
   */
  public com.google.android.libraries.navigation.internal.cn.h A;
  /**
   * Also accessed only under z; unlike A it is kept by b() and d(), which only call its b(), and
   * a() calls its a(...) again on each start.
   */
  public com.google.android.libraries.navigation.internal.cn.d B;
  /**
   * Holds the watchdog wrapper for the generator future from the latest private a(af, ...) call;
   * each call overwrites it, so b() only reaches the last one.
   */
  private com.google.android.libraries.navigation.internal.od.a_2 J;
  /**
   * Same as J, but for polylinesDone, with a 60-second wait instead of 30.
   */
  private com.google.android.libraries.navigation.internal.od.a_2 K;
  /**
   * Last value passed to a(gq.af), written without a lock before the listeners are called.
   */
  public com.google.android.libraries.navigation.internal.gq.af t_2;
  /**
   * Latest state delivered through I; t writes it on each update before calling the listeners.
   */
  public com.google.android.libraries.navigation.internal.jo.a_2.b v;
  public com.google.android.libraries.navigation.internal.gn.a_2 w;
  /** Keeps track of added polylines, so that they can be removed when the route changes. */
  public final List<q> o_2 = new ArrayList<>();
  /** The listeners that get called when the route data changes. */
  public final List<WeakReference<com.google.android.libraries.navigation.internal.cn.d>> u_2 = new ArrayList<>();
  /** Maps a polyline's hash code to the entry created for it. */
  public final ConcurrentHashMap<Integer, com.google.android.libraries.navigation.internal.pj.e> x = new ConcurrentHashMap<>();
  /**
   * True between a() and b(); getAndSet lets each of them act only on a real change, so a second
   * a() or b() in a row returns at once.
   */
  private final AtomicBoolean H = new AtomicBoolean(false);
  /** Holds the latest request while its result is generated. */
  public final c y = new c();
  /**
   * Subscribed to s.e() in a() with executor d_3 and removed in b(); it copies each new state into
   * v and forwards it to the listeners in u_2.
   */
  private final com.google.android.libraries.navigation.internal.vw.h<com.google.android.libraries.navigation.internal.jo.a_2.b> I = new t(this);
  /**
   * Lock for every access to A and B in this class.
   */
  public final Object z = new Object();
  /**
   * Set to true once the first batch of polylines has been added; nothing in this class sets it
   * back to false.
   */
  public volatile boolean C = false;
  private final com.google.android.libraries.navigation.internal.cm.b F;
  public final com.google.android.libraries.navigation.internal.mb.e b_4;
  public final al c_3;
  public final Executor d_3;
  public final com.google.android.libraries.navigation.internal.eg.h e_3;
  public final com.google.android.libraries.navigation.internal.ad.b f;
  public final Context g_3;
  public final com.google.android.libraries.navigation.internal.iy.c h;
  public final dagger.Lazy<com.google.android.libraries.navigation.internal.ex.ae> k;
  private final k G;
  public final ao p;
  public final com.google.android.libraries.navigation.internal.pj.m q;
  public final com.google.android.libraries.navigation.internal.pj.h r;
  public final com.google.android.libraries.navigation.internal.jo.a_2 s;
  public final com.google.android.libraries.navigation.internal.eo.y l;
  public final com.google.android.libraries.navigation.internal.fl.t m;
  public final com.google.android.libraries.navigation.internal.ss.b n;
  public final com.google.android.libraries.navigation.internal.mr.g i;
  public final com.google.android.libraries.navigation.internal.nq.d j;
  public final com.google.android.libraries.navigation.internal.uj.b D;
  public final Supplier<Boolean> E;

  /**
   * Only the first seven arguments and navigationService are null-checked; the rest are stored as
   * given and may be null.
   */
  public o(
      com.google.android.libraries.navigation.internal.cm.b settingsProvider,
      com.google.android.libraries.navigation.internal.mb.e eventBus,
      al taskRunner,
      Executor executor,
      com.google.android.libraries.navigation.internal.eg.h session,
      com.google.android.libraries.navigation.internal.ad.b preferences,
      Context context,
      com.google.android.libraries.navigation.internal.iy.c stepCueFormatter,
      dagger.Lazy<com.google.android.libraries.navigation.internal.ex.ae> orCreateService,
      k generatorFactory,
      ao baseActivity,
      com.google.android.libraries.navigation.internal.pj.m polylineManager,
      com.google.android.libraries.navigation.internal.pj.h polylineFactory,
      com.google.android.libraries.navigation.internal.jo.a_2 navigationService,
      com.google.android.libraries.navigation.internal.eo.y labelManager,
      com.google.android.libraries.navigation.internal.fl.t mapViewport,
      com.google.android.libraries.navigation.internal.ss.b overlayState,
      com.google.android.libraries.navigation.internal.mr.g mapSettings,
      com.google.android.libraries.navigation.internal.nq.d sessionTracker,
      com.google.android.libraries.navigation.internal.uj.b dataSource,
      Supplier<Boolean> enabledFlag) {
    F = com.google.common.base.Preconditions.checkNotNull(settingsProvider);
    b_4 = com.google.common.base.Preconditions.checkNotNull(eventBus);
    c_3 = com.google.common.base.Preconditions.checkNotNull(taskRunner);
    d_3 = com.google.common.base.Preconditions.checkNotNull(executor);
    e_3 = com.google.common.base.Preconditions.checkNotNull(session);
    f = com.google.common.base.Preconditions.checkNotNull(preferences);
    g_3 = com.google.common.base.Preconditions.checkNotNull(context);
    h = stepCueFormatter;
    k = orCreateService;
    G = generatorFactory;
    p = baseActivity;
    q = polylineManager;
    r = polylineFactory;
    s = com.google.common.base.Preconditions.checkNotNull(navigationService);
    l = labelManager;
    m = mapViewport;
    n = overlayState;
    i = mapSettings;
    j = sessionTracker;
    D = null;
    E = enabledFlag;
  }

  public final void a() {
    // getAndSet returns the old value, so only the first call after construction or after b() gets
    // past this point.
    if (H.getAndSet(true)) {
      return;
    }
    ab.a(b_4, this);
    s.e().b(I, d_3);
    synchronized (z) {
      if (B != null) {
        B.a(l, b_4, g_3, m);
      }
      if (A != null) {
        A.a();
      }
    }
  }

  public final void b() {
    // Returns unless a() ran before, so b() without a matching a() does nothing.
    if (!H.getAndSet(false)) {
      return;
    }
    s.e().a(I);
    b_4.a(this);
    synchronized (z) {
      if (B != null) {
        B.b();
      }
      if (A != null) {
        // A is dropped after e(), so a later a() finds it null and skips A.a() unless A has been
        // set again.
        A.e();
        A = null;
      }
    }
    p.a();
    // Assigns null to field a of the last two watchdog wrappers; the scheduled checks themselves
    // are not cancelled here.
    com.google.android.libraries.navigation.internal.od.a_2 runnable = J;
    if (runnable != null) {
      runnable.a = null;
    }
    runnable = K;
    if (runnable != null) {
      runnable.a = null;
    }
  }

  /**
   * Stores the data, then calls a(data) on each listener still reachable; cleared weak references
   * are skipped but stay in u_2.
   */
  public final void a(com.google.android.libraries.navigation.internal.gq.af data) {
    this.t_2 = data;
    synchronized (u_2) {
      for (WeakReference<com.google.android.libraries.navigation.internal.cn.d> weakRef : u_2) {
        com.google.android.libraries.navigation.internal.cn.d listener = weakRef.get();
        if (listener != null) {
          listener.a(data);
        }
      }
    }
  }

  /**
   * Same pattern as a(gq.af), but the listeners are called with no argument after w is set.
   */
  public void a(com.google.android.libraries.navigation.internal.gn.a_2 fragmentProvider) {
    w = fragmentProvider;
    synchronized (u_2) {
      for (WeakReference<com.google.android.libraries.navigation.internal.cn.d> weakRef : u_2) {
        com.google.android.libraries.navigation.internal.cn.d listener = weakRef.get();
        if (listener != null) {
          listener.a();
        }
      }
    }
  }

  public final void a(
      com.google.android.libraries.navigation.internal.cp.c newRequest, a_2 routeReadyCallback) {
    // A request from outside is never a refresh, so one equal to the current request is skipped
    // until c() clears the state.
    a(newRequest, false, routeReadyCallback);
  }

  /**
   * Runs the latest request again with refreshingRoute true, which bypasses the duplicate check;
   * before any request, or after c(), y.a is null and nothing happens.
   */
  final void a(a_2 routeReadyCallback) {
    com.google.android.libraries.navigation.internal.cp.c request;
    synchronized (y) {
      request = y.a;
    }
    if (request != null) {
      // The value from J() is what gets processed and becomes y.a, so later equality checks
      // compare against it.
      a(request.J(), true, routeReadyCallback);
    }
  }

  /**
   * Forgets the request and callback and sets c so that the next request runs even if it equals
   * the previous one, then removes what was drawn.
   */
  public final void c() {
    synchronized (y) {
      y.a = null;
      y.b = null;
      y.c = true;
    }
    d();
  }

  /** Removes the polylines added so far and clears the route callouts. */
  private void d() {
    com.google.android.libraries.navigation.internal.el.al streetView = e_3.n().o();
    List<q> polylines = new ArrayList<>();
    // The list is copied and cleared under its own lock, and the polylines are removed afterwards,
    // so o_2 is not held while calling into streetView and the generator callback can still add to
    // it.
    synchronized (o_2) {
      polylines.addAll(o_2);
      o_2.clear();
    }
    for (q polyline : polylines) {
      streetView.c(polyline);
      streetView.a(polyline);
    }
    // Same teardown of A and B as in b().
    synchronized (z) {
      if (B != null) {
        B.b();
      }
      if (A != null) {
        A.e();
        A = null;
      }
    }
  }

  private void a(
      com.google.android.libraries.navigation.internal.cp.c newRequest,
      boolean refreshingRoute,
      a_2 routeReadyCallback) {
    ((com.google.android.libraries.navigation.internal.za.c) com.google.android.libraries.navigation.internal.za.d.b)
        .a(u.FULL);
    // Built before y's lock is taken, even when the request then turns out to be a duplicate and
    // is dropped.
    b callback = b(newRequest, routeReadyCallback);
    synchronized (y) {
      // An unchanged request is skipped unless it is a refresh or the state was cleared.
      if (!refreshingRoute && !y.c && newRequest.equals(y.a)) {
        return;
      }
      // From here on the new request is y.a, so a generator callback still working for an older
      // request fails its identity check and draws nothing. Example: after request R is applied,
      // a(R, cb) again returns above; after c(), y.c is true and R runs again; a(a_2) passes true
      // and always gets past the check.
      y.a = newRequest;
      y.b = callback;
      y.c = false;
    }
    // Old polylines, A and B are cleared on the calling thread before the new work is queued.
    d();
    // Build the route overlay in the background.
    c_3.a(
        () -> a(newRequest, c_3, F, callback),
        com.google.android.libraries.navigation.internal.od.ao.BACKGROUND_THREADPOOL);
    // Add the styled polylines in the background.
    c_3.a(
        () -> a(e_3.n().o(), newRequest),
        com.google.android.libraries.navigation.internal.od.ao.BACKGROUND_THREADPOOL);
  }

  /**
   * Walks the routes of the request and, for each route shown, builds its overlay item list and
   * hands each item to the private a(af, ...) to be turned into polylines.
   */
  void a(
      com.google.android.libraries.navigation.internal.el.al streetView,
      com.google.android.libraries.navigation.internal.cp.c request) {
    RouteList allRoutes = request.a();
    // Example: three routes with active index 1 and request.d() false give work only for index 1;
    // with d() true all three are processed, and isSelected can still be true only for index 1.
    for (int index = 0; index < allRoutes.a().size(); index++) {
      boolean isActiveRoute = index == allRoutes.b();
      if (request.d() || isActiveRoute) {
        com.google.android.libraries.navigation.internal.gq.aa route = allRoutes.b(index);
        // Section features from the best route's group; an empty list when there are none.
        dw<av> sectionFeatures = a(allRoutes, route, this.i);
        com.google.android.libraries.navigation.internal.ew.al itemListBuilder = ai.a(route, this.i);
        itemListBuilder.b_4 = sectionFeatures;
        itemListBuilder.a = request.z();
        itemListBuilder.d = bi.a(j);
        itemListBuilder.c_3 = request.G();
        ai routeOverlayItemList = itemListBuilder.a();
        com.google.android.libraries.navigation.internal.gq.av routeResult = route.c_3;
        // route.c_3 may be null, and then the route counts as not personalized.
        boolean personalizedRoute =
            routeResult != null && routeResult.a(db.a_2.BADGE_PERSONALIZED);
        for (com.google.android.libraries.navigation.internal.ew.af item : routeOverlayItemList) {
          w removalListener = null;
          // Polylines get a removal listener only when request.h() is true; otherwise they get
          // none.
          if (request.h()) {
            removalListener = new w(this, route, personalizedRoute);
          }
          // isSelected needs both the active index and route.G().
          a(item, removalListener, isActiveRoute && route.G(), streetView, request, route);
        }
      }
    }
    // Runs as soon as the items are handed off, which can be before their polylines exist, since
    // those are added later by the generator callback.
    synchronized (z) {
      if (A != null) {
        A.a();
        A.b();
      }
    }
  }

  /**
   * Picks the features of the best route's group that belong to section. It is empty when
   * route.d() is false or the best route has no group. For the best route itself, compared by
   * identity, it is group.e plus group.g when mapSettings.p().m is set. For other sections it is
   * empty when section.b() is 0, and otherwise holds the features in group.f whose nested d equals
   * section.b(); for example, a section.b() of 2 keeps only features whose d is 2.
   */
  static dw<av> a(
      RouteList route,
      com.google.android.libraries.navigation.internal.gq.aa section,
      com.google.android.libraries.navigation.internal.mr.g mapSettings) {
    if (!route.d()) {
      return dw.g();
    }
    com.google.android.libraries.navigation.internal.gq.aa bestRoute = route.e();
    cf bestRouteGroup = bestRoute.n_3;
    if (bestRouteGroup == null) {
      return dw.g();
    }
    if (section == bestRoute) {
      List<av> featureList = new ArrayList<>();
      featureList.addAll(bestRouteGroup.e);
      if (mapSettings.p().m) {
        featureList.addAll(bestRouteGroup.g);
      }
      return dw.a(featureList);
    }
    if (section.b() == 0) {
      return dw.g();
    }
    return dw.a(
        cj.a(bestRouteGroup.f)
            .a(
                (Predicate<av>)
                    feature -> {
                      av.g details;
                      // A feature whose b_4 is not 22, or whose nested field is unset, falls back
                      // to a default instance at each level, and the comparison then uses that
                      // default's d.
                      if (feature.b_4 == 22) {
                        details = (av.g) feature.c_3;
                      } else {
                        details = av.g.p;
                      }
                      av.g.e kind;
                      if (details.k == null) {
                        kind = av.g.e.e_3;
                      } else {
                        kind = details.k;
                      }
                      return (kind.b == 4 ? (av.g.b) kind.c : av.g.b.e).d == section.b();
                    })
            .a());
  }

  /**
   * Keeps the features of the best route group's f list whose kind has b equal to 1; empty when
   * route.d() is false or there is no group, and null features are dropped.
   */
  static dw<av> a(RouteList route) {
    if (!route.d()) {
      return dw.g();
    }
    cf bestRouteGroup = route.e().n_3;
    if (bestRouteGroup == null) {
      return dw.g();
    }
    return dw.a(
        cj.a(bestRouteGroup.f)
            .a(
                (Predicate<av>)
                    feature -> {
                      if (feature != null) {
                        av.g details;
                        if (feature.b_4 == 22) {
                          details = (av.g) feature.c_3;
                        } else {
                          details = av.g.p;
                        }
                        if ((details.k == null ? av.g.e.e_3 : details.k).b == 1) {
                          return true;
                        }
                      }
                      return false;
                    })
            .a());
  }

  /**
   * Turns one overlay item into polylines once its generator is ready and registers them; does
   * nothing when request.o() is false.
   */
  private void a(
      com.google.android.libraries.navigation.internal.ew.af item,
      aw<q> clickListener,
      boolean isSelected,
      com.google.android.libraries.navigation.internal.el.al streetView,
      com.google.android.libraries.navigation.internal.cp.c request,
      com.google.android.libraries.navigation.internal.gq.aa route) {
    if (!request.o()) {
      return;
    }
    // The generator is a future; J reports it if it is not done within 30 seconds, and K reports
    // polylinesDone if it is not completed within 60 seconds.
    bb generator = G.a(item.a(), item.b(), item.c());
    J = b(generator, "styledPolylineGenerator", 30);
    br<Object> polylinesDone = new br<>();
    K = b(polylinesDone, "polylinesShownOrCanceled", 60);
    // The listener below runs when the generator finishes, which may be after a newer request has
    // replaced this one.
    com.google.android.libraries.navigation.internal.zz.ao.a(
        generator,
        new ap<ax>() {
          @Override
          public void a(ax styleRenderable) {
            synchronized (o.this.y) {
              // The request was replaced while the generator was getting ready.
              if (request != o.this.y.a) {
                // polylinesDone is completed even when nothing is drawn, so K does not report a
                // request that was skipped.
                polylinesDone.a((Object) null);
                return;
              }
            }
            // Recorded in o_2 before being shown, so a d() for a newer request can remove them.
            List<q> polylines = styleRenderable.a(item, isSelected);
            synchronized (o.this.o_2) {
              o.this.o_2.addAll(polylines);
            }
            // Computed from route.c_3 as in a(el.al, cp.c); a null c_3 means not personalized.
            boolean personalizedRoute =
                route.c_3 != null && route.c_3.a(db.a_2.BADGE_PERSONALIZED);
            for (q polyline : polylines) {
              if (clickListener != null) {
                polyline.a(clickListener);
              }
              streetView.b(polyline);
              // One scheduler entry per polyline is created on the UI thread, with data S for
              // personalized routes and T otherwise.
              o.this.c_3.a(
                  () -> {
                    f polylineScheduler = o.this.r.d();
                    com.google.android.libraries.navigation.internal.pn.ae.a_2 dataBuilder =
                        com.google.android.libraries.navigation.internal.pn.ae.a();
                    dataBuilder.d =
                        personalizedRoute
                            ? com.google.android.libraries.navigation.internal.adu.t.S
                            : com.google.android.libraries.navigation.internal.adu.t.T;
                    com.google.android.libraries.navigation.internal.pj.e entry =
                        polylineScheduler.a(dataBuilder.a());
                    // A null entry leaves no key for this polyline in x, so w finds nothing to
                    // release for it.
                    if (entry != null) {
                      // Keyed by polyline.h().hashCode(); another polyline whose h() has the same
                      // hash replaces this entry.
                      o.this.x.put(polyline.h().hashCode(), entry);
                    }
                  },
                  com.google.android.libraries.navigation.internal.od.ao.UI_THREAD);
            }
            // Completed before the UI tasks above have run, so K only tracks reaching this point.
            polylinesDone.a((Object) null);
            if (!o.this.C) {
              o.this.C = true;
            }
          }

          @Override
          public void a(Throwable throwable) {
            // Reports the failure through d; polylinesDone is left incomplete, so K will report it
            // as well after 60 seconds.
            o.d.a(
                "[b/110101804] A problem occurred while waiting for the polyline generator to become ready.",
                throwable);
          }
        },
        com.google.android.libraries.navigation.internal.zz.aa.INSTANCE);
  }

  /** Reports the future if it is still not done after the given number of seconds. */
  private final com.google.android.libraries.navigation.internal.od.a_2 b(
      Future<?> future, String futureName, int seconds) {
    // The check runs once after the delay and only reports; it does not cancel the future.
    com.google.android.libraries.navigation.internal.od.a_2 finishedWrapper =
        com.google.android.libraries.navigation.internal.od.a_2.a(
            () -> {
              com.google.android.libraries.navigation.internal.od.ao.BACKGROUND_THREADPOOL.a(true);
              if (!future.isDone()) {
                d.a(
                    String.format(
                        "[b/110101804] Future for '%s' did not complete after %s seconds",
                        futureName,
                        seconds));
              }
            });
    // The delay is given in milliseconds; for example, 30 seconds gives 30000.
    c_3.a(
        finishedWrapper,
        com.google.android.libraries.navigation.internal.od.ao.BACKGROUND_THREADPOOL,
        seconds * 1000);
    return finishedWrapper;
  }

  private final b b(
      com.google.android.libraries.navigation.internal.cp.c newRequest, a_2 routeReadyCallback) {
    // Binds the callback and request to this controller in a z instance, which becomes y.b.
    return new z(this, routeReadyCallback, newRequest);
  }

  /**
   * Builds the overlay from every route whose texture type has e set, or from every route when
   * request.d() is true, reusing any path already cached on the route, and delivers the overlay to
   * callback on the UI thread.
   */
  private static void a(
      com.google.android.libraries.navigation.internal.cp.c request,
      al taskRunner,
      com.google.android.libraries.navigation.internal.cm.b settingsProvider,
      b callback) {
    // A null route list throws with the message routes; a texture type list of a different size
    // throws IllegalArgumentException, for example 2 routes with 3 types.
    RouteList routes = com.google.common.base.Preconditions.checkNotNull(request.a(), "routes");
    boolean isTrafficEnabled = request.b();
    List textureTypes = request.c();
    com.google.common.base.Preconditions.checkArgument(
        routes.a().size() == textureTypes.size(), "# routes != # textureTypes");
    List<com.google.android.libraries.navigation.internal.gq.ab> routePaths =
        gf.a(routes.a().size());
    for (int index = 0; index < routes.a().size(); index++) {
      com.google.android.libraries.navigation.internal.gq.aa route = routes.b(index);
      com.google.android.libraries.navigation.internal.cm.g textureType =
          (com.google.android.libraries.navigation.internal.cm.g) textureTypes.get(index);
      // Read before the texture type may be changed below, so the caching choice follows the
      // requested type.
      boolean isRenderedAsNonAlternate = textureType.e;
      if (isRenderedAsNonAlternate || request.d()) {
        // A non-null result is used as is and nothing is built.
        com.google.android.libraries.navigation.internal.gq.ab cachedPath = route.a(textureType);
        if (cachedPath == null) {
          cf routeGroup = route.n_3;
          // Without route group data there is no traffic to show.
          if (routeGroup == null) {
            if (textureType == com.google.android.libraries.navigation.internal.cm.g.SELECTED_WITH_TRAFFIC) {
              textureType = com.google.android.libraries.navigation.internal.cm.g.SELECTED_UNIFORM;
            } else if (textureType
                == com.google.android.libraries.navigation.internal.cm.g.UNSELECTED_WITH_TRAFFIC) {
              textureType = com.google.android.libraries.navigation.internal.cm.g.UNSELECTED_UNIFORM;
            }
          }
          com.google.android.libraries.navigation.internal.eu.a_2 routePath =
              com.google.android.libraries.navigation.internal.eu.a_2.a(
                  route, textureType, routeGroup, true, settingsProvider, isTrafficEnabled);
          // A null path leaves the route out of the overlay, so routePaths may be shorter than the
          // route list.
          if (routePath != null) {
            // The path is stored on the route, together with the group when there is one, through
            // a for non-alternate types and through b otherwise.
            if (routeGroup != null) {
              if (isRenderedAsNonAlternate) {
                route.a(routePath, routeGroup);
              } else {
                route.b(routePath, routeGroup);
              }
            } else if (isRenderedAsNonAlternate) {
              route.a(routePath);
            } else {
              route.b(routePath);
            }
            routePaths.add(routePath);
          }
        } else {
          routePaths.add(cachedPath);
        }
      }
    }
    // The overlay gets the paths in route order plus options from the request; the third argument
    // is true only when request.p() is NONE.
    com.google.android.libraries.navigation.internal.eu.b overlay =
        com.google.android.libraries.navigation.internal.eu.b.a(
            routePaths,
            request.m(),
            request.p() == com.google.android.libraries.navigation.internal.cp.c.b.NONE,
            request.l(),
            request.w(),
            request.x(),
            request.y(),
            request.n());
    // The overlay is built on the background thread and handed to callback on the UI thread.
    taskRunner.a(
        () -> callback.a(overlay),
        com.google.android.libraries.navigation.internal.od.ao.UI_THREAD);
  }

  /**
   * An exception used only as a carrier: the static a methods wrap a message and optional cause in
   * it and pass it to ob.o.b without throwing.
   */
  private static final class d extends Exception {
    private d(String message, Throwable cause) {
      super(message, cause);
    }

    private d(String message) {
      super(message);
    }

    public static void a(String errorMsg, Throwable throwable) {
      com.google.android.libraries.navigation.internal.ob.o.b(new d(errorMsg, throwable));
    }

    public static void a(String errorMsg) {
      com.google.android.libraries.navigation.internal.ob.o.b(new d(errorMsg));
    }
  }

  /** Receives a route request together with its built overlay. */
  public interface a_2 {
    void a(
        com.google.android.libraries.navigation.internal.cp.c request,
        com.google.android.libraries.navigation.internal.eu.b routeOverlay,
        com.google.android.libraries.navigation.internal.cn.d listener,
        com.google.android.libraries.navigation.internal.cn.h renderer);
  }

  /** The callback for when the overlay for a requested route has been built. */
  interface b {
    void a(com.google.android.libraries.navigation.internal.eu.b routeOverlay);
  }

  /** Tracks the latest route request to avoid processing intermediate requests. */
  static final class c {
    /** The latest route request. */
    public com.google.android.libraries.navigation.internal.cp.c a;

    /** Callback for the latest route request. */
    public b b;

    /** True while no request has been applied since the state was cleared. */
    public boolean c = true;
  }
}
