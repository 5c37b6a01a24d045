/*
 * Places a label for an object on a route by trying three searches in order and committing the
 * first that succeeds. Each search asks scorer chain e to rate an anchor point on a route: b tries
 * the association's own route, c the best other alternative at that point, d the point and route
 * pairs from ac. A commit writes bounds into the association, anchor and route into the match, and
 * the object's m().j value into the shared ab state. Scratch fields a and b are reused across
 * calls, so one instance must not run concurrently.
 */
package com.google.android.libraries.navigation.internal.ex;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.el.m;
import com.google.android.libraries.navigation.internal.eo.l;
import com.google.android.libraries.navigation.internal.gp.n;
import com.google.android.libraries.navigation.internal.gp.o;
import com.google.android.libraries.navigation.internal.gp.p;
import com.google.android.libraries.navigation.internal.gp.q;
import com.google.android.libraries.navigation.internal.gp.s;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.List;

public final class aa implements n {
    /**
     * Scratch for l.a, overwritten by every commit attempt.
     */
    private final float[] a;
    /**
     * Scratch bounds filled when visibility is checked for the sink; the same object is handed out
     * on each call, so receivers see it change.
     */
    private final com.google.android.libraries.navigation.internal.gc.a_2 b;
    private final com.google.android.libraries.navigation.internal.gp.ab c;
    private final com.google.android.libraries.navigation.internal.gp.k e;
    /**
     * Sink, used when g.a() is true, that gets the label bounds after each attempt, or null when
     * the label is not visible.
     */
    private final com.google.android.libraries.navigation.internal.yv.af<af> g;
    private final ab f;
    /**
     * When true, a commit also passes the state's anchor to association.d.
     */
    private final boolean d;

    /**
     * The first three factories set useAnchor true and pass yv.a_2.a as sink, using dw.g() or a
     * scorer over an empty Rect for arguments not given; only the four-argument factory sets false
     * and takes the caller's sink.
     */
    public static aa a(ab state) {
        return new aa(true, state, dw.g(), new w.d(new Rect(), dw.g()), (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a);
    }

    /**
     * With 0.9f, 40, 50 and 10 the matcher stage gets 40 and 0.9f instead of 85 and 0.99f, the t
     * stage 50 instead of 10, the q stage 10 instead of 5, and the matcher keeps 10 as its third
     * argument.
     */
    public static aa a(ab state, List<com.google.android.apps.gmm.map.api.model.af> anchorPoseInitializers) {
        return new aa(true, state, anchorPoseInitializers, new w.d(new Rect(), dw.g()), (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a, 0.9f, 40, 50, 10);
    }

    public static aa a(ab state, w.d labelOverlapScorer) {
        return new aa(true, state, dw.g(), labelOverlapScorer, (com.google.android.libraries.navigation.internal.yv.af) com.google.android.libraries.navigation.internal.yv.a_2.a);
    }

    public static aa a(ab state, List<com.google.android.apps.gmm.map.api.model.af> anchorPoses, w.d labelOverlapScorer, com.google.android.libraries.navigation.internal.yv.af<af> boundsSink) {
        return new aa(false, state, anchorPoses, labelOverlapScorer, boundsSink);
    }

    private aa(boolean useAnchor, ab state, List<com.google.android.apps.gmm.map.api.model.af> anchorPoses, w.d labelOverlapScorer, com.google.android.libraries.navigation.internal.yv.af<af> boundsSink) {
        this.a = new float[8];
        this.b = new com.google.android.libraries.navigation.internal.gc.a_2(0.0f, 0.0f, 0.0f, 0.0f);
        this.c = new com.google.android.libraries.navigation.internal.gp.ab();
        this.d = useAnchor;
        this.f = state;
        this.g = boundsSink;
        // The matcher is built from the shared anchor and the given poses, with fixed values 10.0f
        // and 0.3f.
        com.google.android.libraries.navigation.internal.gp.v matcher = new com.google.android.libraries.navigation.internal.gp.v(state.b_4, anchorPoses, 10.0f, 0.3f);
        // The order of stages and their numbers set how e rates a point on a route; the three
        // searches compare that rating with 0.8.
        this.e = new com.google.android.libraries.navigation.internal.gp.ac.a_2().a(new com.google.android.libraries.navigation.internal.gp.y()).a(new com.google.android.libraries.navigation.internal.gp.z()).a(new s()).a(new o()).a(labelOverlapScorer).a(0, new com.google.android.libraries.navigation.internal.gp.w(), 0.5f).a(85, matcher, 0.99f).a(10, new com.google.android.libraries.navigation.internal.gp.t()).a(5, new q()).a();
    }

    private aa(boolean useAnchor, ab state, List<com.google.android.apps.gmm.map.api.model.af> anchorPoses, w.d labelOverlapScorer, com.google.android.libraries.navigation.internal.yv.af<af> boundsSink, float routeLabelScoreThreshold, int goodWalkingRouteDistanceInMeters, int poorWalkingRouteDistanceInMeters, int goodWalkingRouteSmoothnessInDegrees) {
        this.a = new float[8];
        this.b = new com.google.android.libraries.navigation.internal.gc.a_2(0.0f, 0.0f, 0.0f, 0.0f);
        this.c = new com.google.android.libraries.navigation.internal.gp.ab();
        this.d = true;
        this.f = state;
        this.g = boundsSink;
        com.google.android.libraries.navigation.internal.gp.v matcher = new com.google.android.libraries.navigation.internal.gp.v(state.b_4, anchorPoses, goodWalkingRouteSmoothnessInDegrees, 0.3f);
        this.e = new com.google.android.libraries.navigation.internal.gp.ac.a_2().a(new com.google.android.libraries.navigation.internal.gp.y()).a(new com.google.android.libraries.navigation.internal.gp.z()).a(new s()).a(new o()).a(labelOverlapScorer).a(0, new com.google.android.libraries.navigation.internal.gp.w(), 0.5f).a(goodWalkingRouteDistanceInMeters, matcher, routeLabelScoreThreshold).a(poorWalkingRouteDistanceInMeters, new com.google.android.libraries.navigation.internal.gp.t()).a(10, new q()).a();
    }

    @Override // com.google.android.libraries.navigation.internal.gp.n
    public final boolean a(m view, p association, com.google.android.libraries.navigation.internal.gp.m match) {
        boolean matched = false;
        // Order matters: c runs only if b fails and d only if both fail, so a commit by b keeps c
        // and d from scoring at all.
        if (b(view, association, match) || c(view, association, match) || d(view, association, match)) {
            matched = true;
        }
        // Visibility is recomputed into b from the anchor and route stored in the match, so a
        // failed attempt always sends null.
        if (this.g.a()) {
            boolean visible = false;
            if (matched) {
                visible = this.c.a(association.c, view, match.a, match.b, association.e, this.b);
            }
            this.g.b().a(visible ? this.b : null);
        }
        return matched;
    }

    private final boolean b(m view, p association, com.google.android.libraries.navigation.internal.gp.m match) {
        // Skipped when the stored value has dropped by 2 or more since the last commit; d has no
        // such check.
        if (a(association.c)) {
            return false;
        }
        com.google.android.apps.gmm.map.api.model.aa point = association.a();
        com.google.android.libraries.navigation.internal.acb.a_2.a_3 route = association.b;
        // A score of exactly 0.8 is rejected; only a higher one commits.
        if (point == null || route == null || this.e.a(view, association, point, route) <= 0.8f) {
            return false;
        }
        return a(association, view, point, route, match);
    }

    private final boolean c(m view, p association, com.google.android.libraries.navigation.internal.gp.m match) {
        com.google.android.libraries.navigation.internal.acb.a_2.a_3 candidate;
        if (a(association.c)) {
            return false;
        }
        com.google.android.apps.gmm.map.api.model.aa point = association.a();
        if (point == null) {
            return false;
        }
        com.google.android.libraries.navigation.internal.acb.a_2.a_3 route = association.b;
        dw<com.google.android.libraries.navigation.internal.acb.a_2.a_3> alternatives = (dw) association.f;
        float bestScore = 0.0f;
        com.google.android.libraries.navigation.internal.acb.a_2.a_3 bestRoute = route;
        int size = alternatives.size();
        for (int i = 0; i < size; i++) {
            com.google.android.libraries.navigation.internal.acb.a_2.a_3 option = alternatives.get(i);
            // Skips the current route by reference, since b already tried it.
            if (option != association.b) {
                float score = this.e.a(view, association, point, option);
                // Strict comparison keeps the first of equal scores, and a score of 0 never wins.
                if (score > bestScore) {
                    bestScore = score;
                    candidate = option;
                    bestRoute = candidate;
                }
            }
        }
        // Example: alternative scores 0.5, 0.85 and 0.85 commit the first 0.85 route; if all are
        // 0.8 or less, nothing is committed.
        if (bestScore <= 0.8f) {
            return false;
        }
        return a(association, view, point, bestRoute, match);
    }

    private final boolean d(m view, p association, com.google.android.libraries.navigation.internal.gp.m match) {
        float bestScore;
        com.google.android.apps.gmm.map.api.model.aa point = association.a();
        com.google.android.libraries.navigation.internal.acb.a_2.a_3 route = association.b;
        dw<com.google.android.libraries.navigation.internal.acb.a_2.a_3> alternatives = association.f;
        // ac yields point and route pairs built from the object, the shared anchor, the current
        // route and the alternatives.
        ac iterator = new ac(association.c, this.f.b_4, association.b, alternatives);
        com.google.android.apps.gmm.map.api.model.aa bestPoint = point;
        com.google.android.libraries.navigation.internal.acb.a_2.a_3 bestRoute = route;
        float bestScore2 = 0.0f;
        while (true) {
            bestScore = bestScore2;
            if (!iterator.hasNext()) {
                break;
            }
            ad pair = (ad) iterator.next();
            float score = this.e.a(view, association, pair.a, pair.b);
            if (score > bestScore) {
                com.google.android.apps.gmm.map.api.model.aa pairPoint = pair.a;
                bestPoint = pairPoint;
                com.google.android.libraries.navigation.internal.acb.a_2.a_3 pairRoute = pair.b;
                bestRoute = pairRoute;
                bestScore2 = score;
                // The first pair scoring above 0.8 commits at once without scoring the rest;
                // scores 0.3 then 0.9 stop at the second pair.
                if (score > 0.8f) {
                    return a(association, view, bestPoint, bestRoute, match);
                }
            } else {
                bestScore2 = bestScore;
            }
        }
        // With no score above 0.8 the best positive one still commits: scores 0.3, 0.6 and 0.5
        // pick the 0.6 pair; all zero means no match.
        if (bestScore <= 0.0f) {
            return false;
        }
        // Throws NullPointerException if the winning pair had a null point.
        return a(association, view, com.google.common.base.Preconditions.checkNotNull(bestPoint), bestRoute, match);
    }

    private final boolean a(com.google.android.libraries.navigation.internal.eo.y object) {
        // Example: stored 10.0 and object value 7.5 give 2.5, at least 2, so b and c are skipped;
        // with no stored value nothing is skipped.
        return this.f.c_3 != null && this.f.c_3.floatValue() - object.m().j >= 2.0f;
    }

    private final boolean a(p association, m view, com.google.android.apps.gmm.map.api.model.aa anchorDelta, com.google.android.libraries.navigation.internal.acb.a_2.a_3 route, com.google.android.libraries.navigation.internal.gp.m match) {
        // Both checks must pass before any side effect, so a rejected candidate leaves
        // association, match and state untouched.
        if (!l.a(association.c, anchorDelta, this.a)) {
            return false;
        }
        com.google.android.libraries.navigation.internal.gc.a_2 matchedBounds = new com.google.android.libraries.navigation.internal.gc.a_2(0.0f, 0.0f, 0.0f, 0.0f);
        if (!this.c.a(association.c, view, anchorDelta, route, association.e, matchedBounds)) {
            return false;
        }
        // Each commit hands association.d a fresh bounds object, unlike the reused scratch b.
        association.d.a(association.a, matchedBounds);
        if (this.d) {
            association.d.a(this.f.b_4);
        }
        match.a(anchorDelta);
        match.b = route;
        // Recorded last, only on success; later calls read it in the stale check.
        this.f.a(association.c.m().j);
        return true;
    }
}
