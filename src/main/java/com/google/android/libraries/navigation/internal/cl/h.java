/*
 * Keeps navigation camera, overlay and marker state in step with camera-driver results. a()
 * subscribes to map-mode updates through j, registers with the session and builds the aa helper,
 * and b() undoes these in the same order. a(request) and f() start camera-driver work with
 * callback t (an m), which later writes k, l, j and g back into this object. d() removes the
 * stored camera and overlay states and markers from the session and overlay. All of this shared
 * state is guarded by lock e, which j and m also take from outside this class.
 */
package com.google.android.libraries.navigation.internal.cl;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.ap;
import com.google.android.libraries.navigation.internal.acd.ak;
import com.google.android.libraries.navigation.internal.el.bj;
import com.google.android.libraries.navigation.internal.el.n;
import com.google.android.libraries.navigation.internal.callout.f;
import com.google.android.libraries.navigation.internal.route2.aw;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.joda.time.Instant;

public class h implements com.google.android.libraries.navigation.internal.cb.g, bj, com.google.android.libraries.navigation.internal.fd.a_2 {
    private static final com.google.android.libraries.navigation.internal.za.d m = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/cl/h");
    public final com.google.android.libraries.navigation.internal.eg.h a;
    public final com.google.android.libraries.navigation.internal.ad.b b;
    public final dagger.Lazy<com.google.android.libraries.navigation.internal.lh.a_2> c;
    private final o o;
    private final a_2 p;
    public final com.google.android.libraries.navigation.internal.mb.e d_3;
    private final Resources n;
    private final com.google.android.libraries.navigation.internal.jo.a_2 q;
    public final List<com.google.android.libraries.navigation.internal.ad.a_2> g;
    private final Executor r;
    /**
     * Guards f, h, i, j, k, l and g; j and m also synchronize on this object when they write into
     * these fields.
     */
    public final Object e = new Object();
    /**
     * Created in a() and cleared in b(), so it is null outside that window; every reader checks
     * for null under e.
     */
    public aa f;
    /**
     * Target point that m picks from the legend based on the request's orientation; c() reapplies
     * it.
     */
    public ap j;
    /**
     * Camera state from the latest m result; d() removes it from the session and the theme and
     * update callbacks forward to it.
     */
    public com.google.android.libraries.navigation.internal.cn.d k;

    public com.google.android.libraries.navigation.internal.cn.h l;
    private final com.google.android.libraries.navigation.internal.vw.h<com.google.android.libraries.navigation.internal.jo.a_2.b> s = new j(this);

    private final o.a_2 t = new m(this);

    /**
     * Last map-mode flag seen by j; passed along when a waypoint is handed to f.
     */
    public boolean i;
    /**
     * Set once a move to the target has been asked for and cleared when a new request or f()
     * starts; m checks it to apply the target when its result arrives.
     */
    public boolean h;

    public h(
            Resources resources, com.google.android.libraries.navigation.internal.eg.h navSession,
            com.google.android.libraries.navigation.internal.ad.b overlay,
            dagger.Lazy<com.google.android.libraries.navigation.internal.lh.a_2> optionalDelegate,
            dagger.Lazy<com.google.android.libraries.navigation.internal.eo.y> mapObjects,
            o cameraDriver,
            com.google.android.libraries.navigation.internal.aa.a_2 sessionDeps,
            com.google.android.libraries.navigation.internal.mb.e eventBus,
            com.google.android.libraries.navigation.internal.jo.a_2 mapProvider, Executor executor) {
        // Passes null for the delegate, so c is null in instances built here and d() and m take
        // their non-delegate branches; the target handler is built from the same session, overlay,
        // map objects and dependencies.
        this(resources, navSession, overlay, null, mapObjects, cameraDriver, sessionDeps,
                eventBus, mapProvider, new a_2(navSession, overlay, mapObjects, sessionDeps),
                executor);
    }

    private h(
            Resources resources, com.google.android.libraries.navigation.internal.eg.h navSession,
            com.google.android.libraries.navigation.internal.ad.b overlay,
            dagger.Lazy<com.google.android.libraries.navigation.internal.lh.a_2> optionalDelegate,
            dagger.Lazy<com.google.android.libraries.navigation.internal.eo.y> mapObjects,
            o cameraDriver,
            com.google.android.libraries.navigation.internal.aa.a_2 sessionDeps,
            com.google.android.libraries.navigation.internal.mb.e eventBus,
            com.google.android.libraries.navigation.internal.jo.a_2 mapProvider,
            a_2 targetHandler, Executor executor) {
        this.a = navSession;
        this.b = overlay;
        this.c = optionalDelegate;
        this.o = cameraDriver;
        this.p = targetHandler;
        this.d_3 = eventBus;
        this.n = resources;
        this.q = mapProvider;
        this.g = new ArrayList<>();
        this.r = executor;
    }

    @Override
    public final void a() {
        // Subscribes s to map-mode updates; b() removes the same s, so that field must stay the
        // same instance.
        this.q
                .e()
                .a(s, com.google.android.libraries.navigation.internal.zz.aa.INSTANCE);
        this.a.d_3.a(this);
        synchronized (this.e) {
            // Built under e because j, a(aw) and e() read f under the same lock.
            this.f = new aa(
                    this.a.n(), this.n);
        }
        a.n().q().a(this);
        this.o.a();
    }

    @Override
    public final void b() {
        this.q.e().a(this.s);
        this.a.d_3.b(this);
        synchronized (this.e) {
            // The null check lets b() run when f was never created or was already released.
            if (this.f != null) {
                this.f.b();
                this.f = null;
            }
        }
        a.n().q().b(this);
        this.o.b();
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.cp.c request) {
        synchronized (this.e) {
            // Clears any earlier pending move so it is not applied to this request's result unless
            // c() runs again or the request asks for it.
            this.h = false;
        }
        this.o.a(request, t);
        Instant.now();
    }

    @Override
    public final void c() {
        synchronized (this.e) {
            // Reapplies the stored target with force true; the lock on e is reentrant, so the
            // nested lock in a(ap, boolean) does not block. If j is null only h is set.
            this.a(this.j, true);
        }
    }

    final void a(ap target, boolean forceDestination) {
        LegacyThreadKind.UI_THREAD.a(true);

        synchronized (this.e) {
            // h is set even when target is null, so m applies the target once a result supplies
            // one.
            this.h = true;
        }

        if (target != null) {
            this.p.a(target, forceDestination);
        }
    }

    @Override
    public void d() {
        this.a(true);
    }

    private final void a(boolean deep) {
        LegacyThreadKind.UI_THREAD.a(true);

        synchronized (this.e) {
            // d() does nothing until the session's b_4 future has completed.
            if (!this.a.b_4.isDone()) {
                return;
            }

            if (this.c != null) {
                com.google.android.libraries.navigation.internal.lh.a_2 delegate = this.c.get();
                throw new NoSuchMethodError();
            } else {
                // Teardown order: the camera driver is called first, then the camera state is
                // removed and both session flags are reset, then the overlay state is removed, and
                // finally the tracked markers are handed back to overlay b.
                this.o.c();
                if (this.k != null) {
                    this.a.a(this.k);
                    this.a.b(false);
                    this.a.c(false);
                }
                if (this.l != null) {
                    this.a.a(this.l);
                }

                b.a(this.g);
                // Emptied so m does not pass these markers to the overlay again on its next
                // result.
                this.g.clear();
                b.a();
            }

            // Nulled so the theme and update callbacks skip and the next m result starts with no
            // previous state.
            this.k = null;
            this.l = null;
            this.j = null;
        }

        Instant.now();
    }

    public void f() {
        synchronized (this.e) {
            this.h = false;
        }
        // Re-runs the camera driver with the same callback t but no new request.
        this.o.a(t);
        Instant.now();
    }

    @Override
    public final void a(f theme, boolean isDarkMode) {
        LegacyThreadKind.UI_THREAD.a(true);

        // k is read once into a local so the null check and the call use the same object; this
        // read does not take lock e.
        com.google.android.libraries.navigation.internal.cn.d cameraState = this.k;
        if (cameraState != null) {
            cameraState.a(theme, isDarkMode);
        }

        com.google.android.libraries.navigation.internal.cn.h overlayState = this.l;
        if (overlayState != null) {
            overlayState.a(isDarkMode);
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.ex.e update) {
        LegacyThreadKind.UI_THREAD.a(true);
        com.google.android.libraries.navigation.internal.cn.d cameraState = this.k;
        if (cameraState != null) {
            cameraState.a(update);
        }
    }

    @Override
    public final void g() {
        // g(), h() and i() all restart the camera driver through f().
        this.f();
    }

    @Override
    public final void h() {
        this.f();
    }

    @Override
    public final void i() {
        this.f();
    }

    @Override
    public final void a(aw waypoint) {
        // The listener wraps this controller and the waypoint and is built before the lock is
        // taken.
        com.google.android.libraries.navigation.internal.el.aw<n> listener = b(waypoint);
        synchronized (this.e) {
            if (this.f != null) {
                // Dropped when f is null, i.e. before a() or after b().
                this.f.a(waypoint, listener, i);
            }
        }
    }

    private final com.google.android.libraries.navigation.internal.el.aw<n> b(
            aw waypoint) {
        return new l(this, waypoint);
    }

    @Override
    public final boolean e() {
        synchronized (this.e) {
            if (this.f != null) {
                return this.f.a();
            }
            // Reports false while f does not exist.
            return false;
        }
    }

    @Override
    public void a(ak.a_2 log) {
        // The callback only hops onto executor r, and f() runs there; the log argument is not
        // read.
        this.r.execute(this::f);
    }

    @Override
    public final void j() {
    }

}
