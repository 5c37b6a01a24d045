/*
 * Represents one step of a route list, built from a navigation step. The static create path
 * formats a distance string, resolves light and dark icons, and optionally builds the child
 * waypoint list. It then passes everything through RouteSectionFactory to the constructor. The
 * constructor derives a map marker spec and index-numbered labels once. The getters return those
 * precomputed values, except getDistance, which picks an icon by the current theme on each call.
 */
package com.google.android.libraries.navigation.internal.steplist;

import android.content.res.Resources;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.colors.Colors;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.db.RouteStep;
import com.google.android.libraries.navigation.internal.db.RouteWaypoint;
import com.google.android.libraries.navigation.internal.directions.RouteUnits;
import com.google.android.libraries.navigation.internal.visualelements.ExtensionKeys;
import com.google.android.libraries.navigation.internal.filters.WaypointFilter;
import com.google.android.libraries.navigation.internal.format.TextFormatter;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.graphics.Drawables;
import com.google.android.libraries.navigation.internal.spec.ResourceRef;
import com.google.android.libraries.navigation.internal.icons.IconResolver;
import com.google.android.libraries.navigation.internal.icons.StepIconSet;
import com.google.android.libraries.navigation.internal.lazyload.LazyRef;
import com.google.android.libraries.navigation.internal.logging.EventCode;
import com.google.android.libraries.navigation.internal.maneuver.ManeuverDrawables;
import com.google.android.libraries.navigation.internal.ck.ManeuverIcons;
import com.google.android.libraries.navigation.internal.positioning.LocationSource;
import com.google.android.libraries.navigation.internal.proto.LaneOuter;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.settings.IconCategory;
import com.google.android.libraries.navigation.internal.settings.SettingsProvider;
import com.google.android.libraries.navigation.internal.sizing.IconSizes;
import com.google.android.libraries.navigation.internal.state.NavigationState;
import com.google.android.libraries.navigation.internal.steps.StepDetails;
import com.google.android.libraries.navigation.internal.strings.StepStrings;
import com.google.android.libraries.navigation.internal.styling.StepStyle;
import com.google.android.libraries.navigation.internal.theme.ThemeState;
import com.google.android.libraries.navigation.internal.visualelement.ElementSpec;
import com.google.android.libraries.navigation.internal.waypoints.WaypointType;

import java.util.List;

public final class RouteStepImpl implements RouteStep {

    private final LazyRef<LocationSource> locationSource;
    private final CharSequence titleText;
    private final CharSequence subtitleText;
    private final CharSequence detailText;
    private final DrawableSpec primaryIcon;
    private final DrawableSpec secondaryIcon;
    private final List<RouteWaypoint> steps;
    private final Runnable onClick;
    /**
     * Detail text formatted with or without a step number, or null when there is no detail text.
     */
    private final CharSequence titleWithIndex;
    private final CharSequence summaryText;
    /**
     * Set only when an index is given, holding either destination wording or numbered stop
     * wording.
     */
    private final CharSequence extraText;
    private final ElementSpec marker;
    private final String stepId;
    private final String stepName;
    private final RouteSegment2 travelMode;
    private final NavStep request;
    private boolean expanded;
    private StepStyle style;
    private LaneOuter.LaneGuidance accessibility;

    /**
     * All derived text is computed here once and the fields are final, so a different index or
     * different text needs a new instance.
     */
    RouteStepImpl(Resources resources, LazyRef<LocationSource> locationSource, NavStep request, RouteSegment2 travelMode, String stepId, String stepName, CharSequence titleText, CharSequence subtitleText, CharSequence detailText, DrawableSpec primaryIcon, DrawableSpec secondaryIcon, List<RouteWaypoint> steps, boolean expanded, Runnable onClick, IconResolver iconResolver, StepIconSet stepIconSet, NavigationState navigationState, Integer index, boolean isDestination) {
        this.request = request;
        this.travelMode = travelMode;
        this.stepId = stepId;
        this.stepName = stepName;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.steps = steps;
        this.onClick = onClick;
        this.locationSource = locationSource;
        // The marker reuses stepId as its element id and stepName as its title; its marker type
        // separates destination steps from other waypoints.
        ElementSpec.Builder builder = ElementSpec.builder();
        builder.elementId = stepId;
        ElementSpec.Builder titled = builder.setTitle(stepName);
        titled.markerType = markerTypeFor(this.request);
        this.marker = titled.build();
        this.expanded = false;
        this.style = null;
        this.accessibility = null;
        // Example: index 3 with detail text present gives a description numbered 3, and a label
        // and stop detail numbered 4. Without detail text, the label and stop detail use 3 and the
        // description is null.
        if (index != null) {
            Integer index2 = index;
            if (detailText != null) {
                this.titleWithIndex = resources.getString(StepStrings.STEP_TITLE_WITH_INDEX, index2, detailText);
                // Bumps a local copy, so the label and stop detail are numbered one past the
                // description.
                index2 = Integer.valueOf(index2.intValue() + 1);
            } else {
                this.titleWithIndex = null;
            }
            this.summaryText = resources.getString(StepStrings.STEP_LABEL_WITH_INDEX, index2, titleText);
            // Destination wording embeds the title text rather than a number.
            if (isDestination) {
                this.extraText = resources.getString(StepStrings.DESTINATION_DETAIL, titleText);
            } else {
                this.extraText = resources.getString(StepStrings.STOP_DETAIL, index2);
            }
        } else {
            // With no index, the label is the raw title text, there is no detail text, and the
            // description falls back to unnumbered formatting of the detail text.
            this.summaryText = titleText;
            this.titleWithIndex = detailText == null ? null : resources.getString(StepStrings.STEP_TITLE, detailText);
            this.extraText = null;
        }
    }

    /**
     * Passes null for both the icon resolver and the step icon set.
     */
    public static RouteStepImpl create(RouteSectionFactory routeSectionFactory, RouteStepFactory routeStepFactory, NavStep navStep, RouteSegment2 routeSegment2, String stepId, TextFormatter textFormatter, RouteUnits.RouteUnit routeUnit, SettingsProvider settingsProvider, boolean isExpanded, Runnable callback, boolean skipWaypoints, Integer index) {
        return createWithIcons(routeSectionFactory, routeStepFactory, navStep, routeSegment2, stepId, textFormatter, routeUnit, settingsProvider, isExpanded, callback, skipWaypoints, index, null, null);
    }

    private static RouteStepImpl createWithIcons(RouteSectionFactory routeSectionFactory, RouteStepFactory routeStepFactory, NavStep navStep, RouteSegment2 routeSegment2, String stepId, TextFormatter textFormatter, RouteUnits.RouteUnit routeUnit, SettingsProvider settingsProvider, boolean isExpanded, Runnable callback, boolean skipWaypoints, Integer index, IconResolver iconResolver, StepIconSet stepIconSet) {
        String string;
        // Prefers the step's prebuilt distance text; otherwise it formats distanceMeters in the
        // given unit. A zero or negative distance yields null, which leaves the step with a null
        // title and a null description.
        if (navStep.distanceText != null) {
            string = navStep.distanceText;
        } else {
            string = navStep.distanceMeters > 0 ? textFormatter.formatDistance(navStep.distanceMeters, routeUnit, true, true) : null;
        }
        // Resolves the icon twice: false gives the light-theme result and true the dark one.
        DrawableSpec drawableSpec = resolveIcon(navStep, settingsProvider, false);
        DrawableSpec drawableSpec2 = resolveIcon(navStep, settingsProvider, true);
        ImmutableLists immutableLists;
        // With skipWaypoints set, the child list is empty; otherwise it is built from the step
        // details with a new WaypointFilter.
        if (skipWaypoints) {
            immutableLists = ImmutableLists.empty();
        } else {
            immutableLists = StepWaypoints.buildList(routeStepFactory, StepDetails.of(navStep.details), new WaypointFilter(), null);
        }
        // Maps title to stepName, primaryText to titleText, secondaryText to subtitleText and the
        // distance string to detailText; isDestination is true only for DESTINATION-type steps.
        return routeSectionFactory.createRouteStep(navStep, routeSegment2, stepId, navStep.title, navStep.primaryText, navStep.secondaryText, string, drawableSpec, drawableSpec2, immutableLists, isExpanded, callback, null, null, index, navStep.type == WaypointType.DESTINATION);
    }

    private static DrawableSpec resolveIcon(NavStep navStep, SettingsProvider settingsProvider, boolean darkTheme) {
        // Throws NullPointerException for a null settings provider, even when the step has no icon
        // name.
        Preconditions.checkNotNull(settingsProvider);
        String str = navStep.iconName;
        // A named icon is looked up in the TRANSIT_AUTO category at default size and returned
        // untinted, so the light and dark calls make the same lookup. A failed lookup becomes an
        // empty drawable rather than null.
        if (str != null) {
            DrawableSpec iconByName = settingsProvider.getIcon(str, IconCategory.TRANSIT_AUTO, IconSizes.DEFAULT);
            return iconByName == null ? Drawables.empty() : iconByName;
        }
        // Steps without a name use the maneuver drawable that ManeuverIcons picks for the step,
        // tinted for the requested theme.
        return tintIcon(ManeuverDrawables.forManeuver(ManeuverIcons.alternateRuleOrDefault(navStep)), darkTheme);
    }

    private static DrawableSpec tintIcon(DrawableSpec drawableSpec, boolean darkTheme) {
        return ResourceRef.tint(drawableSpec, ResourceRef.color(darkTheme ? Colors.ICON_DARK_THEME : Colors.ICON_LIGHT_THEME));
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.titleText;
    }

    @Override
    public final CharSequence getHint() {
        return this.subtitleText;
    }

    /**
     * On the create path, detailText is the distance string and may be null.
     */
    @Override
    public final CharSequence getTitle() {
        return this.detailText;
    }

    @Override
    public final CharSequence getDescription() {
        return this.titleWithIndex;
    }

    /**
     * The theme is checked on every call, so a light/dark switch takes effect without rebuilding
     * the step; secondaryIcon holds the dark-theme icon.
     */
    @Override
    public final DrawableSpec getDistance() {
        if (ThemeState.isDarkMode()) {
            return this.secondaryIcon;
        }
        return this.primaryIcon;
    }

    @Override
    public final List<RouteWaypoint> getChildren() {
        return this.steps;
    }

    /**
     * Enabled exactly when a click callback was supplied.
     */
    @Override
    public final Boolean isEnabled() {
        boolean enabled = true;
        if (this.onClick == null) {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public final ManeuverType.ClickEvent onClick() {
        Runnable runnable = this.onClick;
        if (runnable != null) {
            runnable.run();
        }
        return ManeuverType.ClickEvent.HANDLED;
    }

    /**
     * Builds a fresh spec on each call, using the caller's event as the marker type but the same
     * id and title as the cached marker.
     */
    @Override
    public final ElementSpec createIcon(EventCode event) {
        ElementSpec.Builder builder = ElementSpec.builder();
        builder.markerType = event;
        builder.elementId = this.stepId;
        return builder.setTitle(this.stepName).build();
    }

    @Override
    public final Boolean getInitialStateAsEnabledOrSelected() {
        return false;
    }

    /**
     * Selection mirrors destination status rather than user interaction.
     */
    @Override
    public final Boolean isSelected() {
        return isDestination(this.request);
    }

    private static Boolean isDestination(NavStep navStep) {
        return navStep.type == WaypointType.DESTINATION;
    }

    private static EventCode markerTypeFor(NavStep navStep) {
        if (isDestination(navStep)) {
            return ExtensionKeys.DESTINATION_MARKER;
        }
        return ExtensionKeys.WAYPOINT_MARKER;
    }

    @Override
    public final ElementSpec getMarker() {
        return this.marker;
    }

    @Override
    public final ManeuverType.ClickEvent getAction() {
        return ManeuverType.ClickEvent.HANDLED;
    }

    @Override
    public final CharSequence getDetail() {
        return this.extraText;
    }

    @Override
    public final CharSequence getLabel() {
        return this.summaryText;
    }

    @Override
    public final StepStyle getStyle() {
        return null;
    }
}
