/*
 * Chooses where a route step's callout goes by pairing a CalloutPositioner with a WeightedScorer
 * built from a fixed set of scorers. There are two factories. The one for the main route adds
 * corner and endpoint scorers, and the one for search results adds a label-type scorer and,
 * optionally, a step filter. Both factories build their scorers from the viewport and from the
 * route's waypoints, steps and path, then pass them to a private builder that assigns weights.
 * place() hands the step's location, the scorer and the request to the positioner and returns its
 * answer.
 */
package com.google.android.libraries.navigation.internal.callout;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.placement.CalloutPlacer;
import com.google.android.libraries.navigation.internal.placement.CalloutPositioner;
import com.google.android.libraries.navigation.internal.placement.CalloutScorer;
import com.google.android.libraries.navigation.internal.placement.CornerScorer;
import com.google.android.libraries.navigation.internal.placement.LabelType;
import com.google.android.libraries.navigation.internal.placement.LabelTypeScorer;
import com.google.android.libraries.navigation.internal.placement.OverlapScorer;
import com.google.android.libraries.navigation.internal.placement.PlacementRequest;
import com.google.android.libraries.navigation.internal.placement.PlacementResult;
import com.google.android.libraries.navigation.internal.placement.PolylineOverlapScorer;
import com.google.android.libraries.navigation.internal.placement.PriorityScorer;
import com.google.android.libraries.navigation.internal.placement.ViewportScorer;
import com.google.android.libraries.navigation.internal.placement.WeightedScorer;
import com.google.android.libraries.navigation.internal.render.Viewer;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * Places the callout of a route step.
 */
public final class CalloutRenderer implements CalloutPlacer {

    /**
     * The step.
     */
    private final NavStep step;
    /**
     * Positioner that place() delegates to, together with scorer and the step's location.
     */
    private final CalloutPositioner painter;
    /**
     * Combined WeightedScorer from one of the builders below, fixed for the renderer's lifetime.
     */
    private final CalloutScorer scorer;

    /**
     * Create callout renderer for a main route.
     */
    public static CalloutRenderer create(Rect viewport, RouteSegment2 route, NavStep step) {
        // Every scorer is created fresh for each call, so renderers share no scorer instances. The
        // viewport rectangle goes only to LabelOverlapScorer. The route path goes to
        // PolylineOverlapScorer both directly and through dw.a, along with two zero arguments.
        return buildRouteCallout(
                step,
                new CalloutPositioner(),
                new ViewportScorer(),
                new CornerScorer(),
                new CalloutScorers.EndpointScorer(route, step),
                new CalloutScorers.LabelOverlapScorer(
                        viewport, dw.a(route.waypoints)),
                new CalloutScorers.SiblingOverlapScorer(
                        dw.a(route.steps), step),
                new OverlapScorer(),
                new PolylineOverlapScorer(
                        route.path,
                        dw.a(route.path),
                        0.0f,
                        0.0f),
                new CalloutScorers.AnchorScorer(step, route.path),
                new PriorityScorer());
    }

    /**
     * Create callout renderer for a main route.
     */
    private static CalloutRenderer buildRouteCallout(
            NavStep step,
            CalloutPositioner painter,
            ViewportScorer fitter,
            CornerScorer positioner,
            CalloutScorers.EndpointScorer endpointScorer,
            CalloutScorers.LabelOverlapScorer labelScorer,
            CalloutScorers.SiblingOverlapScorer siblingScorer,
            OverlapScorer alternateRoute,
            PolylineOverlapScorer crossRoute,
            CalloutScorers.AnchorScorer anchorScorer,
            PriorityScorer selected) {
        // Compared with buildSearchCallout, OverlapScorer gets weight 500 instead of 10, and
        // SiblingOverlapScorer is added with add() instead of at weight 100. CornerScorer and
        // EndpointScorer are added through addWithThreshold(0, ..., .5f), which the search builder
        // does not use.
        WeightedScorer score =
                new WeightedScorer.Builder()
                        .add(fitter)
                        .addWithThreshold(0, positioner, .5f)
                        .addWithThreshold(0, endpointScorer, .5f)
                        .add(labelScorer)
                        .add(siblingScorer)
                        .addWithWeight(500, alternateRoute)
                        .addWithWeight(500, crossRoute)
                        .addWithWeight(10, anchorScorer)
                        .addWithPriority(1, selected)
                        .build();
        return new CalloutRenderer(step, painter, score);
    }

    /**
     * Create callout renderer for search results. The step filter is only added when
     * isFilteredStep is false.
     */
    public static CalloutRenderer createForSearch(
            Rect viewport, RouteSegment2 route, NavStep step, boolean isFilteredStep) {
        // When isFilteredStep is true, null is passed for the step filter and buildSearchCallout
        // leaves it out; otherwise a new SearchStepFilter is used. The arguments follow
        // buildSearchCallout's parameter order, in which PolylineOverlapScorer and AnchorScorer
        // come before OverlapScorer.
        return buildSearchCallout(
                step,
                new CalloutPositioner(),

                new LabelTypeScorer(LabelType.NAVIGATION_SEARCH_RESULT),
                isFilteredStep ? null : new SearchStepFilter(),

                new ViewportScorer(),

                new CalloutScorers.LabelOverlapScorer(viewport, dw.a(route.waypoints)),
                new CalloutScorers.SiblingOverlapScorer(dw.a(route.steps), step),
                new PolylineOverlapScorer(
                        route.path,
                        dw.a(route.path),
                        0.0f,
                        0.0f),
                new CalloutScorers.AnchorScorer(step, route.path),
                new OverlapScorer(),

                new PriorityScorer());
    }

    /**
     * Create callout renderer for search results.
     */
    private static CalloutRenderer buildSearchCallout(
            NavStep step,
            CalloutPositioner painter,
            LabelTypeScorer bounds,
            SearchStepFilter notFiltered,
            ViewportScorer fitter,
            CalloutScorers.LabelOverlapScorer labelScorer,
            CalloutScorers.SiblingOverlapScorer siblingScorer,
            PolylineOverlapScorer crossRoute,
            CalloutScorers.AnchorScorer anchorScorer,
            OverlapScorer alternateRoute,
            PriorityScorer selected) {
        // The label-type scorer for NAVIGATION_SEARCH_RESULT is added first, ahead of the optional
        // filter.
        WeightedScorer.Builder agent =
                new WeightedScorer.Builder()
                        .add(bounds);
        // Matches createForSearch, which passes null for steps that are already filtered.
        if (notFiltered != null) {
            agent.add(notFiltered);
        }
        // Remaining weights: SiblingOverlapScorer 100, PolylineOverlapScorer 500, AnchorScorer and
        // OverlapScorer 10 each, and PriorityScorer at priority 1; this builder has no corner or
        // endpoint scorer.
        agent.add(fitter)
                .add(labelScorer)
                .addWithWeight(100, siblingScorer)
                .addWithWeight(500, crossRoute)
                .addWithWeight(10, anchorScorer)
                .addWithWeight(10, alternateRoute)
                .addWithPriority(1, selected);

        return new CalloutRenderer(step, painter, agent.build());
    }

    /**
     * Private, so renderers come only from create or createForSearch, which pair the positioner
     * with a built scorer.
     */
    private CalloutRenderer(NavStep step, CalloutPositioner painter, CalloutScorer scorer) {
        this.step = step;
        this.painter = painter;
        this.scorer = scorer;
    }

    @Override
    public boolean place(Viewer viewer, PlacementRequest position, PlacementResult result) {
        // Anchors the callout at step.location; the positioner's boolean is returned unchanged,
        // and result is passed straight through.
        return painter.place(viewer, position, scorer, step.location, result);
    }
}
