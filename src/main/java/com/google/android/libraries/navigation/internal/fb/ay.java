/*
 * Routes tap and long-press picks on map entities to their handlers off the UI thread. Entities
 * are registered with optional render state and kept in a list that is re-sorted lazily once
 * marked dirty. A renderer callback snapshots the camera into one slot. A background worker,
 * started by a() and stopped by f(), takes queued requests in batches, copies that snapshot into a
 * second slot under this object's lock, applies it to the viewport, then hit-tests. With the fast
 * path on, hits are ranked over several radii and reported on the UI executor; otherwise the first
 * hit entity's handler is called directly.
 */
package com.google.android.libraries.navigation.internal.fb;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.renderer.ad;
import com.google.android.apps.gmm.renderer.ai;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.el.ag;
import com.google.android.libraries.navigation.internal.el.bd;
import com.google.android.libraries.navigation.internal.ey.q;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

class ay implements com.google.android.apps.gmm.renderer.cm {

  /**
   * Log tag for the worker's warnings.
   */
  public static final com.google.android.libraries.navigation.internal.za.d a =
      com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fb/ay");

  /**
   * Screen density; scales the configured tap radii in the fast path.
   */
  public final float c;
  /**
   * Fixed tap radius for the slow path: 15 times density, so density 2.0 gives 30.0; long presses
   * there use 0.
   */
  public final float d_3;
  private final com.google.android.libraries.navigation.internal.mb.e r;
  private final ai s;
  /**
   * Live camera, read by g() on each renderer callback.
   */
  private final com.google.android.libraries.navigation.internal.eo.y o_2;
  /**
   * Object returned by camera.a(); the worker loads snapshot h into it before each batch, and
   * every hit test reads it.
   */
  public final com.google.android.libraries.navigation.internal.eo.y g_3;

  /**
   * Registered entities, re-sorted by c() when dirty; both pick paths walk them in this order, so
   * earlier entries win.
   */
  public final ArrayList<com.google.android.libraries.navigation.internal.gu.f> e = new ArrayList<>();
  /**
   * Dirty flag guarded by this: set by b(), cleared by c().
   */
  private boolean n = false;
  /**
   * Render state per entity; entities added with a null state have no entry and are skipped by the
   * fast path.
   */
  public final Map<com.google.android.libraries.navigation.internal.gu.f, bd<?>> f = new HashMap<>();

  /**
   * Pick settings read on every fast-path pick: tap radii, chooser and listener.
   */
  public final bh k;
  /**
   * Resolves request contexts for picked ag results.
   */
  public final com.google.android.libraries.navigation.internal.ha.a_2 m;

  // Used for calls to the pick handler.
  public final Executor l;

  /**
   * Renderer callback that runs g(); kept so the same instance can be passed to s.h() by f(), then
   * nulled so a second f() does not unregister again.
   */
  private Runnable p;
  /**
   * Background worker that owns the request queue.
   */
  private final b q;

  /**
   * Camera snapshot: a from m(), b from u(), c from v().
   */
  private static final class a_2 {
    public com.google.android.libraries.navigation.internal.eq.b a;
    public int b;
    public int c;

    /**
     * The worker calls this while holding the ay lock, so the copy never mixes two runs of g().
     */
    final void a(a_2 src) {
      a = src.a;
      b = src.b;
      c = src.c;
    }
  }

  /**
   * Snapshot read by the worker; written only by copying i.
   */
  public final ay.a_2 h = new ay.a_2();
  /**
   * Latest snapshot, written by g() under the ay lock.
   */
  public final ay.a_2 i = new ay.a_2();
  /**
   * One permit: the worker holds it for a whole batch, so a caller between d() and e() delays the
   * next batch and first waits for a running one to end.
   */
  public final Semaphore j = new Semaphore(1);

  /**
   * Uses camera.a() as the viewport for picking.
   */
  public ay(com.google.android.libraries.navigation.internal.eo.y camera, float density,
      com.google.android.libraries.navigation.internal.mb.e eventBus, ai renderer,
      bh pickConfig,
      Executor bgExecutor, Executor uiExecutor,
      com.google.android.libraries.navigation.internal.ha.a_2 pickResolver, Supplier<Boolean> useFastPath) {
    this(camera, camera.a(), density, eventBus, renderer, pickConfig, bgExecutor, uiExecutor, pickResolver, useFastPath);
  }

  private ay(com.google.android.libraries.navigation.internal.eo.y camera,
                     com.google.android.libraries.navigation.internal.eo.y viewport, float density,
                     com.google.android.libraries.navigation.internal.mb.e eventBus,
      ai renderer,
      bh pickConfig,
      Executor bgExecutor, Executor uiExecutor,
      com.google.android.libraries.navigation.internal.ha.a_2 pickResolver,
      Supplier<Boolean> useFastPath) {
    this.c = density;
    this.d_3 = density * 15.0f;
    this.o_2 = camera;
    this.g_3 = viewport;
    this.r = eventBus;
    this.s = renderer;
    this.k = pickConfig;
    this.p = this::g;
    this.l = uiExecutor;
    this.m = pickResolver;

    // i keeps default field values until g() first runs.
    renderer.g(this.p);
    q = new b(bgExecutor, useFastPath);
  }

  /**
   * Must run on the UI thread; starts the worker once, and later calls do nothing because q.a()
   * then reports an owner.
   */
  public final void a() {
    com.google.android.libraries.navigation.internal.od.ao.UI_THREAD.a(true);
    if (!q.a()) {
      q.a(this);
    }
  }

  /**
   * Rejects anything that is not a gu.f. The same entity added twice appears twice in the list,
   * and each a(ad) call removes one occurrence. Marks the list dirty so the next batch re-sorts.
   */
  @Override
  public final void a(ad entity, bd<?> routeRenderState) {
    if (!(entity instanceof com.google.android.libraries.navigation.internal.gu.f)) {
      throw new IllegalArgumentException("Current implementation only supports GmmEntity");
    }
    if (routeRenderState != null) {
      f.put((com.google.android.libraries.navigation.internal.gu.f)entity, routeRenderState);
    }
    e.add((com.google.android.libraries.navigation.internal.gu.f) entity);
    b();
  }

  /**
   * Does not mark the list dirty, since removal keeps the remaining order.
   */
  @Override
  public final void a(ad entity) {
    e.remove(entity);
    f.remove(entity);
  }

  /**
   * Sorting waits for the worker's next batch.
   */
  @Override
  public final void b() {
    synchronized (this) {
      n = true;
    }
  }

  /**
   * Blocks until the permit is free, retrying through interrupts and re-setting the interrupt flag
   * after acquiring, so callers still see the interrupt. Must be paired with e().
   */
  @Override
  public final void d() {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          j.acquire();
          break;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void e() {
    j.release();
  }

  /**
   * Must run on the UI thread. Stops snapshots and queues a stop request; requests queued before
   * it still run, later ones in the same batch do not. If the queue is full the stop request is
   * dropped and only logged.
   */
  public final void f() {
    com.google.android.libraries.navigation.internal.od.ao.UI_THREAD.a(true);
    if (p != null) {
      s.h(p);
      p = null;
    }
    q.a(b.a_2.a());
  }

  /**
   * Queues a tap at location for the worker.
   */
  public final void a(aa location) {
    q.a(location);
  }

  /**
   * Queues a long press at location for the worker.
   */
  public final void b(aa location) {
    q.b(location);
  }

  /**
   * Synchronized so the worker's copy of i into h never sees a half-written snapshot.
   */
  final synchronized void g() {
    if (o_2 != null) {
      i.a = o_2.m();
      i.b = o_2.u();
      i.c = o_2.v();
    }
  }

  // Sort in descending order.
  protected final void c() {
    // Runs only when dirty: calls j() on every entity first, then sorts by d().a().o, then
    // d().b(), then i(), with the identity hash as the last key so equal entities keep a
    // consistent order between sorts.
    synchronized (this) {
      if (n) {
        for (com.google.android.libraries.navigation.internal.gu.f entity : e) {
          entity.j();
        }
        Collections.sort(e,
            (o1, o2) ->
                com.google.android.libraries.navigation.internal.yx.bq.a.a(o2.d().a().o, o1.d().a().o)
                    .a(o2.d().b(), o1.d().b())
                    .a(o2.i(), o1.i())
                    .a(
                        System.identityHashCode(o2),
                        System.identityHashCode(o1))
                    .a());

        n = false;
      }
    }
  }

    /**
     * Worker over a bounded queue of 10 requests. a(ay) binds the owner and submits the loop once;
     * c ends the loop after a stop request; d is true while blocked waiting for work.
     */
    static class b implements Runnable {

        private ay e;
        private final ArrayBlockingQueue<a_2> b_4 = new ArrayBlockingQueue<>(10);
        private final Executor a;
        /**
         * Read for each request; true selects the multi-radius path.
         */
        private final Supplier<Boolean> f;
        private volatile boolean c;
        private volatile boolean d;

        public b(Executor executor, Supplier<Boolean> useFastPath) {
            this.a = executor;
            this.f = useFastPath;
        }

        /**
         * Throws if called a second time.
         */
        public final void a(ay owner) {
            Preconditions.checkState(this.e == null, "start() already called.");
            this.e = owner;
            a.execute(this);
        }

        final boolean a() {
            return e != null;
        }

        @Override
        public void run() {
            // Each pass blocks for one request, then drains the rest, so a burst of picks shares
            // one snapshot and one sort.
            while (!c) {
                try {
                    List<a_2> requests = new ArrayList<>(10);

                    d = true;
                    requests.add(b_4.take());
                    b_4.drainTo(requests);
                    d = false;

                    ay host = Preconditions.checkNotNull(e);
                    // Held across snapshot load, sort and every request in the batch.
                    host.j.acquire();
                    try {
                    // Copies under the host lock but applies outside it, so g() is blocked only
                    // briefly.
                    synchronized (host) {
                        host.h.a(host.i);
                    }
                    host.g_3.a(host.h.a);
                    host.g_3.b(host.h.b, host.h.c);
                    host.c();

                    for (a_2 request : requests) {
                        // Stop request: the loop ends after this batch and later requests in it
                        // are skipped.
                        if (request.c) {
                            c = true;
                            break;
                        }
                        a(host, request);
                    }
                    } finally {
                        host.j.release();
                    }
                } catch (InterruptedException ie) {
                    // ignored
                }
            }
        }

        /**
         * offer never blocks; with 10 requests already pending the new one is lost and a warning
         * is logged.
         */
        final void a(a_2 request) {
            if (!b_4.offer(request)) {
                com.google.android.libraries.navigation.internal.ob.o.a(ay.a, "Failed to add pending request. Queue is full.");
            }
        }

        final void a(aa location) {
            a(a_2.a(location));
        }

        final void b(aa location) {
            a(a_2.b(location));
        }

    /**
     * Radius 0 gives a gu.o target from the point alone; any other radius gives a gu.p with that
     * radius.
     */
    private static com.google.android.libraries.navigation.internal.gu.p a(com.google.android.libraries.navigation.internal.eo.y viewport, float radius, aa touchPoint) {
        return radius == 0.0f ? new com.google.android.libraries.navigation.internal.gu.o(touchPoint, viewport) : new com.google.android.libraries.navigation.internal.gu.p(touchPoint, radius, viewport);
    }

    /**
     * Path is chosen per request, so changing f applies from the next request on. Slow path: taps
     * use d_3, long presses 0.
     */
    private final void a(ay host, a_2 request) {
      if (f.get()) {
        b.a(host, request.a, request.b);
      }
      else {
        float radius = request.a == com.google.android.libraries.navigation.internal.el.aa.TAP ? host.d_3 : 0.0f;
        com.google.android.libraries.navigation.internal.gu.p pickTarget = a(host.g_3, radius, request.b);
        host.a(request.a, request.b, pickTarget);
      }
    }

      /**
       * Fast path. Taps use the configured radii and, when none are set, return with no callback
       * at all, not even a miss; long presses use b_4. Every outcome is reported on the UI
       * executor.
       */
      private static void a(ay host, com.google.android.libraries.navigation.internal.el.aa type, aa touchPoint) {
          int[] inputs;
          if (type == com.google.android.libraries.navigation.internal.el.aa.TAP) {
              inputs = host.k.c;
              if (inputs.length == 0) {
                  return;
              }
          }
          else {
              inputs = ay.b_4;
          }

          com.google.android.libraries.navigation.internal.el.ay pickResults = a(host, type, touchPoint, inputs);
          bh pickConfig = host.k;
          // No candidate was hit, or the chooser returned null: report a miss.
          if (pickResults == null) {
              if (type == com.google.android.libraries.navigation.internal.el.aa.TAP) {
                  host.l.execute(() -> pickConfig.b.c());
              } else {
                  host.l.execute(() -> pickConfig.b.d());
              }
              return;
          }

          bd<?> data = pickResults.b();
          Runnable handler;
          // A picked fb.b handles the pick itself unless its i() flag is set; otherwise the config
          // listener gets the hit callback.
          if (data instanceof com.google.android.libraries.navigation.internal.fb.b
                  && !((com.google.android.libraries.navigation.internal.fb.b) data).i()) {
              handler = () -> ((com.google.android.libraries.navigation.internal.fb.b) data).a(type);
          }
          else if (type == com.google.android.libraries.navigation.internal.el.aa.TAP) {
              handler = () -> pickConfig.b.a();
          }
          else {
              handler = () -> pickConfig.b.b();
          }

          host.l.execute(() -> {
              // For ag results a request context is resolved and handed to the pickable first; the
              // handler runs whether or not one was found.
              if (pickResults instanceof ag) {
                  com.google.android.libraries.navigation.internal.fc.d pickable = (com.google.android.libraries.navigation.internal.fc.d) data;
                  com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.pj.d> maybeRequestContext = b.a(host.m, pickable, type, ((ag)pickResults).a());
                  if (maybeRequestContext.a()) {
                    com.google.android.libraries.navigation.internal.pj.d requestContext = maybeRequestContext.b();
                    pickable.a(requestContext);
                  }
                }
                handler.run();
            });
    }
      /**
       * Builds the request from pickable.h() and pickable.s().c(); an ha.b thrown by the resolver
       * becomes the empty value instead of escaping into the UI executor.
       */
      private static com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.pj.d> a(com.google.android.libraries.navigation.internal.ha.a_2 pickResolver, com.google.android.libraries.navigation.internal.fc.d pickable, com.google.android.libraries.navigation.internal.el.aa type, boolean isHardPick) {
          bb requestBuilder = pickable.h();
          try {
            return com.google.android.libraries.navigation.internal.yv.af.b(pickResolver.a(requestBuilder, ((com.google.android.libraries.navigation.internal.fy.co)pickable.s().c()), type, isHardPick));
          } catch (com.google.android.libraries.navigation.internal.ha.b e) {
            return (com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.pj.d>) (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a;
          }
      }
    /**
     * Collects entities hit at the largest radius, the last inputs entry times density, in list
     * order, skipping those with no render state. Each starts at the last index for taps or -1 for
     * long presses and is then narrowed. Returns null when nothing is hit, else the config
     * chooser's result.
     */
    private static com.google.android.libraries.navigation.internal.el.ay a(ay host, com.google.android.libraries.navigation.internal.el.aa type, final aa touchPoint, int[] inputs) {
      final List<com.google.android.libraries.navigation.internal.el.ay> pickableFeatures = new ArrayList<>();
      // inputs is never empty here: the tap path returns earlier when it is, and long presses use
      // b_4.
      float radius = host.c * (float) inputs[inputs.length - 1];
      com.google.android.libraries.navigation.internal.gu.p targetRegion = a(host.g_3, radius, touchPoint);
      for (com.google.android.libraries.navigation.internal.gu.f entity : host.e) {
        if (ay.a(entity, type, targetRegion) == null) {
          continue;
        }

        bd<?> state = host.f.get(entity);
        if (state == null) {
          continue;
        }

        int index = type == com.google.android.libraries.navigation.internal.el.aa.TAP
          ? inputs.length - 1
          : -1;

        ek result;
        // Line entities get a bq that also carries the parent-route flag and the e() point; a
        // state that is not an fc.d is logged first.
        if (entity instanceof com.google.android.libraries.navigation.internal.gu.y) {
          com.google.android.libraries.navigation.internal.gu.y lineEntity = (com.google.android.libraries.navigation.internal.gu.y) entity;
          boolean hasParentRoute = lineEntity.b();
          aa paramPoint = lineEntity.e();
          if (!(state instanceof com.google.android.libraries.navigation.internal.fc.d)) {
            com.google.android.libraries.navigation.internal.ob.o.a(ay.a,
                    new IllegalStateException(
                            String.format("Found a %s for a %s that doesn't implement %s (%s).",
                                    com.google.android.libraries.navigation.internal.gu.y.class.getName(),
                                    bd.class.getName(),
                                    com.google.android.libraries.navigation.internal.fc.d.class.getName(),
                                    state.getClass().getName())));
          }
          result = new bq((com.google.android.libraries.navigation.internal.el.z) state, index, entity, hasParentRoute, paramPoint);
        }
        else {
          result = new ek(state, index, entity);
        }
        pickableFeatures.add(result);
      }

      // Move each feature down to the smallest radius that still hits it.
      for (int i = inputs.length - 2; i >= 0; i--) {
        // Example: radii {5, 10, 20} at density 2 test 40, then 20, then 10. A feature hit at 20
        // moves to index 1, and only if also hit at 10 to index 0; a miss stops narrowing, since
        // its index no longer equals i + 1.
        targetRegion = a(host.g_3, host.c * (float) inputs[i], touchPoint);
        for (com.google.android.libraries.navigation.internal.el.ay feature : pickableFeatures) {
          ek result = (ek) feature;
          if (result.a != i + 1
                  || ay.a(result.b, type, targetRegion) == null) {
            continue;
          }
            result.a = i;
        }
      }
      if (type == com.google.android.libraries.navigation.internal.el.aa.TAP) {
        // Taps order candidates by c() before the chooser sees them.
        Collections.sort(pickableFeatures, (o1, o2) -> com.google.android.libraries.navigation.internal.zw.g.a(o1.c(), o2.c()));
      }

      if (pickableFeatures.isEmpty()) { return null; }
      return host.k.a.a(pickableFeatures, touchPoint);
    }

        /**
         * Queued request: pick type, location and stop flag. The stop request from a() carries TAP
         * and an empty aa, which the worker never reads.
         */
        private static final class a_2 {
            public final com.google.android.libraries.navigation.internal.el.aa a;
            public final aa b;
            public final boolean c;

            static a_2 a() {
                return new a_2(com.google.android.libraries.navigation.internal.el.aa.TAP, new aa(), true);
            }

            static a_2 a(aa location) {
                return new a_2(com.google.android.libraries.navigation.internal.el.aa.TAP, location, false);
            }

            static a_2 b(aa location) {
                return new a_2(com.google.android.libraries.navigation.internal.el.aa.LONG_PRESS, location, false);
            }

            private a_2(com.google.android.libraries.navigation.internal.el.aa type, aa location, boolean stop) {
                this.a = type;
                this.b = location;
                this.c = stop;
            }
        }
    }

  /**
   * Returns the entity's handler only if l() is true, the handler exists, it accepts this pick
   * type (b for taps, c for long presses) and it reports a hit for the target at the entity's
   * anchor; otherwise null.
   */
  static com.google.android.libraries.navigation.internal.gu.k a(
    com.google.android.libraries.navigation.internal.gu.f entity, com.google.android.libraries.navigation.internal.el.aa type, com.google.android.libraries.navigation.internal.gu.p pickTarget) {
    if (!entity.l()) {
      return null;
    }

    com.google.android.libraries.navigation.internal.gu.k handler = (com.google.android.libraries.navigation.internal.gu.k)entity.h;
    if (handler == null) { return null; }

    if (type == com.google.android.libraries.navigation.internal.el.aa.TAP && !handler.b) { return null; }
    if (type == com.google.android.libraries.navigation.internal.el.aa.LONG_PRESS && !handler.c) { return null; }

    if (!handler.a(pickTarget, a(entity))) {
      return null;
    }

    return handler;
  }

  /**
   * Anchor point: c of a gu.e entity, null for any other entity.
   */
  private static aa a(com.google.android.libraries.navigation.internal.gu.f entity) {
    return entity instanceof com.google.android.libraries.navigation.internal.gu.e ? ((com.google.android.libraries.navigation.internal.gu.e) entity).c : null;
  }

  /**
   * Single zero radius for long presses: a point target, and the narrowing loop never runs.
   */
  public static final int[] b_4 = new int[] { 0 };

  /**
   * The first entity in sorted order whose handler accepts the pick gets it, and the search stops.
   * A missed tap goes as a q to the object from ey.t.a(); a missed long press is posted on the
   * event bus as an ey.l.
   */
  final void a(
    com.google.android.libraries.navigation.internal.el.aa type, aa touchPoint, com.google.android.libraries.navigation.internal.gu.p region) {
      boolean pickFound = false;
      for (com.google.android.libraries.navigation.internal.gu.f entity : e) {
        com.google.android.libraries.navigation.internal.gu.k handler = a(entity, type, region);
        if (handler != null) {
          pickFound = true;
          if (type == com.google.android.libraries.navigation.internal.el.aa.TAP) {
            handler.a(touchPoint);
          }
          else {
            handler.b(touchPoint);
          }
          break;
        }
      }
      if (!pickFound) {
        if (type == com.google.android.libraries.navigation.internal.el.aa.TAP) {
          com.google.android.libraries.navigation.internal.ey.t.a().a(new q(touchPoint));
        }
        else {
          com.google.android.libraries.navigation.internal.ey.l l1 = new com.google.android.libraries.navigation.internal.ey.l(touchPoint);
          r.b(l1);
        }
      }
  }
}
