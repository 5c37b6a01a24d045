/*
 * Turns the active route's waypoints into one RouteTextHolder each, adding per-leg traffic delay
 * text and an arrival time to waypoints after the first. update rebuilds the whole list when the
 * waypoint array differs from the cached one. Otherwise it rewrites text, summary and format on
 * the existing items. Both paths end with ViewUpdates.notifyChanged. secondaryText keeps the delay
 * for the first leg, and getSecondInstruction reads item 1.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.libraries.navigation.internal.routeproto.RouteLeg;
import com.google.android.libraries.navigation.internal.routeproto.TrafficProto;
import com.google.android.libraries.navigation.internal.routeproto.TimeZoneInfo;
import com.google.android.libraries.navigation.internal.routing.DelayStyles;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route2.Waypoint2;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ViewUpdates;
import com.google.android.libraries.navigation.internal.routes.Route;
import com.google.android.libraries.navigation.internal.db.RouteMarker;
import com.google.android.libraries.navigation.internal.db.RouteTextHolder;
import com.google.android.libraries.navigation.internal.routeviewimpl.RouteTextItem;
import com.google.android.libraries.navigation.internal.stepcue.StepTextRenderer;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.textformat.SpanFormatter;
import com.google.android.libraries.navigation.internal.textformat.TextStyleBuilder;
import com.google.android.libraries.navigation.internal.textformat.TimeZoneFormatter;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.directions.Directions;
import com.google.android.libraries.navigation.internal.session.NavSession;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.collect.ListBuilder;
import com.google.android.libraries.navigation.internal.collect.ArrayListBuilder;
import com.google.android.libraries.navigation.internal.waypoints.WaypointLists;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;

/**
 * Processes the turn instruction information.
 */
public final class TurnInstructions implements ManeuverType {
    /**
     * The same marker is passed to every RouteTextItem built.
     */
    private final RouteMarker callbackHolder = new PlaceholderCallback(this);
    /**
     * Parallel to cachedSteps: item i belongs to waypoint i. Empty until the first update with a
     * session.
     */
    private ImmutableLists<RouteTextHolder> stepItems;
    private final Context context;
    private final Clock clock;

    private final SpanFormatter spanBuilder;
    private final TextStyleBuilder distanceUnit;
    /**
     * Set only when traffic is displayed for waypoint 1. Otherwise the value from an earlier
     * update stays.
     */
    public CharSequence secondaryText;
    /**
     * The waypoint array stepItems was last built from. Null before the first update.
     */
    private Waypoint2[] cachedSteps;
    private final Resources resources;

    public TurnInstructions(Context context, EventBus2 bus, Clock clock, Resources resources,
                            SpanFormatter spanBuilder, TextStyleBuilder distanceUnit) {
        this.context = Preconditions.checkNotNull(context);
        // Checked for null but not stored.
        Preconditions.checkNotNull(bus);
        this.resources = Preconditions.checkNotNull(resources);
        this.clock = Preconditions.checkNotNull(clock);
        this.spanBuilder = Preconditions.checkNotNull(spanBuilder);
        this.distanceUnit = Preconditions.checkNotNull(distanceUnit);
        this.stepItems = ImmutableLists.empty();
    }

    /** Updates the provider from a new active set of directions. */
    public void update(final Route route) {
        NavSession session = route.session;
        // Without a session nothing changes and no notification is sent.
        if (session == null) {
            return;
        }
        final Directions directions = session.navState.getDirections();
        RouteSegment2 path = session.navState.routeTracker.getRoute();

        boolean delayCurrentTraffic = route.delayCurrentTraffic;

        ListBuilder<RouteTextHolder> builder = new ArrayListBuilder<>();
        // Compared before cachedSteps is replaced.
        boolean stepsChanged = stepsChanged(path.waypoints);
        if (stepsChanged) {
            cachedSteps = path.waypoints;
        }

        boolean displayTraffic = StepTextRenderer.shouldShowTraffic(directions);
        // Waypoint i gets a delay of currentTimes[i-1] - currentTimes[i-2], or currentTimes[0]
        // when i is 1. Example: [300, 900] gives 300 for waypoint 1 and 600 for waypoint 2.
        int[] currentTimes = path.getCurrentTimes(directions.getProgress());
        int[] expectedTimes = path.getExpectedTimes(0.0, false);
        for (int i = 0; i < path.waypoints.length; ++i) {
            Waypoint2 step = path.waypoints[i];

            int delayTime = 0;
            SpannableStringBuilder traffic = null;
            SpannableString eta = new SpannableString("");

            // Waypoint 0, waypoints past the end of currentTimes, and every waypoint when traffic
            // is hidden all get null traffic and an empty eta.
            if (i > 0 && i - 1 < currentTimes.length && displayTraffic) {
                if (i > 1) {
                    delayTime = currentTimes[i - 1] - currentTimes[i - 2];
                } else {
                    delayTime = (currentTimes[i - 1]);
                }
                Spanned delayText =
                        StepTextRenderer.formatDelay(context.getResources(), delayTime, distanceUnit);
                // Leg i - 1 ends at waypoint i. Its traffic level picks the color of the delay
                // text.
                TrafficProto.Level currentTraffic = directions.getTraffic(i - 1);
                int delayColor = DelayStyles.getDelayColor(resources, currentTraffic, delayCurrentTraffic);
                traffic = spanBuilder.span((Object) delayText)
                        .color(delayColor)
                        .format("%s");

                if (i - 1 < expectedTimes.length) {
                    // expectedTimes entries are added to the clock in seconds. An entry of 600 at
                    // 1,000,000 ms gives 1000 + 600 = 1600 seconds.
                    long arrivalTimeSeconds =
                            expectedTimes[i - 1]
                                    + TimeUnit.MILLISECONDS.toSeconds(
                                    clock.currentTimeMillis());
                    RouteLeg
                            routeLeg = path.details.route.legs.get(i - 1);
                    // A leg without a time zone uses TimeZoneInfo.DEFAULT.
                    TimeZoneInfo timeZoneId = routeLeg.timeZone == null ? TimeZoneInfo.DEFAULT : routeLeg.timeZone;
                    // Falls back to the default time zone when the id is unknown.
                    DateTimeZone dateTimeZoneId = DateTimeZone.getAvailableIDs().contains(timeZoneId.id)
                            ? DateTimeZone.forID(timeZoneId.id)
                            : DateTimeZone.getDefault();
                    CharSequence arrivalText = TimeZoneFormatter.INSTANCE
                                    .format(context, arrivalTimeSeconds, dateTimeZoneId.toTimeZone(), timeZoneId.options).text;
                    eta = new SpannableString(arrivalText);
                }
                if (i == 1) {
                    this.secondaryText = delayText;
                }
            }

            // Waypoints changed: every item is created anew.
            if (stepsChanged) {
                boolean isLastStep = i == path.waypoints.length - 1;
                // Never groupable for waypoint 0. Otherwise groupable if the waypoint is flagged
                // or the route has multiple stops.
                boolean groupable = i > 0 && (step.flagged || WaypointLists.hasMultipleStops(Arrays.asList(path.waypoints)));
                // The format comes from segment i - 1 when at least i segments exist, and is null
                // otherwise.
                RouteTextItem stepText =
                        new RouteTextItem(i, context,
                                isLastStep, step.getLabel(), groupable,
                                step.getName(true),
                                traffic,
                                eta,
                                callbackHolder,
                                i > 0 && path.details.segments.length >= i ? path.details.segments[i - 1].format : null,
                                null);
                builder.add(stepText);
            } else {
                // Waypoints are unchanged here, so stepItems has one item per waypoint. Traffic
                // may be null, clearing the earlier text.
                stepItems.get(i).setText(traffic);
                stepItems.get(i).setSummary(eta);
                // Unlike a rebuild, a missing segment keeps the item's previous format instead of
                // setting null.
                if (i > 0 && path.details.segments.length >= i) {
                    stepItems.get(i).setFormat(path.details.segments[i - 1].format);
                }
            }
        }

        // An unchanged list keeps its item objects.
        if (stepsChanged) {
            stepItems = builder.build();
        }
        // Reported on every update that has a session, whether traffic was shown or not.
        StepTextRenderer.onTrafficShown(directions, displayTraffic);
        ViewUpdates.notifyChanged(this);
    }

    /**
     * Whether the incoming list of steps is different from the cached step items.
     */
    private final boolean stepsChanged(Waypoint2[] otherSteps) {
        if (cachedSteps == null || otherSteps.length != cachedSteps.length) {
            return true;
        }
        for (int index = 0; index < otherSteps.length; index++) {
            if (!cachedSteps[index].equals(otherSteps[index])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the traffic text of waypoint 1. This is null with fewer than two items or when
     * traffic was not shown.
     */
    public final Spanned getSecondInstruction() {
        return stepItems.size() >= 2 ? stepItems.get(1).getText() : null;
    }
}
