/*
 * Presents one route step as a step-card view model: it derives distance texts, callout texts,
 * maneuvers and icon styles for the step and decides which of them show. The constructor records
 * whether the step is the route's current step, and only that active step gets a next-step primary
 * maneuver, callout-based combined text and a possibly replaced delegate from update(). update()
 * rebuilds texts as progress arrives, and setExpanded() rebuilds the maneuver view and re-renders
 * the existing texts when the card toggles. Both read the shared expanded and rerouting flags,
 * which pick the colors and icon styles. Any navigation event delivered to onEvent() runs the
 * dismiss callback.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.proto.Directions;
import com.google.android.libraries.navigation.internal.route.Step;
import com.google.android.libraries.navigation.internal.route.Steps;
import com.google.android.libraries.navigation.internal.ui.ViewActions;
import com.google.android.libraries.navigation.internal.style.ColorResource;
import com.google.android.libraries.navigation.internal.session.NavigationSession;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.Holders;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;

import java.util.List;
import java.util.concurrent.Callable;

public final class GuidedNavStepViewModel implements com.google.android.libraries.navigation.internal.events.NavigationEvent.Listener, com.google.android.libraries.navigation.internal.stepview.StepViewModel {
    private final Context context;
    public final Step step;
    private final com.google.android.libraries.navigation.internal.render.StepRenderer renderer;
    private final com.google.android.libraries.navigation.internal.format.TextFormatter textFormatter;
    private final com.google.android.libraries.navigation.internal.stepview.StepAcknowledger acknowledger;
    /**
     * True when this step was the progress's current step at construction. It never changes
     * afterward, and it gates the primary maneuver, the combined text and delegate replacement.
     */
    private final boolean isActive;
    private final StepViewConfig styleConfig;
    private final com.google.android.apps.gmm.navigation.ui.guidednav.views.StepLaneView laneView;
    /**
     * The four icon variants are regular or compact, each collapsed or expanded;
     * currentIconStyle() picks one from rerouting and expanded.
     */
    private final com.google.android.libraries.navigation.internal.icons.IconStyle defaultIcon;
    private final com.google.android.libraries.navigation.internal.icons.IconStyle expandedIcon;
    private final com.google.android.libraries.navigation.internal.icons.IconStyle compactIcon;
    private final com.google.android.libraries.navigation.internal.icons.IconStyle compactExpandedIcon;
    private final int cardWidth;
    private final boolean rerouting;
    private final boolean compact;
    private final boolean sticky;
    private final boolean trafficAware;
    private final int baseHeight;
    private final boolean hasLanes;
    private final com.google.android.libraries.navigation.internal.state.NavigationState navigationState;
    private final com.google.android.libraries.navigation.internal.stepview.StepActionsProvider actionsProvider;
    private final com.google.android.libraries.navigation.internal.stepview.StepIconProvider iconProvider;
    private final com.google.android.libraries.navigation.internal.stepview.EtaStyleProvider etaProvider;
    private final com.google.android.libraries.navigation.internal.icons.IconResolver iconResolver;
    private final Callable<Boolean> availabilityCheck;
    private final boolean canShow;
    private final Runnable onDismiss;
    private final com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo primaryManeuver;
    private final com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo secondaryManeuver;
    private final com.google.android.libraries.navigation.internal.directions.DirectionsStepViewModelImpl directionsStep;

    private boolean expanded;
    private boolean started;
    private boolean suppressed;
    /**
     * Result of isStepVisible(), set at construction and on each update() of the active step. Both
     * visibility getters read it.
     */
    private boolean stepVisible;
    private com.google.android.libraries.navigation.internal.progress.RouteProgress routeSegment;
    private CharSequence primaryText;
    private CharSequence secondaryText;
    /**
     * Callout text, rendered step text and their space-joined concatenation. They are set together
     * by updateCombinedText() and cleared together elsewhere, and hasCombinedText() needs all
     * three.
     */
    private CharSequence leadingText;
    private CharSequence trailingText;
    private CharSequence combinedText;
    private boolean hidden;
    private com.google.android.libraries.navigation.internal.stepview.StepViewModel delegate;
    private boolean needsRefresh;
    /**
     * Rebuilt by setExpanded(). It must be non-null before isStepViewVisible() runs, which
     * update() calls.
     */
    private com.google.android.apps.gmm.navigation.ui.guidednav.views.StepManeuverView stepView;

    public GuidedNavStepViewModel(Context context, com.google.android.libraries.navigation.internal.render.StepRenderer renderer, com.google.android.libraries.navigation.internal.format.TextFormatter textFormatter, com.google.android.libraries.navigation.internal.settings.NavigationSettings settingsProvider, StepViewConfig styleConfig, com.google.android.libraries.navigation.internal.stepview.StepActionsProvider actionsProvider, com.google.android.libraries.navigation.internal.stepview.StepIconProvider iconProvider, com.google.android.libraries.navigation.internal.stepview.EtaStyleProvider etaProvider, com.google.android.libraries.navigation.internal.icons.IconResolver iconResolver, com.google.android.libraries.navigation.internal.icons.IconStyles iconSet, boolean trafficAware, com.google.android.libraries.navigation.internal.directions.DirectionsStepViewModelImplFactory directionsStepFactory, com.google.android.libraries.navigation.internal.state.NavigationState navigationState, com.google.android.libraries.navigation.internal.directions.DirectionsStepDependencies stepFactory, Step step, com.google.android.libraries.navigation.internal.updates.GuidanceUpdate route, com.google.android.libraries.navigation.internal.stepview.StepAcknowledger acknowledger, boolean initiallyExpanded, Callable<Boolean> availabilityCheck, boolean canShow, boolean sticky, com.google.android.libraries.navigation.internal.stepview.StepViewModel delegate, Runnable zoomToFutureTrafficDialogClickHandler, Runnable onDismiss, boolean compact, boolean suppressed, boolean rerouting, int baseHeight) {
        this.context = context;
        this.step = step;
        this.renderer = renderer;
        this.textFormatter = textFormatter;
        this.acknowledger = acknowledger;
        // Identity comparison: the step is active only if it is the same Step object as the
        // progress's current step.
        this.isActive = step == route.session.progress.current().currentStep;
        this.styleConfig = styleConfig;
        this.actionsProvider = actionsProvider;
        this.iconProvider = iconProvider;
        this.etaProvider = etaProvider;
        this.iconResolver = iconResolver;
        this.laneView = new com.google.android.apps.gmm.navigation.ui.guidednav.views.StepLaneView(step, renderer);
        // Each variant is requested for this step's active state, so active and inactive cards can
        // get different icons.
        this.defaultIcon = iconSet.regular(false, this.isActive);
        this.expandedIcon = iconSet.regular(true, this.isActive);
        this.compactIcon = iconSet.compact(false, this.isActive);
        this.compactExpandedIcon = iconSet.compact(true, this.isActive);
        this.cardWidth = iconSet.width;

        this.availabilityCheck = availabilityCheck;
        this.canShow = canShow;
        this.sticky = sticky;
        // A null dismiss callback fails here at construction rather than at the first navigation
        // event.
        this.onDismiss = Preconditions.checkNotNull(onDismiss);
        this.compact = compact;
        this.navigationState = navigationState;
        this.baseHeight = baseHeight;

        // The options choose between ordinary and alternate maneuvers, both for the primary
        // maneuver (next step) and the secondary maneuver (this step).
        boolean alternateManeuvers = navigationState.getOptions().alternateManeuvers;
        // Must run after isActive is assigned, because computePrimaryManeuver() reads it.
        primaryManeuver = computePrimaryManeuver(alternateManeuvers);
        com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo secondary;
        if (alternateManeuvers) {
            secondary = com.google.android.libraries.navigation.internal.maneuver.Maneuvers.hasAlternateManeuver(step)
                    ? com.google.android.libraries.navigation.internal.maneuver.Maneuvers.getAlternateManeuver(step) : null;
        } else {
            secondary = com.google.android.libraries.navigation.internal.maneuver.Maneuvers.hasManeuver(step)
                    ? com.google.android.libraries.navigation.internal.maneuver.Maneuvers.getManeuver(step) : null;
        }
        this.secondaryManeuver = secondary;

        this.routeSegment = route.session.progress.current();
        String routeName = this.routeSegment.route.getName();
        Directions.TravelMode travelMode = this.routeSegment.route.travelMode;

        // The directions-step model is built only when a factory is supplied. In that case
        // stepFactory must also be non-null, or checkNotNull throws with the given message.
        this.directionsStep = directionsStepFactory == null ? null
                : com.google.android.libraries.navigation.internal.directions.DirectionsStepViewModelImpl.create(directionsStepFactory, Preconditions.checkNotNull(stepFactory, "Should be set if directionsStepViewModelImplFactory is"), step, this.routeSegment.route, routeName, textFormatter, travelMode, settingsProvider, initiallyExpanded, zoomToFutureTrafficDialogClickHandler, false, null);

        // rerouting must be assigned before setExpanded(), which reads it through
        // currentIconStyle() to choose the icon variant.
        this.rerouting = rerouting;
        // The first call always builds stepView because it is still null. primaryText and
        // combinedText are still null here, so no text is rendered yet.
        setExpanded(initiallyExpanded);

        this.trafficAware = trafficAware;

        // suppressed must be assigned before update() or isStepVisible() below read it.
        this.suppressed = suppressed;

        // The active step goes through update(), which fills texts and visibility. An inactive
        // step gets no callout texts, and because checkStep is false its visibility depends only
        // on suppressed and hidden.
        if (this.isActive) {
            update(route);
        } else {
            this.started = false;
            this.leadingText = null;
            this.trailingText = null;
            this.combinedText = null;
            this.stepVisible = isStepVisible(step, this.routeSegment.approaching, false);

            updateDistanceTexts();
        }

        // This runs after update(), so the caller's delegate replaces any snapshot that update()
        // stored.
        this.delegate = delegate;

        // Lanes are flagged only for the active step, when lanes are enabled, a delegate was given
        // and that delegate reports itself hidden.
        this.hasLanes = route.lanesEnabled() && this.isActive && delegate != null && delegate.isHidden().booleanValue();

        this.needsRefresh = true;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.stepview.StepViewModel getDelegate() {
        return this.delegate;
    }

    /**
     * Every step refreshes started, route progress and distance texts here. Only the active step
     * goes on to rebuild callout texts and visibility and possibly publish a new delegate.
     */
    public final void update(com.google.android.libraries.navigation.internal.updates.GuidanceUpdate route) {
        this.started = route.started;

        NavigationSession session = route.session;
        this.routeSegment = session.progress.current();

        updateDistanceTexts();

        if (!this.isActive) {
            return;
        }

        // Created from this object before the texts and stepVisible are recomputed below, for the
        // comparison that decides whether it is published.
        com.google.android.libraries.navigation.internal.stepview.StepViewModel newDelegate = new StepSnapshot(this);

        // Callout texts are rendered only once guidance has started, the session is navigating and
        // the step has a callout. Otherwise all three are cleared, which lets the step view icon
        // and primary maneuver show.
        boolean startsRoute = this.started && session.isNavigating();
        boolean hasTransit = Steps.getCallout(this.step) != null;

        if (startsRoute && hasTransit) {
            updateCombinedText();

        } else {
            this.leadingText = null;
            this.trailingText = null;
            this.combinedText = null;
        }

        // Before start, approaching is forced false and checkStep is false, so only suppressed and
        // hidden matter. After start, Steps.isVisible also decides.
        this.stepVisible = isStepVisible(this.step, this.started && this.routeSegment.approaching, this.started);

        // Only replace the published snapshot when its visible state changed.
        if (!newDelegate.isStepViewVisible().equals(isStepViewVisible()) || !newDelegate.isPrimaryManeuverVisible().equals(isPrimaryManeuverVisible())
                || !newDelegate.isHidden().equals(this.hidden)) {
            this.delegate = newDelegate;
            this.needsRefresh = true;
        }
    }

    /**
     * Example: with suppressed false, hidden false and checkStep false the result is true whatever
     * Steps.isVisible would return. With checkStep true it follows Steps.isVisible(target,
     * approaching).
     */
    private final boolean isStepVisible(Step target, boolean approaching, boolean checkStep) {
        return !this.suppressed && !this.hidden && (!checkStep || Steps.isVisible(target, approaching));
    }

    /**
     * Color rule: expanded and compact use compactExpandedColor, expanded alone uses
     * expandedColor, and anything else uses color. Only the first line of the rendered callout is
     * kept.
     */
    private static CharSequence renderLeadingText(Context context, com.google.android.libraries.navigation.internal.render.StepRenderer renderer, Step target, StepViewConfig styleConfig, boolean expanded, boolean compact) {
        Integer textColor = expanded ? compact ? styleConfig.compactExpandedColor : styleConfig.expandedColor : styleConfig.color;
        com.google.android.libraries.navigation.internal.render.RenderSpec spec = com.google.android.libraries.navigation.internal.render.RenderSpec.create(context, styleConfig.bold, textColor, styleConfig.primaryTextScale, 1.0f, styleConfig.secondaryTextScale);
        renderer.renderCallout(Steps.getCallout(target), true, null, spec);
        return (CharSequence) ImmutableLists.copyOf(spec.lines).get(0);
    }

    /**
     * Renders the step at the remaining distance to it, using the same color rule and an inset
     * from styleConfig.resolveInset(expanded, compact), and keeps only the first rendered line.
     */
    private static CharSequence renderTrailingText(Context context, com.google.android.libraries.navigation.internal.format.TextFormatter textFormatter, com.google.android.libraries.navigation.internal.render.StepRenderer renderer, Step target, com.google.android.libraries.navigation.internal.progress.RouteProgress routeSegment, StepViewConfig styleConfig, boolean expanded, boolean compact) {
        Integer textColor = expanded ? compact ? styleConfig.compactExpandedColor : styleConfig.expandedColor : styleConfig.color;
        com.google.android.libraries.navigation.internal.render.RenderSpec spec = new com.google.android.libraries.navigation.internal.render.RenderSpec(context, 1, 1, -1, true, null, styleConfig.bold, textColor, styleConfig.primaryTextScale, 1.0f, styleConfig.secondaryTextScale, styleConfig.resolveInset(expanded, compact), com.google.android.libraries.navigation.internal.text.FormatterProvider.of(Holders.of(textFormatter)), routeSegment.route.travelMode);
        renderer.renderStep(target, routeSegment.distanceToStepMeters, null, spec);
        return (CharSequence) ImmutableLists.copyOf(spec.lines).get(0);
    }

    private final void updateCombinedText() {
        // rerouting is passed as compact, so when the card is expanded it selects
        // compactExpandedColor, and it also enables the inset overrides in resolveInset().
        this.leadingText = renderLeadingText(this.context, this.renderer, this.step, this.styleConfig, this.expanded, this.rerouting);
        this.trailingText = renderTrailingText(this.context, this.textFormatter, this.renderer, this.step, this.routeSegment, this.styleConfig, this.expanded, this.rerouting);
        this.combinedText = TextUtils.concat(this.leadingText, " ", this.trailingText);
    }

    private final void updateDistanceTexts() {
        Directions.TravelMode travelMode = this.routeSegment.route.travelMode;
        // The active step shows the distance still to go to the step, and other steps show their
        // full length. For example, with 350 m remaining the active card formats 350, while an
        // inactive 1200 m step formats 1200.
        int remainingStepLength = this.isActive ? this.routeSegment.distanceToStepMeters : this.step.distanceMeters;
        // isActive is boxed into the multipleSegments argument, so it is never null there, and the
        // provider path depends only on etaProvider and context.
        this.primaryText = buildDistanceText(remainingStepLength, travelMode, this.styleConfig, this.textFormatter, this.expanded, this.rerouting, this.etaProvider, this.isActive, this.context);
        // Plain formatted distance without styling; getContentDescription() speaks it.
        this.secondaryText = this.textFormatter.formatDistance(remainingStepLength, travelMode, true, false);
    }

    /**
     * Builds the distance text from two styles, the distance style and etaStyleSpec, which
     * DistanceRenderer.format combines.
     */
    private static CharSequence buildDistanceText(int stepDistanceMeters, Directions.TravelMode travelMode, StepViewConfig styleConfig, com.google.android.libraries.navigation.internal.format.TextFormatter textFormatter, boolean expanded, boolean compact, com.google.android.libraries.navigation.internal.stepview.EtaStyleProvider etaProvider, Boolean multipleSegments, Context context) {
        com.google.android.libraries.navigation.internal.format.TextStyle etaStyleSpec;
        com.google.android.libraries.navigation.internal.style.SizeResource sizeResource;
        Float timeToCondition;
        com.google.android.libraries.navigation.internal.format.TextStyle distanceStyleSpec = new com.google.android.libraries.navigation.internal.format.TextStyle();
        com.google.android.libraries.navigation.internal.format.TextStyle timeStyleSpec = new com.google.android.libraries.navigation.internal.format.TextStyle();
        // Fallback color, chosen by the same expanded and compact rule as the callout texts.
        Integer darkLayoutColor = expanded ? compact ? styleConfig.compactExpandedColor : styleConfig.expandedColor : styleConfig.color;
        boolean useEtaProvider = etaProvider != null && multipleSegments != null && context != null;
        if (useEtaProvider) {
            // With a provider, its primary color, if present, colors the distance. Its secondary
            // color colors the second style, falling back to the layout color.
            ColorResource timingSpan = etaProvider.getPrimaryColor(multipleSegments);
            Integer success = timingSpan != null ? timingSpan.resolveColor(context) : null;
            timingSpan = etaProvider.getSecondaryColor(multipleSegments);
            Integer failure = timingSpan != null ? timingSpan.resolveColor(context) : null;
            Integer titleFragmentColor = failure == null ? darkLayoutColor : failure;
            multipleSegments.booleanValue();
            sizeResource = etaProvider.getBaseSize();
            Float observed = sizeResource != null ? sizeResource.resolveSize(context) : null;
            multipleSegments.booleanValue();
            sizeResource = etaProvider.getSecondarySize();
            timeToCondition = sizeResource != null ? sizeResource.resolveSize(context) : null;

            // The relative size is the provider's secondary size over its base size, e.g. 14 over
            // 20 gives 0.7. If either size is missing or the base is not positive, the configured
            // secondaryRelativeSize is used, which also avoids dividing by zero.
            float failureAlpha = timeToCondition != null && observed != null && observed.floatValue() > 0.0f
                    ? timeToCondition / observed : styleConfig.secondaryRelativeSize;

            if (styleConfig.bold) {
                distanceStyleSpec = distanceStyleSpec.bold();
            }

            if (success != null) {
                distanceStyleSpec = distanceStyleSpec.color(success.intValue());
            }

            etaStyleSpec = timeStyleSpec.relativeSize(failureAlpha).color(titleFragmentColor.intValue());
        } else {
            if (styleConfig.bold) {
                distanceStyleSpec = distanceStyleSpec.bold();
            }
            etaStyleSpec = timeStyleSpec.relativeSize(styleConfig.secondaryRelativeSize).color(darkLayoutColor.intValue());
        }

        return com.google.android.libraries.navigation.internal.render.DistanceRenderer.format(stepDistanceMeters, travelMode, textFormatter, distanceStyleSpec, etaStyleSpec);
    }

    /**
     * The primary maneuver describes the next step, not this one. It exists only for the active
     * step, and only when Steps.hasNextManeuver is true.
     */
    private final com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo computePrimaryManeuver(boolean alternate) {
        Step next = this.step.nextStep;

        return this.isActive && Steps.hasNextManeuver(this.step) ? (alternate ? alternateManeuverOf(next) : maneuverOf(next)) : null;
    }

    /**
     * Both lookups return null instead of calling the getter when the step lacks that kind of
     * maneuver.
     */
    private static com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo maneuverOf(Step target) {
        return com.google.android.libraries.navigation.internal.maneuver.Maneuvers.hasManeuver(target)
                ? com.google.android.libraries.navigation.internal.maneuver.Maneuvers.getManeuver(target) : null;
    }

    private static com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo alternateManeuverOf(Step target) {
        return com.google.android.libraries.navigation.internal.maneuver.Maneuvers.hasAlternateManeuver(target)
                ? com.google.android.libraries.navigation.internal.maneuver.Maneuvers.getAlternateManeuver(target) : null;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.db.DirectionsStepViewModel getDirectionsStep() {
        return this.directionsStep;
    }

    @Override
    public final ViewActions.Result onClick() {
        // Clicking acknowledges this step and always reports the click as handled.
        this.acknowledger.acknowledge(this.step);
        return ViewActions.Result.HANDLED;
    }

    @Override
    public final Boolean isActive() {
        return this.isActive;
    }

    @Override
    public final Boolean isStarted() {
        return this.started;
    }

    @Override
    public final Boolean hasSecondaryManeuver() {
        return this.secondaryManeuver != null;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo getSecondaryManeuver() {
        return this.secondaryManeuver;
    }

    @Override
    public final Boolean hasPrimaryText() {
        return this.primaryText != null && this.primaryText.length() > 0;
    }

    @Override
    public final CharSequence getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public final CharSequence getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    public final String getStepId() {
        return this.step.id.toString();
    }

    @Override
    public final CharSequence getInstruction() {
        return this.step.instruction;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final com.google.android.apps.gmm.navigation.ui.guidednav.views.StepLaneView getLaneView() {
        return this.laneView;
    }

    @Override
    public final Boolean isStepViewVisible() {
        // The icon and the combined callout text never show together: any combined text hides the
        // step view.
        return this.stepView.icon != null && stepVisible && !hasCombinedText();
    }

    private final int addExtraHeight(int height, boolean expandToFullscreen, boolean withHistoryHorizons) {
        return height + this.actionsProvider.getExtraHeight(expandToFullscreen, withHistoryHorizons, Boolean.valueOf(this.isActive), Boolean.valueOf(this.expanded));
    }

    /**
     * The height and expandToFullscreen arguments are ignored. The result is baseHeight plus 48
     * plus the actions provider's extra height for a non-fullscreen card, e.g. 100 + 48 + 20 =
     * 168.
     */
    @Override
    public final int getHeight(int height, boolean expandToFullscreen, boolean withHistoryHorizons) {
        return this.baseHeight + addExtraHeight(48, false, withHistoryHorizons);
    }

    @Override
    public final int getBaseHeight() {
        return this.baseHeight;
    }

    @Override
    public final com.google.android.apps.gmm.navigation.ui.guidednav.views.StepManeuverView getStepView() {
        return this.stepView;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.stepview.StepActionsProvider getActionsProvider() {
        return this.actionsProvider;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.stepview.StepIconProvider getIconProvider() {
        return this.iconProvider;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.stepview.EtaStyleProvider getEtaProvider() {
        return this.etaProvider;
    }

    @Override
    public final Boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final Boolean isTrafficAware() {
        return this.trafficAware;
    }

    @Override
    public final Boolean isAvailable() {
        // A check that throws counts as available rather than propagating the exception.
        try {
            return this.availabilityCheck.call();
        } catch (Exception exception) {
            return true;
        }
    }

    @Override
    public final Boolean canShow() {
        return this.canShow;
    }

    @Override
    public final Boolean isSticky() {
        return this.sticky;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // The maneuver view is rebuilt only when the state changes or no view exists yet. Lanes
        // are passed only if the step has them.
        if (this.expanded != expanded || this.stepView == null) {
            this.expanded = expanded;

            List list = Steps.hasLanes(this.step) ? this.step.lanes : null;

            this.stepView = new com.google.android.apps.gmm.navigation.ui.guidednav.views.StepManeuverView(list, this.iconResolver, currentIconStyle(), this.cardWidth);

            if (this.directionsStep != null) {
                Boolean.valueOf(this.expanded);
            }

            // Texts that already exist are re-rendered so their colors and insets follow the new
            // expanded state; absent texts stay absent.
            if (hasCombinedText()) {
                updateCombinedText();
            }

            if (hasPrimaryText()) {
                updateDistanceTexts();
            }
        }
    }

    @Override
    public final Boolean isPrimaryManeuverVisible() {
        // The primary maneuver needs started, a visible and unsuppressed step, and neither
        // combined text nor the step view icon on the card. Because it requires
        // !isStepViewVisible(), it never shows together with the icon.
        return this.primaryManeuver != null && this.started && this.stepVisible && !hasCombinedText() && !isStepViewVisible() && !Boolean.valueOf(this.suppressed);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.maneuver.ManeuverInfo getPrimaryManeuver() {
        return this.primaryManeuver;
    }

    private final com.google.android.libraries.navigation.internal.icons.IconStyle currentIconStyle() {
        // The rerouting flag, not the compact field, selects the compact icon variants, and
        // checkNotNull then requires them to be present. Otherwise the regular pair is used,
        // expanded or collapsed.
        return Boolean.valueOf(this.rerouting) ? Preconditions.checkNotNull(this.expanded ? this.compactExpandedIcon : this.compactIcon) : (this.expanded ? this.expandedIcon : this.defaultIcon);
    }

    @Override
    public final Boolean hasCombinedText() {
        // All three parts must be present; this class always sets or clears them together.
        return this.combinedText != null && this.leadingText != null && this.trailingText != null;
    }

    @Override
    public final CharSequence getCombinedText() {
        return this.combinedText;
    }

    @Override
    public final CharSequence getLeadingText() {
        return this.leadingText;
    }

    @Override
    public final CharSequence getTrailingText() {
        return this.trailingText;
    }

    @Override
    public final void onEvent(com.google.android.libraries.navigation.internal.events.NavigationEvent event) {
        // Every event, whatever its kind, runs the dismiss callback.
        this.onDismiss.run();
    }

    @Override
    public final Boolean isSecondaryManeuverDestination() {
        // Identity check against the DESTINATION target; false when there is no secondary
        // maneuver.
        return this.secondaryManeuver != null && this.secondaryManeuver.target == com.google.android.libraries.navigation.internal.types.ManeuverTarget.DESTINATION;
    }

    @Override
    public final Boolean isCompact() {
        return this.compact;
    }

    @Override
    public final Boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final Boolean isSuppressed() {
        return this.suppressed;
    }

    @Override
    public final Boolean isRerouting() {
        return this.rerouting;
    }

    @Override
    public final String getContentDescription() {
        // Without primary text, only the step description is spoken. Otherwise the plain distance
        // text is spoken before the description.
        return !hasPrimaryText() ? this.step.description : new com.google.android.libraries.navigation.internal.format.SpokenTextBuilder(this.context).append(this.secondaryText).append(this.step.description).toString();
    }
}
