/*
 * Runs one labelling pass per call to the seven-argument a(...): candidate features are filtered
 * by viewport bounds, deduplicated, annotated, zoom-filtered and ranked, then callouts, point
 * labels and line labels are placed one by one against a collision area built fresh for the call.
 * Each outcome (placed inside or outside the impressed area, trumped, repressed) is recorded in
 * sets that feed tracing, events and the result listener. Renderables shown since the last swap
 * live in map p, those accepted in the current call go into r, and k() swaps the two at the end so
 * p holds what is on screen. A call can be cut short through a(); then labels shown before it that
 * still fit are kept, and only a call that reaches the end sets S, sends events and notifies the
 * listener. Renderables get marks 1, 2 and 128 through c(int), cleared through b(int) in matched
 * pairs: 1 around a single placement, 2 while stored in p or r, and 128 for the set last swapped
 * in by k().
 */
package com.google.android.libraries.navigation.internal.fy;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.acb.ay;
import com.google.android.libraries.navigation.internal.acb.bz;
import com.google.android.libraries.navigation.internal.aff.dv;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.ff;
import com.google.android.libraries.navigation.internal.yx.gf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Places map labels for a frame and resolves collisions between them.
 */
class br implements bp
{
    /**
     * Anchor at (-1, -1) taken by the replacement path when the replaced feature is not a point
     * label.
     */
    private static final com.google.android.apps.gmm.map.api.model.aa a = new com.google.android.apps.gmm.map.api.model.aa(-1, -1);
    
    /**
     * Logger used when a replacement label's position fails validation.
     */
    private static final com.google.android.libraries.navigation.internal.za.d b_4 = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/fy/br");
    
    /**
     * Per-feature debug sink; every "Not placing" reason and every placement outcome is written
     * through c_3.a(proto).
     */
    private static final cg c_3 = ch.a;
    
    /**
     * Dedupe rules used when the caller passes null.
     */
    private static final cq d_3 = new cb();
    
    /**
     * Passed as the last argument to every positioning call a(P, camera, O).
     */
    private volatile boolean O;
    /**
     * Applies the dedupe rules to i_3 and writes the surviving features into j_2.
     */
    private final az f_3;
    /**
     * Carries the current integer zoom and the R() features, which skip f_3 and are handed to the
     * rules directly.
     */
    private final cp h_2;
    private final List<LabelFeature> i_3;
    /**
     * Reused working list: after dedupe it is annotated, zoom-filtered and sorted in place before
     * placement.
     */
    private final ArrayList<LabelFeature> j_2;
    /**
     * Copy of p's values for the interrupted-call cleanup, so the loop does not iterate p while
     * c(...) reads p and writes r.
     */
    private final List<o> m_2;
    /**
     * Eight-float scratch array handed to the viewport projection, reused on every call.
     */
    private final float[] n;
    /**
     * Precomputed keys gathered from point labels during a call; cleared at its start and handed
     * to G.a after placement.
     */
    private final Set<com.google.android.libraries.navigation.internal.fg.c> o_2;
    /**
     * Render id to renderable for what was swapped in last; every entry carries mark 2.
     */
    private com.google.android.libraries.navigation.internal.afd.ap<o> p;
    /**
     * Feature key d() to render id, rebuilt from p at the start of each call; b(o) uses it to find
     * an earlier renderable of the same feature stored under a different render id.
     */
    private final com.google.android.libraries.navigation.internal.afe.av q;
    /**
     * Render id to renderable for labels accepted in the current call; r.b(id) is the duplicate
     * check, and k() turns r into p.
     */
    private com.google.android.libraries.navigation.internal.afd.ap<o> r;
    /**
     * Counterfactual labels that fit; their mark 1 is held until the end of the call.
     */
    private final ArrayList<o> s;
    private final a_2 t;
    /**
     * Whether a() may interrupt a pass; refreshed from the client params on each call and true
     * until the first one.
     */
    private volatile boolean y_2;
    /**
     * Events for point labels placed in the impressed area; kept across interrupted calls and sent
     * only when a pass completes.
     */
    private final Set<com.google.android.libraries.navigation.internal.ey.e> A;
    /**
     * Point labels placed in the impressed area whose m() is false; cleared at the end of every
     * call.
     */
    private final Set<LabelFeature> B;
    /**
     * Trumped point labels whose feature has D(); cleared at the end of every call.
     */
    private final Set<LabelFeature> C;
    /**
     * Point labels placed but outside the impressed area; cleared at the end of every call.
     */
    private final Set<LabelFeature> D;
    /**
     * Point labels placed in the impressed area whose m() is true; cleared at the end of every
     * call.
     */
    private final Set<LabelFeature> E;
    /**
     * Counterfactual point labels that would be placed in the impressed area; cleared at the end
     * of every call.
     */
    private final Set<LabelFeature> F;
    /**
     * Thread time at which the current pass started, or -1 when no pass is in progress; it
     * survives interrupted calls so the elapsed time covers all of them.
     */
    private long N;
    private com.google.android.libraries.navigation.internal.yv.af<Object> U;
    /**
     * Abort request; cleared just before placement starts and checked before each feature in both
     * placement loops.
     */
    private volatile boolean M;
    /**
     * Set when a pass completes; read by d() and cleared by e().
     */
    private volatile boolean S;
    /**
     * Cache of shown renderables: u.a(o) adds, u.a(old, new) replaces, u.b(o) removes; its b_4
     * value decides whether c(...) may commit at all.
     */
    private final ce u;
    private final com.google.android.libraries.navigation.internal.go.g w;
    private final bb l_2;
    private final com.google.android.libraries.navigation.internal.fd.b G;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.em.n> x_2;
    private final bi I;
    private final bc v;
    private final com.google.android.libraries.navigation.internal.fz.a_2 z;
    private com.google.android.libraries.navigation.internal.fl.ag T;
    private final bs P;
    /**
     * Lets u() features keep secondary bounds; re-read from the client params on every call.
     */
    private boolean Q;
    /**
     * Fixed at construction and passed to the point label factory.
     */
    private final boolean R;
    /**
     * Allocator: a(id, 1) hands out a renderable, a(o) takes back an unplaced one, a(id) releases
     * an id and b(0) resets it.
     */
    private final as k;
    private final bq H;
    /**
     * Optional tracer; every trace call is guarded by e.a().
     */
    private com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.et.c> e;
    private final ai g_3;
    /**
     * Builds the collision and impressed area for each call from the camera.
     */
    private final cd L;
    /**
     * Resolver that gates each feature with a(feature) before placement and records it with
     * b(feature) once placed; reset on each call.
     */
    private final h K;
    /**
     * Receives the outcome sets when a pass completes.
     */
    private final com.google.android.libraries.navigation.internal.vw.i<com.google.android.libraries.navigation.internal.el.af> J;
    
    br(com.google.android.libraries.navigation.internal.go.g featureFlags, ce cache, bc renderableEvents, bb renderableFactory,
            com.google.android.libraries.navigation.internal.fd.b precomputedRegistry, as renderableAllocator, bq styleResolver, bi impressionTracker,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.em.n> configProvider,
            com.google.android.libraries.navigation.internal.fz.a_2 eventSink,
            com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.et.c> labelingTracer,
            ai annotator, cd areaPreparer,
            com.google.android.libraries.navigation.internal.vw.i<com.google.android.libraries.navigation.internal.el.af> resultListener,
            com.google.android.libraries.navigation.internal.fl.ag params) {
        this.i_3 = new ArrayList<>();
        this.j_2 = new ArrayList<>();
        this.m_2 = new ArrayList<>();
        this.n = new float[8];
        this.f_3 = new az();
        this.h_2 = new cp();
        this.o_2 = new HashSet<>();
        this.p = new com.google.android.libraries.navigation.internal.afd.ap<>();
        this.q = new com.google.android.libraries.navigation.internal.afe.av();
        this.r = new com.google.android.libraries.navigation.internal.afd.ap<>();
        this.s = new ArrayList<>();
        this.t = new a_2();
        // Interruption stays allowed until the first call supplies client params.
        this.y_2 = true;
        this.A = new HashSet<>();
        this.B = new HashSet<>();
        this.C = new HashSet<>();
        this.D = new HashSet<>();
        this.E = new HashSet<>();
        this.F = new HashSet<>();
        // -1 marks that no pass is in progress, so the first call records its start time.
        this.N = -1L;
        this.U = com.google.android.libraries.navigation.internal.yv.a_2.a;
        this.M = false;
        this.S = false;
        this.u = cache;
        this.w = featureFlags;
        this.l_2 = renderableFactory;
        this.G = precomputedRegistry;
        this.x_2 = configProvider;
        this.I = impressionTracker;
        this.v = renderableEvents;
        this.z = eventSink;
        this.T = params;
        this.P = new bs();
        // Initial value only; the first call replaces it from the client params, while R keeps the
        // constructor's value.
        this.Q = configProvider.get().d();
        this.R = configProvider.get().g();
        this.k = renderableAllocator;
        this.H = styleResolver;
        this.e = labelingTracer;
        this.g_3 = annotator;
        this.L = areaPreparer;
        this.K = new cx();
        this.J = resultListener;
    }
    
    /**
     * Requests that the running pass stop; ignored when the last call's params disabled
     * interruption. Both placement loops read M before each feature, so the pass ends after the
     * label in progress and returns false.
     */
    @Override
    public final void a() {
        if (this.y_2) {
            this.M = true;
        }
    }
    
    /**
     * True after a completed pass until e() clears it.
     */
    @Override
    public final boolean d() {
        return this.S;
    }
    
    @Override
    public final void e() {
        this.S = false;
    }
    
    /**
     * Clears mark 2 on p's entries; the loop ends only once p is empty, so each p.f() call must
     * take out the entry it hands back.
     */
    private final void g() {
        while (this.p.size() > 0) {
            this.p.f().b(2);
        }
    }
    
    /**
     * Full reset: allocator, event sink and cache are reset, every renderable in p loses mark 2,
     * and the mark-128 set is released.
     */
    @Override
    public final void c() {
        this.k.b(0);
        this.v.a();
        this.u.a();
        this.g();
        this.t.a();
    }
    
    /**
     * Reuses the renderable stored in p under this id, giving it mark 1, otherwise asks the
     * allocator for one already marked; callers build a new one through the factory when the
     * result is null.
     */
    private final o a(final int renderId) {
        o renderable = this.p.c(renderId);
        if (renderable != null) {
            renderable.c(1);
        }
        else {
            renderable = this.k.a(renderId, 1);
        }
        return renderable;
    }
    
    /**
     * Point features go to d(...), line features to c(...); a feature that is neither is UNPLACED
     * without any work.
     */
    private final c b(final b labelParams, final LabelFeature feature) {
        if (feature.h().c()) {
            return this.d(labelParams, feature);
        }
        if (feature.h().d()) {
            return this.c(labelParams, feature);
        }
        return c.UNPLACED;
    }
    
    /**
     * Anything beyond 20 in either direction counts as tilted: -25 and 25 qualify, 20 does not.
     */
    private static boolean a(final float tilt) {
        return Math.abs(tilt) > 20.0F;
    }
    
    /**
     * Line label placement; only protos with bit 0x1 or 0x2 of field a are considered, so a value
     * of 0x4 alone returns UNPLACED.
     */
    private final c c(final b labelParams, final LabelFeature feature) {
        final boolean firstBitSet = (feature.a().a & 0x1) != 0x0;
        final boolean secondBitSet = (feature.a().a & 0x2) != 0x0;
        if (!firstBitSet && !secondBitSet) {
            return c.UNPLACED;
        }
        com.google.android.apps.gmm.renderer.ac layer = com.google.android.apps.gmm.renderer.bo.LABELS;
        if (feature.H()) {
            layer = com.google.android.apps.gmm.renderer.bq.MY_MAPS_LABELS;
        }
        // Features marked hide-when-tilted are skipped while the camera tilt from m().k exceeds
        // the threshold.
        if (a(labelParams.a().m().k) && com.google.android.libraries.navigation.internal.en.f.z(feature.a())) {
            br.c_3.a(feature.a()).a("Not placing; it is hide-when-tilted and camera is tilted.");
            return c.UNPLACED;
        }
        // The id hashes proto, path, integer zoom, config and render params, so the same line at
        // zoom 15.2 and 15.8 maps to one id and its renderable is reused.
        final int renderId = a(feature.a(), com.google.common.base.Preconditions.checkNotNull(feature.h().b()), (int) labelParams.b(), labelParams.c(), labelParams.d());
        // r already holds this id when another label in the same call hashed to it; the later one
        // is dropped.
        if (this.r.b(renderId)) {
            br.c_3.a(feature.a()).a("Not placing; render id collision.");
            return c.UNPLACED;
        }
        c visibility = c.UNPLACED;
        o renderable = this.a(renderId);
        if (renderable == null) {
            // A renderable built here has no mark yet, so it gets mark 1 to match the b(1) after
            // placement.
            renderable = this.l_2.a(feature, labelParams.d(), renderId, (int) labelParams.b(), layer, this.P);
            if (renderable != null) {
                renderable.c(1);
            }
            else {
                br.c_3.a(feature.a()).a("Not placing; unable to create renderable representation.");
            }
        }
        if (renderable != null) {
            // a(labelParams, renderable) either commits the label into r or hands it back to the
            // allocator; mark 1 is cleared in both cases.
            visibility = this.a(labelParams, renderable);
            br.c_3.a(feature.a()).a("Placement had visibility=%s", visibility);
            renderable.b(1);
        }
        return visibility;
    }
    
    /**
     * Point label placement; handles tilt, duplicate ids, style overrides, the early
     * impressed-area check, counterfactual labels and the outcome sets.
     */
    private final c d(final b labelParams, final LabelFeature feature) {
        final c unplaced = c.UNPLACED;
        // The tilt check for point labels reads bit 4 of the proto's g field through ak.e instead
        // of en.f.z.
        if (a(labelParams.a().m().k) && com.google.android.libraries.navigation.internal.fl.ak.e(4, feature.a().g)) {
            br.c_3.a(feature.a()).a("Not placing; it is hide-when-tilted and camera is tilted.");
            return unplaced;
        }
        final int renderId = a(feature.a(), (int) labelParams.b(), labelParams.c(), labelParams.d());
        if (this.r.b(renderId)) {
            br.c_3.a(feature.a()).a("Not placing; render id collision.");
            return unplaced;
        }
        final o cached = this.a(renderId);
        // A cached renderable that is not a point label under this id is released and the feature
        // skipped.
        if (cached != null && !(cached instanceof y)) {
            cached.b(1);
            br.c_3.a(feature.a()).a("Not placing; render id collision with non-point-label.");
            return unplaced;
        }
        y pointLabel = (y) cached;
        if (pointLabel == null) {
            // Factory argument order differs from the line case: zoom comes before the render id
            // here.
            pointLabel = this.l_2.a(feature, labelParams.d(), (int) labelParams.b(), renderId, this.R);
            if (pointLabel != null) {
                pointLabel.c(1);
            }
        }
        if (pointLabel == null) {
            br.c_3.a(feature.a()).a("Not placing; unable to create renderable representation.");
            return unplaced;
        }
        // Gathers precomputed keys for this feature before placement; at zoom 13.9 nothing is
        // gathered.
        this.a(feature, labelParams.b());
        // A style override is applied before positioning, so the bounds checked below already
        // reflect it.
        final com.google.android.libraries.navigation.internal.el.bi.a_2 style = this.H.a(feature.a());
        if (style != null) {
            pointLabel.a(style, false);
        }
        // For features that en.f.a accepts under the client params, a label that positions but
        // whose primary and secondary boxes both miss the impressed area is dropped early.
        // Example: positioned, primary box outside, no secondary box gives UNPLACED; if
        // positioning fails the check is skipped and placement decides.
        if (com.google.android.libraries.navigation.internal.en.f.a(feature.a(), labelParams.g())) {
            final boolean positioned = pointLabel.a(this.P, labelParams.a(), this.O);
            final com.google.android.libraries.navigation.internal.gc.b secondaryBounds = pointLabel.i();
            final boolean secondaryInArea = secondaryBounds != null && secondaryBounds.a(labelParams.e().b());
            final boolean primaryInArea = pointLabel.m.a(labelParams.e().b());
            if (positioned && !primaryInArea && !secondaryInArea) {
                pointLabel.b(1);
                br.c_3.a(feature.a()).a("Not placing; outside the impressed area.");
                return c.UNPLACED;
            }
        }
        if (feature.E()) {
            final com.google.android.libraries.navigation.internal.acg.g featureMetadata = com.google.common.base.Preconditions.checkNotNull(com.google.android.libraries.navigation.internal.en.f.v(feature.a()));
            // Counterfactual only when bit 0x1 of the metadata is set and its sub-message (or the
            // default instance when null) has j_2 set.
            if ((featureMetadata.a & 0x1) != 0x0
                    && (featureMetadata.b == null ? com.google.android.libraries.navigation.internal.aci.aj.t : featureMetadata.b).j_2) {
                // Counterfactual placement: the label is evaluated but kept out of the rendered set.
                final c visibility = this.b(labelParams, pointLabel);
                if (visibility.e) {
                    this.s.add(pointLabel);
                    if (visibility.f) {
                        this.I.a(pointLabel.k(), bm.REPRESSED);
                        this.F.add(feature);
                    }
                }
                else {
                    if (visibility.g && feature.D()) {
                        this.I.a(pointLabel.k(), bm.TRUMPED);
                        this.C.add(feature);
                    }
                    pointLabel.b(1);
                }
                br.c_3.a(feature.a()).a("Counterfactual placement had visibility=%s", visibility);
                return visibility;
            }
        }
        // Normal path: a(labelParams, pointLabel) commits the label into r or returns it to the
        // allocator.
        final c visibility = this.a(labelParams, pointLabel);
        br.c_3.a(feature.a()).a("Placement had visibility=%s", visibility);
        // Trumped outcomes are tracked only for features with D(); others leave no record.
        if (visibility.g && feature.D()) {
            this.I.a(pointLabel.k(), bm.TRUMPED);
            this.C.add(feature);
        }
        else if (visibility.e) {
            // For labels placed in the impressed area, events are built from the feature's
            // attachment, keyed by the label's feature id.
            final com.google.android.libraries.navigation.internal.aca.c.a_2 attachment = com.google.android.libraries.navigation.internal.en.f.x(feature.a());
            if (visibility.f) {
                if (attachment != null) {
                    final com.google.android.apps.gmm.map.api.model.bc attachmentRef = com.google.android.apps.gmm.map.api.model.bc.a(attachment,
                            com.google.android.libraries.navigation.internal.en.f.v(feature.a()));
                    com.google.android.libraries.navigation.internal.zw.o idKey = null;
                    final com.google.android.apps.gmm.map.api.model.h featureId = pointLabel.k().e();
                    // The empty id h.a yields a null key for the event lookups.
                    if (!featureId.equals(com.google.android.apps.gmm.map.api.model.h.a)) {
                        idKey = com.google.android.libraries.navigation.internal.zw.o.a(featureId.c);
                    }
                    final com.google.android.libraries.navigation.internal.pn.ae primaryEvent = attachmentRef.a(idKey);
                    if (primaryEvent != null) {
                        this.A.add(new com.google.android.libraries.navigation.internal.ey.e(primaryEvent));
                    }
                    final com.google.android.libraries.navigation.internal.pn.ae secondaryEvent = attachmentRef.b(idKey);
                    // The secondary event is added only when the label's s field is set.
                    if (pointLabel.s && secondaryEvent != null) {
                        this.A.add(new com.google.android.libraries.navigation.internal.ey.e(secondaryEvent));
                    }
                }
                // m() decides between the partly impressed set E and the fully impressed set B.
                if (pointLabel.m()) {
                    this.E.add(feature);
                }
                else {
                    this.B.add(feature);
                }
            }
            else {
                // Placed but outside the impressed area.
                this.D.add(feature);
            }
        }
        // Clears the mark 1 taken when the renderable was fetched or built.
        pointLabel.b(1);
        return visibility;
    }
    
    /**
     * Places callouts before any other label, so they claim space in the collision area first.
     */
    private final void a(final b labelParams, final List<l.c> callouts) {
        if (callouts.isEmpty()) {
            return;
        }
        for (final l.c callout : callouts) {
            l label;
            com.google.android.libraries.navigation.internal.acb.bb proto;
            boolean reposition;
            // Reads of callout.a, c and d and the reset of c run under callout.b's lock; the
            // repositioning itself runs after the lock is released, using the copy in P.f.
            synchronized (callout.b) {
                label = callout.a;
                if (label == null) {
                    continue;
                }
                proto = label.k().a();
                // A callout whose id is already in r this call is skipped.
                if (this.r.b(label.l())) {
                    br.c_3.a(proto).a("Not placing callout; render id collision.");
                    continue;
                }
                if (!label.k().a(labelParams.b())) {
                    br.c_3.a(proto).a("Not placing callout; outside zoom range.");
                    continue;
                }
                // a(label.l()) returns whatever p or the allocator holds under that id; if it is a
                // different object it is released and the callout skipped.
                final o cached = this.a(label.l());
                if (cached != null && cached != label) {
                    br.c_3.a(proto).a("Not placing; render id collision with cache.");
                    cached.b(1);
                    continue;
                }
                // When nothing was stored under the id, the label itself takes mark 1 so the b(1)
                // at the end stays paired.
                if (cached == null) {
                    label.c(1);
                }
                // A pending position is copied into P.f and the flag cleared, so each position
                // update is applied once.
                if (callout.c) {
                    this.P.f.a(callout.d);
                    callout.c = false;
                    reposition = true;
                }
                else {
                    reposition = false;
                }
            }
            if (reposition) {
                // The new position is applied with scale 1.0 before placement.
                label.a(this.P.f.a, this.P.f.b, 1.0F);
            }
            final LabelFeature feature = label.c_3;
            final c visibility = this.a(labelParams, label);
            br.c_3.a(proto).a("Callout placement had visibility=%s", visibility);
            label.b(1);
        }
    }
    
    /**
     * Commits the renderable; anything not placed is returned to the allocator.
     */
    private final c a(final b labelParams, final o renderable) {
        final c visibility = this.c(labelParams, renderable);
        if (!visibility.e) {
            this.k.a(renderable);
        }
        return visibility;
    }
    
    /**
     * Positions and collision-tests without committing. d(...) never returns UNPLACED, so UNPLACED
     * here means positioning failed and a collision loss is TRUMPED.
     */
    private final c b(final b labelParams, final o renderable) {
        if (!renderable.a(this.P, labelParams.a(), this.O)) {
            return c.UNPLACED;
        }
        final c visibility = this.d(labelParams, renderable);
        if (visibility.e) {
            return visibility;
        }
        return c.TRUMPED;
    }
    
    /**
     * Commits a placed renderable into r, updating impressions, events and the cache.
     */
    private final c c(final b labelParams, final o renderable) {
        final c visibility = this.b(labelParams, renderable);
        if (!visibility.e) {
            return visibility;
        }
        renderable.b();
        // When the params forbid committing, a label that fits is still given back to the
        // allocator and reported UNPLACED.
        if (!labelParams.f()) {
            this.k.a(renderable);
            return c.UNPLACED;
        }
        // p.a(id) yields the previous pass's renderable under this id, if any; it is already
        // shown, so only its impression state changes.
        final o existing = this.p.a(renderable.l());
        final boolean impressed = visibility.f;
        // Impression changes are reported both ways: newly inside the impressed area sends a new
        // impression, newly outside clears the tracker entry and sends an absent one; an unchanged
        // state sends nothing.
        if (existing != null) {
            final boolean wasImpressed = this.I.b(existing.l());
            if (impressed && !wasImpressed) {
                this.v.b(existing, this.I.a(existing));
            }
            if (!impressed && wasImpressed) {
                this.I.a(existing.l());
                this.v.b(existing, (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a);
            }
            // The existing renderable is stored in r and the method returns, skipping the show
            // steps below.
            this.r.a(existing.l(), existing);
            return visibility;
        }
        // Repositioning labels are shown later, by a(labelParams, renderId) in the second pass,
        // once their secondary bounds are final.
        if (!d(renderable)) {
            com.google.android.libraries.navigation.internal.yv.af impression = com.google.android.libraries.navigation.internal.yv.a_2.a;
            if (impressed) {
                impression = this.I.a(renderable);
            }
            this.a(renderable);
            if (renderable.d()) {
                this.v.a(renderable, impression);
            }
            renderable.a(true);
        }
        // Mark 2 is held while the renderable sits in r and later in p.
        renderable.c(2);
        this.r.a(renderable.l(), renderable);
        return visibility;
    }
    
    /**
     * Adds a newly shown renderable to the cache, or, when an earlier renderable of the same
     * feature exists under another id, swaps it in the cache, hides the old one without removing
     * it from the cache, and drops the old one's mark 2.
     */
    private final void a(final o renderable) {
        final com.google.android.libraries.navigation.internal.yv.af<o> colliding = this.b(renderable);
        if (!colliding.a()) {
            this.u.a(renderable);
            return;
        }
        final o previous = colliding.b();
        com.google.common.base.Preconditions.checkState(colliding != renderable);
        this.u.a(previous, renderable);
        this.a(previous, false);
        // The old renderable must be exactly what p held for its id; otherwise checkState throws
        // IllegalStateException.
        com.google.common.base.Preconditions.checkState(this.p.a(previous.l()) == previous);
        previous.b(2);
    }
    
    /**
     * Finds an earlier renderable of the same feature through q. Example: feature key 42 was shown
     * under id 7 at zoom 14 and is now placed under id 9 at zoom 15; q maps 42 to 7, p returns the
     * id-7 renderable, and 7 differs from 9 so it is returned. Features with l() never collide
     * this way.
     */
    private final com.google.android.libraries.navigation.internal.yv.af<o> b(final o renderable) {
        final long key = renderable.k().d();
        final o other = this.p.c(this.q.c(key));
        if (other != null && other.l() != renderable.l()) {
            if (renderable.k().l()) {
                return (com.google.android.libraries.navigation.internal.yv.af<o>) (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a;
            }
            return com.google.android.libraries.navigation.internal.yv.af.b(other);
        }
        return (com.google.android.libraries.navigation.internal.yv.af<o>) (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a;
    }
    
    /**
     * Secondary bounds are allowed for every feature when Q is set, otherwise only for features
     * without u().
     */
    private final boolean c(final o renderable) {
        return this.Q || !renderable.k().u();
    }
    
    /**
     * area.b(...) with the given footprint, collision policy and mode.
     */
    private static boolean a(final com.google.android.libraries.navigation.internal.gd.e area,
            final com.google.android.libraries.navigation.internal.gd.f footprint,
            final com.google.android.libraries.navigation.internal.gd.h policy, final int collisionMode) {
        return area.b(footprint, policy, collisionMode);
    }
    
    /**
     * Tries the label's current anchor and then each alternative anchor until one fits.
     */
    private final boolean a(final b labelParams, final y pointLabel, final boolean ignoreCollisions, final int collisionMode) {
        // Alternatives are tested with area.a; an alternative equal to the original anchor is
        // skipped. On success the label stays at that alternative. When none fits, the original
        // anchor and offset are restored and the label repositioned, so a failed search leaves it
        // as it was. With no alternatives, or when the current anchor fits, the first test
        // decides.
        if (pointLabel == null) {
            return false;
        }
        final com.google.android.libraries.navigation.internal.gd.h<com.google.android.libraries.navigation.internal.gd.f<o>> policy = a(ignoreCollisions);
        final com.google.android.libraries.navigation.internal.gc.b bounds = pointLabel.i();
        final boolean fits = bounds != null && labelParams.e().a(new com.google.android.libraries.navigation.internal.gd.f(pointLabel, bounds), policy, collisionMode);
        if (!pointLabel.v.isEmpty() && !fits) {
            final x originalAnchor = pointLabel.e();
            final ay.b originalOffset = pointLabel.n();
            final dw<com.google.android.libraries.navigation.internal.fl.ab> alternatives = (dw) pointLabel.v;
            final int size = alternatives.size();
            int index = 0;
            while (index < size) {
                final Object element = alternatives.get(index);
                index++;
                final com.google.android.libraries.navigation.internal.fl.ab alternative = (com.google.android.libraries.navigation.internal.fl.ab) element;
                final x anchor = y.a(alternative.a());
                if (!originalAnchor.equals(anchor)) {
                    pointLabel.r = anchor;
                    pointLabel.a(alternative.b());
                    pointLabel.a(this.P, labelParams.a(), this.O);
                    final com.google.android.libraries.navigation.internal.gc.b alternativeBounds = pointLabel.i();
                    if (alternativeBounds != null
                            && labelParams.e().a(new com.google.android.libraries.navigation.internal.gd.f(pointLabel, alternativeBounds), policy, collisionMode)) {
                        return true;
                    }
                }
            }
            pointLabel.r = originalAnchor;
            pointLabel.a(originalOffset);
            pointLabel.a(this.P, labelParams.a(), this.O);
            return false;
        }
        return fits;
    }
    
    /**
     * A point label must first pass the anchor search; then, like any renderable, its current
     * secondary bounds i() go through area.b. A null i() returns false.
     */
    private final boolean a(final b labelParams, final o renderable, final boolean ignoreCollisions, final int collisionMode) {
        final boolean isPointLabel = renderable instanceof y;
        y pointLabel;
        if (isPointLabel) {
            pointLabel = (y) renderable;
        }
        else {
            pointLabel = null;
        }
        final boolean pointLabelFits = pointLabel != null ? this.a(labelParams, pointLabel, ignoreCollisions, collisionMode) : false;
        if (isPointLabel && !pointLabelFits) {
            return false;
        }
        final com.google.android.libraries.navigation.internal.gc.b bounds = renderable.i();
        return bounds != null && labelParams.e().b(new com.google.android.libraries.navigation.internal.gd.f(renderable, bounds), a(ignoreCollisions), collisionMode);
    }
    
    /**
     * Repositioning labels: those with L(), M() and bit 0x2 of the proto's field a, or point
     * labels with L() and alternative anchors. Their secondary placement is left to the second
     * pass.
     */
    private static boolean d(final o renderable) {
        return a(renderable.k()) || e(renderable);
    }
    
    private static boolean a(final LabelFeature feature) {
        return b(feature) && (feature.a().a & 0x2) != 0x0;
    }
    
    private static boolean e(final o renderable) {
        if (!(renderable instanceof y)) {
            return false;
        }
        final y pointLabel = (y) renderable;
        return renderable.k().L() && !pointLabel.v.isEmpty();
    }
    
    private static boolean b(final LabelFeature feature) {
        return feature.L() && feature.M();
    }
    
    /**
     * Collision resolution for one positioned renderable; the branch taken depends on whether
     * secondary bounds exist and on P(), L() and M() of its feature.
     */
    private final c d(final b labelParams, final o renderable) {
        int collisionMode;
        // Features with w() use collision mode j.b, others j.a.
        if (renderable.k().w()) {
            collisionMode = com.google.android.libraries.navigation.internal.gd.j.b;
        }
        else {
            collisionMode = com.google.android.libraries.navigation.internal.gd.j.a;
        }
        // The footprint covers the primary bounds f(); secondary bounds come from i().
        final com.google.android.libraries.navigation.internal.gd.f footprint = new com.google.android.libraries.navigation.internal.gd.f<>(renderable,
                renderable.f());
        final boolean allowsSecondary = this.c(renderable);
        boolean secondaryPlaced = false;
        com.google.android.libraries.navigation.internal.gc.b secondaryBounds;
        // When secondary bounds are not allowed, b(false) turns them off and the null bounds lead
        // into the first branch.
        if (allowsSecondary) {
            secondaryBounds = renderable.i();
        }
        else {
            renderable.b(false);
            secondaryBounds = null;
        }
        final boolean repositions = d(renderable);
        final LabelFeature feature = renderable.k();
        boolean placed = true;
        // No secondary bounds: only features with P() are tested; features without P() are placed
        // without any test.
        if (secondaryBounds == null) {
            if (feature.P() && !a(labelParams.e(), footprint,
                    feature.L() ? com.google.android.libraries.navigation.internal.gd.g.a
                    : com.google.android.libraries.navigation.internal.gd.d.a, collisionMode)) {
                placed = false;
            }
        }
        else if (!feature.P()) {
            // Secondary-only case (no P()): collisions are ignored for L() features without M(),
            // and repositioning labels skip the test here.
            final boolean ignoreCollisions = feature.L() && !feature.M();
            boolean fits;
            if (repositions) {
                fits = false;
            }
            else {
                fits = this.a(labelParams, renderable, ignoreCollisions, collisionMode);
            }
            // placed and secondaryPlaced swap roles through one variable: placed becomes fits or
            // M(), secondaryPlaced becomes fits. Example: fits false and M() true gives placed
            // true with the secondary box hidden.
            if (fits || feature.M()) {
                secondaryPlaced = true;
            }
            placed = secondaryPlaced;
            secondaryPlaced = fits;
        }
        else if (feature.L()) {
            // L() with P(): the secondary is tried unless repositioning, ignoring collisions when
            // M() is false; the primary is inserted with policy g.a and its result ignored, so
            // placed stays true.
            if (!repositions) {
                secondaryPlaced = this.a(labelParams, renderable, !feature.M(), collisionMode);
            }
            a(labelParams.e(), footprint, com.google.android.libraries.navigation.internal.gd.g.a, collisionMode);
        }
        else {
            // Remaining case, P() without L(): the secondary must fit or M() must hold, and then
            // the primary decides placement.
            final com.google.android.libraries.navigation.internal.gd.f secondaryFootprint = new com.google.android.libraries.navigation.internal.gd.f<>(renderable,
                    secondaryBounds);
            boolean fits;
            if (renderable instanceof y) {
                fits = this.a(labelParams, (y) renderable, false, collisionMode);
            }
            else {
                fits = labelParams.e().a(secondaryFootprint, com.google.android.libraries.navigation.internal.gd.d.a, collisionMode);
            }
            if (fits || feature.M()) {
                // Primary tested with policy d.a.
                placed = a(labelParams.e(), footprint, com.google.android.libraries.navigation.internal.gd.d.a, collisionMode);
                // Re-read because the anchor search may have moved the label and changed its
                // secondary bounds.
                secondaryBounds = renderable.i();
                if (placed && fits && secondaryBounds != null) {
                    // The secondary footprint is inserted with policy g.a only when both boxes
                    // were accepted.
                    a(labelParams.e(), secondaryFootprint, com.google.android.libraries.navigation.internal.gd.g.a, collisionMode);
                }
                secondaryPlaced = fits;
            }
            else {
                placed = false;
            }
        }
        // Repositioning labels get their secondary visibility set later, in the second pass.
        if (secondaryBounds != null && !repositions) {
            renderable.b(secondaryPlaced);
        }
        // Placed labels are classed by whether their primary box, or their secondary box when
        // shown, touches the impressed area.
        if (placed) {
            if (a(labelParams.e(), renderable, secondaryPlaced)) {
                return c.PLACED_IN_IMPRESSED_AREA;
            }
            return c.PLACED_OUTSIDE_IMPRESSED_AREA;
        }
        return c.TRUMPED;
    }
    
    /**
     * checkNotNull throws NullPointerException if includeSecondary is true while the renderable
     * has no secondary bounds.
     */
    private static boolean a(final com.google.android.libraries.navigation.internal.gd.e<o> area, final o renderable, final boolean includeSecondary) {
        final com.google.android.libraries.navigation.internal.gc.b bounds = renderable.f();
        final com.google.android.libraries.navigation.internal.gc.b secondaryBounds = renderable.i();
        return bounds.a(area.b()) || includeSecondary && com.google.common.base.Preconditions.checkNotNull(secondaryBounds).a(area.b());
    }
    
    /**
     * Second-pass step for L() features; it computes the point-label render id and finishes that
     * label if it is in r.
     */
    private final void e(final b labelParams, final LabelFeature feature) {
        this.a(labelParams, a(feature.a(), (int) labelParams.b(), labelParams.c(), labelParams.d()));
    }
    
    /**
     * Finishes a repositioning point label accepted earlier in this call: recomputes its secondary
     * bounds through the anchor search (collisions enforced, mode j.a), then runs the show steps
     * c(...) skipped for it.
     */
    private final void a(final b labelParams, final int renderId) {
        final o cached = this.r.c(renderId);
        if (!(cached instanceof y)) {
            return;
        }
        final p pointLabel = (y) cached;
        if (pointLabel == null) {
            return;
        }
        // Labels that do not reposition were already fully handled by c(...).
        if (!d(pointLabel)) {
            return;
        }
        final boolean allowsSecondary = this.c(cached);
        boolean secondaryPlaced = false;
        if (allowsSecondary && pointLabel.i() != null) {
            secondaryPlaced = this.a(labelParams, pointLabel, false, com.google.android.libraries.navigation.internal.gd.j.a);
            pointLabel.b(secondaryPlaced);
        }
        // h() false means the label is not yet shown; impression, cache, event and shown state are
        // set here in the same order as in c(...).
        if (!pointLabel.h()) {
            com.google.android.libraries.navigation.internal.yv.af impression = com.google.android.libraries.navigation.internal.yv.a_2.a;
            if (a(labelParams.e(), pointLabel, secondaryPlaced)) {
                impression = this.I.a(pointLabel);
            }
            this.a(pointLabel);
            if (pointLabel.d()) {
                this.v.a(pointLabel, impression);
            }
            pointLabel.a(true);
        }
    }
    
    /**
     * Hides a shown renderable (event, optional cache removal, impression cleared, shown state
     * off); the allocator always releases its id, shown or not.
     */
    private final void a(final o renderable, final boolean destroy) {
        final int renderId = renderable.l();
        if (renderable.h()) {
            if (renderable.d()) {
                this.v.a(renderable);
            }
            if (destroy) {
                this.u.b(renderable);
            }
            this.I.a(renderId);
            renderable.a(false);
        }
        this.k.a(renderId);
    }
    
    /**
     * Hides every renderable in p, takes it out of the cache, clears mark 2 and removes the entry,
     * leaving p empty.
     */
    private final void h() {
        final Iterator iterator = ((com.google.android.libraries.navigation.internal.afd.bn) this.p.m()).c();
        while (iterator.hasNext()) {
            final o renderable = (o) ((com.google.android.libraries.navigation.internal.afd.ay) iterator.next()).getValue();
            this.a(renderable, true);
            renderable.b(2);
            iterator.remove();
        }
    }
    
    /**
     * Hides everything in p, keeping cache entries, then clears mark 2 and empties p.
     */
    @Override
    public final void b() {
        if (this.p.size() == 0) {
            return;
        }
        final Iterator iterator = ((dv) this.p.values()).a();
        while (iterator.hasNext()) {
            this.a((o) iterator.next(), true);
        }
        this.g();
        this.u.a.k();
    }
    
    /**
     * Gathers precomputed keys only for point labels at zoom 14 or more, and only when the
     * registry is enabled and the feature has u().
     */
    private final void a(final LabelFeature feature, final float zoom) {
        if (zoom < 14.0F) {
            return;
        }
        if (!feature.h().c()) {
            return;
        }
        if (this.G.a() && feature.u()) {
            final List list = dw.a(com.google.android.libraries.navigation.internal.yx.cj.a(com.google.android.libraries.navigation.internal.en.f.c(feature.a()))
                    .a((com.google.common.base.Function<com.google.android.libraries.navigation.internal.abv.d, com.google.android.libraries.navigation.internal.fg.c>) com.google.android.libraries.navigation.internal.fg.c::b)
                    .a());
            if (!list.isEmpty()) {
                this.o_2.addAll(list);
            }
        }
    }
    
    /**
     * Builds a position for a replacement label: a validated label position when bit 0x4 of the
     * proto is set, otherwise a point from the geometry at the proto's offset. Returns null when
     * validation throws IOException.
     */
    private static be a(final com.google.android.libraries.navigation.internal.acb.bb proto,
            final com.google.android.apps.gmm.map.api.model.n geometry) {
        try {
            if ((proto.a & 0x4) != 0x0) {
                final com.google.android.libraries.navigation.internal.fl.b position = com.google.android.libraries.navigation.internal.fl.b.a(proto.d_3
                        == null ? com.google.android.libraries.navigation.internal.acb.a_2.f : proto.d_3, geometry);
                com.google.android.libraries.navigation.internal.fl.x.a(proto, position);
                return be.a(position, null);
            }
            return be.a(null, geometry.d((proto.e == null ? bz.g : proto.e).b, 0));
        }
        catch (IOException ex) {
            com.google.android.libraries.navigation.internal.ob.o.a(br.b_4,
                    "The replacement label does not have a valid label position.");
            return null;
        }
    }
    
    /**
     * Sends a copy of the features to the tracer for one stage; nothing happens without a tracer
     * or with a null list.
     */
    private final void a(final List<LabelFeature> list, final com.google.android.libraries.navigation.internal.et.d stage) {
        if (list != null && this.e.a()) {
            this.e.b().a(stage, m.a(list));
        }
    }
    
    /**
     * Traces two lists as one combined stage; skipped when either list is null.
     */
    private final void a(final List<LabelFeature> list, final List<LabelFeature> otherList, final com.google.android.libraries.navigation.internal.et.d stage) {
        if (list != null && otherList != null && this.e.a()) {
            final ArrayList combined = new ArrayList<>(list);
            combined.addAll(otherList);
            this.a(combined, stage);
        }
    }
    
    /**
     * Traces a single proto for one stage.
     */
    private final void a(final com.google.android.libraries.navigation.internal.acb.bb proto,
            final com.google.android.libraries.navigation.internal.et.d stage) {
        if (proto != null && this.e.a()) {
            this.e.b().a(stage, m.a(proto));
        }
    }
    
    /**
     * Traces the four outcome sets from copies; D has no trace stage.
     */
    private final void i() {
        if (!this.e.a()) {
            return;
        }
        this.a(new ArrayList(this.B), com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_FULLY_IMPRESSED_LABELS);
        this.a(new ArrayList(this.E), com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_PARTIALLY_IMPRESSED_LABELS);
        this.a(new ArrayList(this.C), com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_TRUMPED_LABELS);
        this.a(new ArrayList(this.F), com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_REPRESSED_LABELS);
    }
    
    /**
     * Runs or resumes a labelling pass and returns true only when every feature was processed; an
     * interrupted call returns false and the next call starts placement over from the input.
     */
    @Override
    public boolean a(final com.google.android.libraries.navigation.internal.eo.y camera, final bn input,
            final com.google.android.libraries.navigation.internal.ga.b renderParams,
            final com.google.android.libraries.navigation.internal.fl.ag config, final boolean forceRebuild, final cq dedupeRules,
            final com.google.android.libraries.navigation.internal.el.aj replacements) {
        // Each null argument throws NullPointerException before any state changes.
        com.google.common.base.Preconditions.checkNotNull(camera);
        com.google.common.base.Preconditions.checkNotNull(input);
        com.google.common.base.Preconditions.checkNotNull(renderParams);
        com.google.common.base.Preconditions.checkNotNull(config);
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels");
        this.I.a();
        if (this.e.a()) {
            this.e.b().a();
        }
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - prepareArea");
        // A new collision area per call, so nothing from an earlier call blocks placement.
        final cf preparedArea = this.L.a(camera, renderParams.e);
        final com.google.android.libraries.navigation.internal.gd.e<o> area = new com.google.android.libraries.navigation.internal.gd.a_2<>(preparedArea.a,
                preparedArea.b);
        final com.google.android.libraries.navigation.internal.gc.a_2 viewport = area.a();
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - prepareArea");
        // u.b_4 decides whether c(...) may commit labels in this call.
        final b labelParams = b.a(camera, config, renderParams, area, this.u.b_4, this.x_2.get());
        this.y_2 = labelParams.g().l();
        final com.google.android.libraries.navigation.internal.fl.ag previousConfig = this.T;
        this.T = config;
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - clientParams");
        this.Q = labelParams.g().d();
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - clientParams");
        // Identity comparison: a new config object that is equal to the old one still counts as
        // changed and forces a rebuild.
        final boolean configChanged = previousConfig != this.T;
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - destroyInvalid");
        // On rebuild every shown renderable is hidden and removed from the cache, and the
        // allocator and annotator are reset, so every label is rebuilt.
        if (configChanged || forceRebuild) {
            this.h();
            this.k.b(0);
            this.g_3.a();
        }
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - destroyInvalid");
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - clearUnplacedLogs");
        this.I.d();
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - clearUnplacedLogs");
        // The start time is taken only when no pass is in progress, so an interrupted pass keeps
        // its first start.
        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if (this.N < 0L) {
            this.N = currentThreadTimeMillis;
        }
        // q is rebuilt from p; features with key 0 or with l() are left out.
        this.q.clear();
        final Iterator iterator = ((dv) this.p.values()).a();
        while (iterator.hasNext()) {
            final o renderable = (o) iterator.next();
            final long key = renderable.k().d();
            if (key != 0L && !renderable.k().l()) {
                this.q.a(key, renderable.l());
            }
        }
        // Resets the resolver with the client params, input, camera and impressed area.
        this.K.a(labelParams.g(), input, camera, area.b());
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - cameraSetup");
        // A null bounds polygon disables the viewport filter for this call.
        final com.google.android.apps.gmm.map.api.model.be viewportBounds = this.a(camera, viewport);
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - cameraSetup");
        // An abort requested before this point is discarded; only requests during placement take
        // effect.
        this.M = false;
        this.o_2.clear();
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - placeCallouts");
        // Callouts are placed before ordinary labels and are not ranked.
        this.a(labelParams, input.e);
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - placeCallouts");
        final com.google.android.apps.gmm.map.api.model.aa scratchPoint = new com.google.android.apps.gmm.map.api.model.aa();
        cq rules;
        if (dedupeRules == null) {
            rules = br.d_3;
        }
        else {
            rules = dedupeRules;
        }
        this.h_2.a = (int) labelParams.b();
        this.h_2.b.clear();
        this.i_3.clear();
        this.a(input.b, com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_INITIAL_LABELS);
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - apply viewport bound filters");
        // Features with p() skip the bounds filter; R() features bypass f_3 and go to the rules
        // through h_2.
        for (final LabelFeature feature : input.b) {
            if (!feature.p() && !this.a(feature, viewportBounds, scratchPoint)) {
                continue;
            }
            if (feature.R()) {
                this.h_2.b.add(feature);
            }
            else {
                this.i_3.add(feature);
            }
        }
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - apply viewport bound filters");
        this.a(this.i_3, this.h_2.b, com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_AFTER_BOUNDS_FILTER);
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - apply deduping rules");
        // Dedupe runs in three steps: rules over h_2, f_3 over i_3 into j_2, then rules over j_2.
        rules.a(this.h_2);
        this.j_2.clear();
        this.j_2.ensureCapacity(this.i_3.size());
        this.f_3.a(rules, this.i_3, this.j_2);
        rules.a(this.j_2);
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - apply deduping rules");
        this.a(this.j_2, com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_AFTER_LABEL_DEDUPING_AND_RANK_INHERITANCE);
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - apply label annotations");
        List annotations = input.a;
        // The extra annotation is appended to a new list of size input.a.size() + 1; input.a
        // itself is not changed.
        if (replacements != null && replacements.a() != null) {
            final com.google.android.libraries.navigation.internal.acb.ch extraAnnotation = replacements.a();
            annotations = (dw) ((dz) ((dz) dw.a(input.a.size() + 1).a(input.a)).a(extraAnnotation)).a();
        }
        this.g_3.a(this.j_2, (int) labelParams.b(), annotations);
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - apply label annotations");
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - apply zoom filters");
        // Swap-remove keeps each removal constant-time but reorders the list, which the sort below
        // makes harmless. Example: [A, B, C, D] with B out of range becomes [A, D, C], and D is
        // tested next at the same index.
        int i = 0;
        while (i < this.j_2.size()) {
            if (this.j_2.get(i).a(labelParams.b())) {
                ++i;
            }
            else {
                // Swap-remove the label that is outside its zoom range.
                final int last = this.j_2.size() - 1;
                this.j_2.set(i, this.j_2.get(last));
                this.j_2.remove(last);
            }
        }
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - apply zoom filters");
        final ArrayList<LabelFeature> sorted = this.j_2;
        // reverseOrder puts the highest-ranked feature first; the predicate passed to bd holds for
        // features without x() when the client params' a() is set.
        Collections.sort(sorted, Collections.reverseOrder(new bd(sorted, candidate -> labelParams.g().a() && !candidate.x(), labelParams.g())));
        com.google.android.libraries.navigation.internal.oa.b.a("Labeler.placeLabels - iterateFeatures");
        this.a(this.j_2, com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_BEFORE_COLLISION_RESOLVER);
        // Placement order: ranked features minus those rejected by input.c, with at most one
        // feature swapped for its replacement.
        final List list = new ArrayList<>(this.j_2.size());
        LabelFeature replacedFeature = null;
        for (int j = 0; j < this.j_2.size(); ++j) {
            final LabelFeature feature = this.j_2.get(j);
            // A feature matching any filter in input.c is dropped.
            if (feature.a(labelParams.b()) && a(feature.a(), input.c)) {
                boolean replace;
                // Only the first feature that replacements.a accepts is replaced in each call.
                if (replacedFeature == null && replacements != null) {
                    final com.google.android.libraries.navigation.internal.acb.bb proto = feature.a();
                    feature.c();
                    replace = replacements.a(proto);
                }
                else {
                    replace = false;
                }
                if (replace) {
                    if (feature.h().c()) {
                        final com.google.android.apps.gmm.map.api.model.aa anchor = com.google.common.base.Preconditions.checkNotNull(feature.h()
                                .a()).a;
                    }
                    else {
                        final com.google.android.apps.gmm.map.api.model.aa anchor = br.a;
                    }
                    // The replacement is built from the original's proto, its c() value and the
                    // zoom.
                    final com.google.android.libraries.navigation.internal.el.ak replacement = com.google.common.base.Preconditions.checkNotNull(replacements)
                            .a(feature.a(), feature.c(), labelParams.b());
                    be position;
                    // Without a valid position of its own, the replacement takes the original's
                    // geometry h().
                    if (replacement.c == null) {
                        position = null;
                    }
                    else {
                        position = a(replacement.a, replacement.c);
                    }
                    if (position == null) {
                        position = feature.h();
                    }
                    final cr replacementFeature = cr.a(replacement.a, replacement.b, position, false);
                    if (position != null) {
                        // A replacement with d set is placed immediately, ahead of every later
                        // feature; otherwise it takes the original's slot in the order.
                        if (replacement.d) {
                            this.a(labelParams, replacementFeature, this.K);
                        }
                        else {
                            list.add(replacementFeature);
                        }
                    }
                    // The original feature is dropped from placement.
                    replacedFeature = feature;
                }
                else {
                    list.add(feature);
                }
            }
        }
        final ArrayList placementOrder = (ArrayList) list;
        // First pass: the leading run of labels for which L() holds.
        final int size = placementOrder.size();
        int index = 0;
        // Stops at the first feature without L(), so only a leading run of L() features is placed
        // here.
        while (!this.M && index < size) {
            final Object element = placementOrder.get(index);
            index++;
            final LabelFeature feature = (LabelFeature) element;
            if (!feature.L()) {
                break;
            }
            this.a(labelParams, feature, this.K);
        }
        // Second pass over all labels; those already placed in the first pass are only refreshed.
        final int secondPassSize = placementOrder.size();
        int secondPassIndex = 0;
        // L() features go to e(...), which only finishes ones already in r from the first pass.
        while (!this.M && secondPassIndex < secondPassSize) {
            final Object element = placementOrder.get(secondPassIndex);
            secondPassIndex++;
            final LabelFeature feature = (LabelFeature) element;
            if (feature.L()) {
                this.e(labelParams, feature);
                continue;
            }
            this.a(labelParams, feature, this.K);
        }
        // Complete only when the second loop reached the end. Example: ten features and an abort
        // after four gives 4 < 10, so false; an empty list gives true.
        final boolean completed = !(secondPassIndex < secondPassSize);
        if (completed) {
            this.S = true;
            if (replacedFeature != null && replacements != null) {
                // The pending replacement from replacements.b() is placed after every other label
                // and, when placed, recorded in the resolver.
                final com.google.android.libraries.navigation.internal.el.ak pending = replacements.b();
                if (pending != null && pending.c != null) {
                    final be position = a(pending.a, pending.c);
                    if (position != null) {
                        final cr replacementFeature = cr.a(pending.a, pending.b, position, false);
                        if (this.b(labelParams, replacementFeature).e) {
                            this.K.b(replacementFeature);
                        }
                    }
                }
            }
        }
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels - iterateFeatures");
        // Gathered keys are reported even when the call was interrupted.
        this.G.a(this.o_2);
        if (completed) {
            // Whatever p still holds here is hidden and removed from the cache.
            final Iterator remaining = ((dv) this.p.values()).a();
            while (remaining.hasNext()) {
                this.a((o) remaining.next(), true);
            }
        }
        else {
            // On interruption, p's remaining renderables are committed again if they still fit, so
            // labels shown before the abort stay up; callouts are always hidden.
            this.m_2.addAll((dv) this.p.values());
            final int deferredCount = this.m_2.size();
            for (int j = 0; j < deferredCount; ++j) {
                final o renderable = this.m_2.get(j);
                // Mark 1 is held around the re-commit and cleared afterwards.
                renderable.c(1);
                if (renderable instanceof l) {
                    this.a(renderable, true);
                }
                else if (!this.c(labelParams, renderable).e) {
                    this.a(renderable, true);
                }
                renderable.b(1);
            }
            this.m_2.clear();
        }
        // Clears the mark 1 kept on counterfactual labels.
        for (int j = 0; j < this.s.size(); ++j) {
            this.s.get(j).b(1);
        }
        this.s.clear();
        // g() empties p and clears mark 2 on what is left, then k() swaps so r becomes the new p.
        this.g();
        this.k();
        // Counted after the swap, so this is the number of labels accepted in this call.
        com.google.android.libraries.navigation.internal.oa.b.c("numLabels", this.p.size());
        // currentThreadTimeMillis counts time the thread has been running, so the 20 second limit
        // measures running time across the pass's calls, not wall time.
        final long finishedMillis = SystemClock.currentThreadTimeMillis();
        final long startMillis = this.N;
        final long elapsed = finishedMillis - startMillis;
        if (startMillis > 0L && elapsed > TimeUnit.SECONDS.toMillis(20L)) {
            if (!completed) {
                ((com.google.android.libraries.navigation.internal.za.c) com.google.android.libraries.navigation.internal.za.d.b)
                        .a(60, TimeUnit.SECONDS);
                TimeUnit.MILLISECONDS.toSeconds(elapsed);
            }
            else {
                TimeUnit.MILLISECONDS.toSeconds(elapsed);
            }
        }
        // A completed pass resets the start marker so the next call records a new start.
        if (completed) {
            this.N = -1L;
        }
        // Events go out only on completion and only when the feature flag is on; the set is
        // cleared in either case.
        if (completed && this.A.size() > 0) {
            if (this.w.a()) {
                this.z.a(new com.google.android.libraries.navigation.internal.ey.f(gf.a(this.A)));
            }
            this.A.clear();
        }
        // The listener gets this call's outcome sets, which hold only this call's labels since the
        // sets are cleared after every call.
        if (completed) {
            this.J.a(this.j());
        }
        // Tracing reads the outcome sets before they are cleared.
        this.i();
        this.B.clear();
        this.E.clear();
        this.F.clear();
        this.C.clear();
        this.D.clear();
        if (this.e.a()) {
            this.e.b().a(completed);
        }
        com.google.android.libraries.navigation.internal.oa.b.b("Labeler.placeLabels");
        return completed;
    }
    
    /**
     * Copies the proto of each feature from B, E, F, C and D, in that order, into immutable sets.
     */
    private final com.google.android.libraries.navigation.internal.el.af j() {
        return new com.google.android.libraries.navigation.internal.el.af(ex.a(ff.a(this.B,
                (com.google.common.base.Function<LabelFeature, com.google.android.libraries.navigation.internal.acb.bb>) LabelFeature::a)),
                ex.a(ff.a(this.E,
                (com.google.common.base.Function<LabelFeature, com.google.android.libraries.navigation.internal.acb.bb>) LabelFeature::a)),
                ex.a(ff.a(this.F,
                (com.google.common.base.Function<LabelFeature, com.google.android.libraries.navigation.internal.acb.bb>) LabelFeature::a)),
                ex.a(ff.a(this.C,
                (com.google.common.base.Function<LabelFeature, com.google.android.libraries.navigation.internal.acb.bb>) LabelFeature::a)),
                ex.a(ff.a(this.D,
                (com.google.common.base.Function<LabelFeature, com.google.android.libraries.navigation.internal.acb.bb>) LabelFeature::a)));
    }
    
    /**
     * Projects the viewport rectangle onto the map through the camera and returns its polygon as
     * bounds, or null when the projection yields no region.
     */
    private final com.google.android.apps.gmm.map.api.model.be a(final com.google.android.libraries.navigation.internal.eo.y camera,
            final com.google.android.libraries.navigation.internal.gc.a_2 viewport) {
        final com.google.android.apps.gmm.map.api.model.am region = com.google.android.libraries.navigation.internal.eo.l.a(camera,
                viewport.a, viewport.c, viewport.b, viewport.d, this.n);
        com.google.android.apps.gmm.map.api.model.an polygon;
        if (region != null) {
            polygon = region.a();
        }
        else {
            polygon = null;
        }
        if (polygon != null) {
            return com.google.android.apps.gmm.map.api.model.be.b(polygon);
        }
        return null;
    }
    
    /**
     * True when no filter matches; an empty filter list passes every proto.
     */
    private static boolean a(final com.google.android.libraries.navigation.internal.acb.bb proto,
            final List<com.google.common.base.Predicate<com.google.android.libraries.navigation.internal.acb.bb>> filters) {
        for (final com.google.common.base.Predicate<com.google.android.libraries.navigation.internal.acb.bb> filter : filters) {
            if (filter.apply(proto)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Places a feature only when the resolver admits it, records placed ones in the resolver and
     * traces admissions and rejections for features en.f.a accepts.
     */
    private final void a(final b labelParams, final LabelFeature feature, final h resolver) {
        if (resolver.a(feature)) {
            if (this.b(labelParams, feature).e) {
                this.a(feature.a(), com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_AFTER_COLLISION_RESOLVER);
                resolver.b(feature);
                if (this.e.a() && com.google.android.libraries.navigation.internal.en.f.a(feature.a(), labelParams.g())) {
                    this.a(feature.a(),
                            com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_BUCKET_RESTRICTIONS_PASSED_AND_PLACED);
                }
            }
            return;
        }
        if (this.e.a() && com.google.android.libraries.navigation.internal.en.f.a(feature.a(), labelParams.g())) {
            this.a(feature.a(), com.google.android.libraries.navigation.internal.et.d.LABELING_PASS_BUCKET_RESTRICTIONS_FAILED);
        }
    }
    
    /**
     * Calls k() on the cache's a field.
     */
    @Override
    public final void f() {
        this.u.a.k();
    }
    
    /**
     * Viewport test: null bounds pass everything; point labels use the style override's position
     * when bit 0x1 of the style is set, else their anchor; line labels use their path; any other
     * feature fails.
     */
    private final boolean a(final LabelFeature feature, final com.google.android.apps.gmm.map.api.model.be bounds,
            final com.google.android.apps.gmm.map.api.model.aa point) {
        if (bounds == null) {
            return true;
        }
        if (feature.h().c()) {
            final com.google.android.libraries.navigation.internal.el.bi.a_2 style = this.H.a(feature.a());
            if (style != null && (style.a & 0x1) != 0x0) {
                // The scratch point is reused across features to avoid an allocation per test.
                point.b((style.b_4 == null ? com.google.android.libraries.navigation.internal.abe.b.e : style.b_4).c,
                        (style.b_4 == null ? com.google.android.libraries.navigation.internal.abe.b.e : style.b_4).b_4);
                return bounds.a(point);
            }
            return bounds.a(com.google.common.base.Preconditions.checkNotNull(feature.h().a()).a);
        }
        if (feature.h().d()) {
            return bounds.a((com.google.android.apps.gmm.map.api.model.am) com.google.common.base.Preconditions.checkNotNull(feature.h()
                    .b()).a());
        }
        return false;
    }
    
    /**
     * Swaps p and r, empties the new r, and moves mark 128 onto the renderables now in p.
     */
    private final void k() {
        final com.google.android.libraries.navigation.internal.afd.ap<o> previous = this.p;
        this.p = this.r;
        this.r = previous;
        this.r.clear();
        this.t.a((dv) this.p.values());
    }
    
    /**
     * Render id of a line label.
     */
    private static int a(final com.google.android.libraries.navigation.internal.acb.bb proto,
            final com.google.android.apps.gmm.map.api.model.af path, final int zoom,
            final com.google.android.libraries.navigation.internal.fl.ag config,
            final com.google.android.libraries.navigation.internal.ga.b renderParams) {
        // Zoom is cast to int, so fractional zoom changes keep the same id; unrelated labels can
        // hash to the same id, and the r.b(id) check then drops the later one.
        return Arrays.hashCode(new Object[] { proto, path, Integer.valueOf(zoom), config, renderParams });
    }
    
    /**
     * Render id of a point label.
     */
    private static int a(final com.google.android.libraries.navigation.internal.acb.bb proto, final int zoom,
            final com.google.android.libraries.navigation.internal.fl.ag config,
            final com.google.android.libraries.navigation.internal.ga.b renderParams) {
        // Like the line-label id but without a path, so two point labels from the same proto at
        // one zoom share an id and the second is skipped.
        return Arrays.hashCode(new Object[] { proto, Integer.valueOf(zoom), config, renderParams });
    }
    
    /**
     * With ignoreAll every pair is ignored; otherwise only two footprints of the same renderable,
     * such as its primary and secondary boxes, ignore each other, and all other pairs are
     * enforced.
     */
    private static com.google.android.libraries.navigation.internal.gd.h<com.google.android.libraries.navigation.internal.gd.f<o>> a(final boolean ignoreAll) {
        return (first, second) -> {
            if (ignoreAll) {
                return com.google.android.libraries.navigation.internal.gd.i.IGNORE;
            }
            if (((o) first.a).equals(second.a)) {
                return com.google.android.libraries.navigation.internal.gd.i.IGNORE;
            }
            return com.google.android.libraries.navigation.internal.gd.i.ENFORCE;
        };
    }
    
    /**
     * Per-call parameters: camera, integer zoom as float, config, render params, collision area,
     * whether committing is allowed and client params.
     */
    abstract static class b
    {
        public static b a(final com.google.android.libraries.navigation.internal.eo.y camera,
                final com.google.android.libraries.navigation.internal.fl.ag config,
                final com.google.android.libraries.navigation.internal.ga.b renderParams,
                final com.google.android.libraries.navigation.internal.gd.e<o> area, final boolean flag,
                final com.google.android.libraries.navigation.internal.em.n clientParams) {
            // Zoom comes from the camera's m().j, while the tilt checks read m().k.
            final float zoom = camera.m().j;
            return new d(camera, zoom, config, renderParams, area, flag, clientParams);
        }
        
        abstract com.google.android.libraries.navigation.internal.eo.y a();
        
        abstract float b();
        
        abstract com.google.android.libraries.navigation.internal.fl.ag c();
        
        abstract com.google.android.libraries.navigation.internal.ga.b d();
        
        abstract com.google.android.libraries.navigation.internal.gd.e<o> e();
        
        abstract boolean f();
        
        abstract com.google.android.libraries.navigation.internal.em.n g();
    }
    
    /**
     * Holds flag 128 on the renderables of the last completed pass until they are replaced.
     */
    private static final class a_2
    {
        /**
         * Renderables that currently hold mark 128; replaced as a whole on each swap.
         */
        private List<o> a;
        
        a_2() {
            this.a = new ArrayList<>();
        }
        
        /**
         * Releases the previous set first, so mark 128 is held only by the renderables passed in
         * most recently.
         */
        final synchronized void a(final dv<o> renderables) {
            this.a();
            final Iterator iterator = renderables.a();
            while (iterator.hasNext()) {
                ((o) iterator.next()).c(128);
            }
            this.a.addAll(renderables);
        }
        
        /**
         * Both methods hold the instance lock, so releasing and marking never interleave.
         */
        final synchronized void a() {
            for (final o renderable : this.a) {
                renderable.b(128);
            }
            this.a = new ArrayList<>();
        }
    }
    
    /**
     * Outcome of one placement: e placed, f inside the impressed area, g trumped; TRUMPED means
     * positioned but lost a collision, UNPLACED means never positioned or rejected before that.
     */
    enum c
    {
        UNPLACED(false, false, false),
        TRUMPED(false, false, true),
        PLACED_IN_IMPRESSED_AREA(true, true, false),
        PLACED_OUTSIDE_IMPRESSED_AREA(true, false, false);
        
        public final boolean e;
        public final boolean f;
        public final boolean g;
        
        c(final boolean placed, final boolean inImpressedArea, final boolean trumped) {
            this.e = placed;
            this.f = inImpressedArea;
            this.g = trumped;
        }
    }
}
