/*
 * Drives a swipeable header that shows one view model per navigation step and keeps it in sync
 * with route updates. Each setRoute call stores the route, derives the current segment and step,
 * and refreshes the title. It then either refreshes the first item in place or rebuilds the item
 * list from the current step onward. Finally it pushes legs, visibility and mode to the step
 * renderer and reselects the item for the route's selected step. Taps, page changes and swipes
 * come back through the listener methods and are forwarded to the StepController. The banner
 * toggle animates views through HeaderSlideInListener and HeaderSlideOutListener, which write the
 * public slidingIn, slidingOut and headerVisible flags that this class reads to refuse overlapping
 * animations.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.base.views.viewpager.PageChangeSource;
import com.google.android.apps.gmm.base.views.viewpager.PageSelectionListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.accessibility.AccessibilityUtil;
import com.google.android.libraries.navigation.internal.analytics.EventSink;
import com.google.android.libraries.navigation.internal.api.GuidanceViewApi;
import com.google.android.libraries.navigation.internal.api.RendererApi;
import com.google.android.libraries.navigation.internal.api.StepRendererApi;
import com.google.android.libraries.navigation.internal.checks.Checks;
import com.google.android.libraries.navigation.internal.collect.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.concurrent.FutureCallback;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.config.GuidanceConfig;
import com.google.android.libraries.navigation.internal.confighelper.ConfigHelper;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.ScreenUtil;
import com.google.android.libraries.navigation.internal.curvular.UiUpdater;
import com.google.android.libraries.navigation.internal.curvular.ViewHelper;
import com.google.android.libraries.navigation.internal.delegates.GuidedNavDelegate;
import com.google.android.libraries.navigation.internal.delegates.HeaderListener;
import com.google.android.libraries.navigation.internal.delegates.StepAcknowledger;
import com.google.android.libraries.navigation.internal.display.DisplayMode;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.experiments.ExperimentFlags;
import com.google.android.libraries.navigation.internal.factory.Factory2;
import com.google.android.libraries.navigation.internal.flags.FlagChecker;
import com.google.android.libraries.navigation.internal.header.NavHeaderDelegate;
import com.google.android.libraries.navigation.internal.headerconfig.HeaderConfig;
import com.google.android.libraries.navigation.internal.headerprovider.HeaderProvider;
import com.google.android.libraries.navigation.internal.headerstate.HeaderState;
import com.google.android.libraries.navigation.internal.holders.ListenerHolder;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.interactions.InteractionEvent;
import com.google.android.libraries.navigation.internal.interactions.VisualElementUtil;
import com.google.android.libraries.navigation.internal.listeners.ListenerSet;
import com.google.android.libraries.navigation.internal.loading.DataLoader;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.stepcue.NavMessageHelper;
import com.google.android.libraries.navigation.internal.navsession.NavSession;
import com.google.android.libraries.navigation.internal.proto.TileKey;
import com.google.android.libraries.navigation.internal.renderer.GuidanceEngine;
import com.google.android.libraries.navigation.internal.renderer.GuidanceOptions;
import com.google.android.libraries.navigation.internal.renderer.GuidanceView;
import com.google.android.libraries.navigation.internal.renderer.RendererBridge;
import com.google.android.libraries.navigation.internal.renderer.SpeechAnnouncer;
import com.google.android.libraries.navigation.internal.renderer.StepDataSource;
import com.google.android.libraries.navigation.internal.renderer.StepRenderer;
import com.google.android.libraries.navigation.internal.resources.Strings;
import com.google.android.libraries.navigation.internal.resources.ViewIds;
import com.google.android.libraries.navigation.internal.route.Route;
import com.google.android.libraries.navigation.internal.routes.RouteSource;
import com.google.android.libraries.navigation.internal.segments.RouteSegment2;
import com.google.android.libraries.navigation.internal.session.RouteSession;
import com.google.android.libraries.navigation.internal.settings.SettingsProvider;
import com.google.android.libraries.navigation.internal.voice.SpeechQueue;
import com.google.android.libraries.navigation.internal.speech.SpeechTrigger;
import com.google.android.libraries.navigation.internal.voice.VoiceController;
import com.google.android.libraries.navigation.internal.state.NavigationState;
import com.google.android.libraries.navigation.internal.stepcontrol.StepController;
import com.google.android.libraries.navigation.internal.stepcontrol.UiEvents;
import com.google.android.libraries.navigation.internal.stepmode.StepMode;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.ui.UiMessage;
import com.google.android.libraries.navigation.internal.visibility.VisibilityEvent;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Acts as its own pager and swipe listener: getPageListener and getSwipeListener both return this
 * instance.
 */
public class GuidedStepHeader implements PageSelectionListener, SwipeableHeaderView.SwipeListener, NavHeaderDelegate, StepAcknowledger, HeaderListener {
    public static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/ja/e");
    public boolean pinned;
    public boolean locked;
    /**
     * Set by HeaderSlideInListener while the slide-in runs (and slidingOut by
     * HeaderSlideOutListener while the slide-out runs); toggleBanner starts no new animation while
     * either is true.
     */
    public boolean slidingIn;
    public boolean slidingOut;
    private final UiEvents uiEvents;
    private final StepController stepController;
    private final Context context;
    private final EventSink eventSink;
    private final Executor executor;
    private final StubTurnInstructions turnInstructions;
    private final GuidedNavStepViewModelFactory itemFactory;

    private final Provider<VoiceController> navigatorProvider;

    private final GuidanceOptions guidanceOptions;

    private final NavigationState navConfig;
    private final HeaderProvider headerProvider;

    private final DataLoader dataLoader;

    private final FlagChecker flagChecker;

    private final EventBus2 eventBus;

    /**
     * True when no GuidanceConfig is given or the config skips layout; while true, tapping the
     * current step never toggles the banner.
     */
    private final boolean skipLayout;

    /**
     * Read once from the guided map config at construction; toggleBanner and collapseIfHeaderShown
     * do nothing animated when it is false.
     */
    private final boolean animationsEnabled;

    /**
     * First gate of isRendererEnabled; the constructor assigns false before the first
     * isRendererEnabled call, so that method returns false for this instance.
     */
    private final boolean experimentEnabled;
    private final DisplayMode displayMode;
    private RouteSegment2 routeState;
    private NavStep currentStep;
    private GuidedNavStepViewModel selectedItem;
    /**
     * Becomes true when a slide-in starts and false only when a slide-out ends, so it stays true
     * for the whole slide-out.
     */
    public boolean headerVisible;
    /**
     * Passed to every item built by rebuildItems; setExpanded rebuilds the list when it changes.
     */
    private boolean expanded;
    private GuidanceView guidanceView;

    public final UiUpdater uiUpdater;

    private final ListenerSet listenerSet;

    public final StepRenderer stepRenderer;

    public final RendererBridge rendererBridge;
    /**
     * Latest valid route given to setRoute; null until the first one arrives, which is why several
     * getters check it before use.
     */
    private Route navState;

    /**
     * Handed unchanged to every item the factory creates.
     */
    private final Callable<Boolean> visibilityCheck;
    /**
     * Resolved message string while the session carries a navigation message, otherwise null.
     */
    private String title;
    /**
     * One item per step from the current step to the end of the current segment's route.
     */
    public List<GuidedNavStepViewModel> items;
    /**
     * Like pendingPosition, this is read only when items are built, so a new value reaches the
     * items at the next rebuildItems call.
     */
    private Runnable pendingAction;
    private int pendingPosition;
    /**
     * What getItems exposes: either the same list as items or, when the route limits steps, a
     * subList view of its first six entries.
     */
    private List<GuidedNavStepViewModel> visibleItems;

    /**
     * Forwards only the UI collaborators and passes null for the engine, data sources, header
     * config factory, turn-instruction handler, header provider, flag checker, data loader and all
     * configs. As a result skipLayout is true, turnInstructions is null and the renderer path
     * stays off.
     */
    public GuidedStepHeader(UiEvents uiEvents, StepController stepController, Context context, EventSink eventLogger, GuidanceEngine guidanceEngine, StepDataSource stepDataSource, RouteSource routeSource, SpeechQueue speechQueue, GuidedNavStepViewModelFactory itemFactory, Factory2<HeaderConfig> headerConfigFactory, NavigationState navigationState, EventBus2 eventBus, Provider<VoiceController> navigatorProvider, Executor executor, StubTurnInstructions externalHandler, ListenerHolder listenerHolder, HeaderProvider headerProvider, FlagChecker flagChecker, DataLoader dataLoader, ConfigHelper configHelper, ExperimentFlags experimentFlags, GuidanceConfig guidanceConfig, GuidanceOptions guidanceOptions, UiUpdater uiUpdater) {
        this(uiEvents, stepController, context, eventLogger, null, null, null, speechQueue, itemFactory, null, navigationState, eventBus, navigatorProvider, executor, null, listenerHolder, null, null, null, null, null, null, null, uiUpdater, DisplayMode.DEFAULT);
    }

    /**
     * Assigns every field that isRendererEnabled reads before its first call, then builds the
     * optional renderer bridge and the always-present step renderer.
     */
    private GuidedStepHeader(UiEvents uiEvents, StepController stepController, Context context, EventSink eventLogger, GuidanceEngine guidanceEngine, StepDataSource stepDataSource, RouteSource routeSource, SpeechQueue speechQueue, GuidedNavStepViewModelFactory itemFactory, Factory2<HeaderConfig> headerConfigFactory, NavigationState navigationState, EventBus2 eventBus, Provider<VoiceController> navigatorProvider, Executor executor, StubTurnInstructions externalHandler, ListenerHolder listenerHolder, HeaderProvider headerProvider, FlagChecker flagChecker, DataLoader dataLoader, ConfigHelper configHelper, ExperimentFlags experimentFlags, GuidanceConfig guidanceConfig, GuidanceOptions guidanceOptions, UiUpdater uiUpdater, DisplayMode displayMode) {
        this.listenerSet = new ListenerSet();
        this.headerVisible = false;
        this.visibilityCheck = new NavBooleanCallable(this);
        this.items = ImmutableLists.of();
        this.visibleItems = this.items;
        this.slidingIn = false;
        this.slidingOut = false;
        this.uiEvents = uiEvents;
        this.stepController = stepController;
        this.context = context;
        this.eventSink = eventLogger;
        this.itemFactory = itemFactory;
        this.navigatorProvider = navigatorProvider;
        this.executor = executor;
        this.turnInstructions = externalHandler;
        this.guidanceOptions = guidanceOptions;
        this.headerProvider = headerProvider;
        this.flagChecker = flagChecker;
        this.dataLoader = dataLoader;
        this.navConfig = navigationState;
        this.uiUpdater = uiUpdater;
        this.eventBus = eventBus;
        this.displayMode = displayMode;
        boolean smallScreen = true;
        this.skipLayout = guidanceConfig == null || guidanceConfig.skipsLayout();
        // Screens whose smallest width is above 360dp count as large: 361 gives smallScreen false,
        // while 360 or less leaves it true, matching isSmallScreen.
        if (context.getResources().getConfiguration().smallestScreenWidthDp > 360) {
            smallScreen = false;
        }
        this.animationsEnabled = navigationState.getGuidedMapConfig().animateHeader;
        if (listenerHolder != null) {
            SettingsProvider.Settings settings = listenerHolder.settings;
        }
        this.experimentEnabled = false;
        if (isRendererEnabled() && guidanceOptions != null) {
            throw new NoSuchMethodError();
        }
        this.guidanceView = null;
        // Null whenever the renderer is off, so getRenderer can return null.
        this.rendererBridge = isRendererEnabled().booleanValue() ? new RendererBridge(context, uiUpdater, eventBus, headerConfigFactory, true, smallScreen) : null;
        // Takes the session of the route source's current route, or null when no route source is
        // supplied.
        RouteSession routeSession = routeSource != null ? routeSource.current().session() : null;
        SpeechAnnouncer speechAnnouncer = speechQueue != null ? new SpeechAnnouncer(context, uiUpdater, speechQueue) : null;
        // navState has not been set yet at this point, so both the travel mode and the step mode
        // handed to StepRenderer are null, as is guidanceView.
        Route route = this.navState;
        Route route2 = this.navState;
        this.stepRenderer = new StepRenderer(this.guidanceView, guidanceEngine, stepDataSource, routeSession, speechAnnouncer, route == null ? null : route.getTravelMode(), route2 == null ? null : route2.modeState.mode, experimentFlags, navigationState, uiUpdater, isRendererEnabled());
        // Registers the renderer on this header's listener set.
        this.stepRenderer.attach(this.listenerSet, context);
    }

    @Override
    public final Boolean isStepListEnabled() {
        return false;
    }

    @Override
    public final Boolean isStepListShown() {
        Route route = this.navState;
        return route != null && Boolean.valueOf(false) && this.navState.isStepListOpen();
    }

    public final Boolean canShowStepList() {
        Route route = this.navState;
        return route != null && Boolean.valueOf(false) && !isStepListShown().booleanValue();
    }

    /**
     * Updates all derived state from a new route; see the overview for the order. Invalid routes
     * are dropped without touching any state.
     */
    public final void setRoute(Route route) {
        Checks.checkNotNull(route);
        if (!route.isValid()) {
            return;
        }
        // The previous route is kept to detect arrival, a change of limitSteps and a change of
        // compactMode.
        Route prevState = this.navState;
        this.navState = route;
        this.routeState = route.session.progress.currentSegment();
        this.currentStep = this.routeState.currentStep;
        refreshTitle();
        // Arrival is announced only on the transition into arrived (including a first route that
        // has already arrived) and only when the renderer has an engine; later arrived updates do
        // not announce again.
        if ((prevState == null || !prevState.arrived) && route.arrived && this.stepRenderer.engine != null) {
            GuidanceEngine.notifyArrived();
        }
        // Fast path: when limitSteps is unchanged and the first visible item is still the current
        // step, only that item is refreshed. For example, moving from step 3 to step 4 makes
        // visibleItems[0].step differ from currentStep, so the list is rebuilt instead.
        if (prevState != null && !isStepChanged(prevState, route) && isFirstStepCurrent()) {
            updateFirstItem();
            if (isModeChanged(prevState, route)) {
                updateItemsMode();
            }
        } else {
            rebuildItems();
        }
        this.stepRenderer.setLegs(route.session.progress.currentSegment().route.legs);
        // The renderer is shown only when the route allows it and is not in compact mode.
        this.stepRenderer.setRendererVisible(route.rendererAllowed && !route.compactMode);
        this.stepRenderer.setStepMode(route.modeState.mode);
        // Must run after the items are settled, because rebuildItems clears selectedItem.
        selectCurrentItem();
        hideHeaderIfShown();
    }

    /**
     * Requires setRoute to have run first, because navState is read without a null check.
     */
    @Override
    public final Boolean isTitleVisible() {
        return Boolean.valueOf(this.title != null && !this.navState.isStepListOpen());
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    /**
     * Sets the title from the string resource of the session's navigation message and, when one is
     * present, collapses a shown banner; otherwise clears the title.
     */
    private final void refreshTitle() {
        NavSession session = this.navState.session;
        if (NavMessageHelper.hasMessage(session)) {
            int messageId = NavMessageHelper.getMessageId(session);
            this.title = this.context.getString(messageId);
            collapseIfHeaderShown();
            return;
        }
        this.title = null;
    }

    private final void collapseIfHeaderShown() {
        // Acts only while the header is shown with animations on; toggleBanner then picks the
        // direction from the banner icon's visibility.
        if (this.animationsEnabled && isTitleVisible() != null && this.headerVisible) {
            toggleBanner();
        }
    }

    @Override
    public final List<? extends GuidedNavDelegate> getItems() {
        return this.visibleItems;
    }

    /**
     * Compares steps by reference, so a new step object for the same maneuver counts as a
     * different step and triggers a rebuild.
     */
    private final boolean isFirstStepCurrent() {
        return !this.visibleItems.isEmpty() && this.visibleItems.get(0).step == this.currentStep;
    }

    /**
     * Keeps navState and routeState. Because visibleItems becomes empty, the next setRoute fails
     * isFirstStepCurrent and rebuilds the whole list.
     */
    public final void reset() {
        this.visibleItems = ImmutableLists.of();
        this.items = ImmutableLists.of();
        this.selectedItem = null;
        this.currentStep = null;
    }

    /**
     * Builds one item per step starting at the current step's index; a null current step starts at
     * 0. With index 2 and 10 steps this gives 8 items, and with limitSteps the view shows min(8,
     * 6) = 6. Does nothing before the first route.
     */
    public final void rebuildItems() {
        if (this.navState == null) {
            return;
        }
        List<GuidedNavStepViewModel> newItems = new ArrayList<>();
        NavStep navStep = this.currentStep;
        // The step's index is used directly as the start position in the loaded step list; when it
        // is at or beyond the list size, no items are built.
        int firstIndex = navStep == null ? 0 : navStep.index;
        List<NavStep> fullSteps = loadSteps();
        List<GuidedNavStepViewModel> list = this.visibleItems;
        // Captured before the lists are replaced; the old first item is passed to the factory only
        // for the new first item, and only when a current step exists.
        GuidedNavDelegate prevFirstItem = list != null && this.currentStep != null && !list.isEmpty() ? this.visibleItems.get(0) : null;
        for (int i = firstIndex; i < fullSteps.size(); i++) {
            NavStep step = fullSteps.get(i);
            StepSelectionRunnable stepSelectionRunnable = new StepSelectionRunnable(this, step);
            GuidedNavStepViewModelFactory guidedNavStepViewModelFactory = this.itemFactory;
            Route route = this.navState;
            boolean compactMode = route.compactMode;
            Callable<Boolean> callable = this.visibilityCheck;
            boolean rendererEnabled = isRendererEnabled();
            boolean titleSet = !TextUtils.isEmpty(this.title);
            GuidedNavDelegate previousItem = i == firstIndex ? prevFirstItem : null;
            newItems.add(guidedNavStepViewModelFactory.create(step, route, this, compactMode, callable, rendererEnabled, titleSet, previousItem, stepSelectionRunnable, this.pendingAction, false, this.expanded, false, this.pendingPosition));
        }
        this.items = newItems;
        // While steps are limited only the first six are shown.
        if (this.navState.limitSteps) {
            this.visibleItems = this.items.subList(0, Math.min(this.items.size(), 6));
        } else {
            this.visibleItems = this.items;
        }
        // The old selection may point into the replaced list. setRoute reselects afterwards, but
        // after setExpanded getSelectedItem returns null until the next setRoute.
        this.selectedItem = null;
    }

    /**
     * Copies the steps of the current segment's route into an immutable list.
     */
    private final ImmutableLists<NavStep> loadSteps() {
        ImmutableListBuilder<NavStep> builder = ImmutableLists.builder();
        builder.addAll(this.routeState.route.steps);
        return builder.build();
    }

    /**
     * Refreshes only the first visible item with the latest route; the remaining items keep the
     * data they were built with.
     */
    private final void updateFirstItem() {
        if (!this.visibleItems.isEmpty()) {
            GuidedNavStepViewModel firstItem = this.visibleItems.get(0);
            firstItem.update(this.navState);
        }
    }

    private final void updateItemsMode() {
        for (GuidedNavDelegate item : this.visibleItems) {
            item.setCompactMode(this.navState.compactMode);
        }
    }

    @Override
    public final GuidedNavDelegate getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * Searches only the visible items by step reference. When the selected step is not among them,
     * for example beyond the six-step limit, selectedItem is left unchanged.
     */
    private final void selectCurrentItem() {
        Route available = this.navState;
        if (available == null) {
            return;
        }
        NavStep selectedStep = available.selectedStep;
        GuidedNavStepViewModel guidedNavStepViewModel = this.selectedItem;
        if (guidedNavStepViewModel != null && guidedNavStepViewModel.step == selectedStep) {
            return;
        }
        for (GuidedNavStepViewModel item : this.visibleItems) {
            if (item.step == selectedStep) {
                this.selectedItem = item;
                break;
            }
        }
    }

    /**
     * Hides the banner header view when the header is shown and not sliding out. It does nothing
     * when no root view or banner header view is found.
     */
    private final void hideHeaderIfShown() {
        if (ViewHelper.getView(this) == null) {
            return;
        }
        if (this.headerVisible && !this.slidingOut) {
            View bannerHeader = ViewHelper.getView(this).findViewById(ViewIds.bannerHeader);
            if (bannerHeader == null) {
                return;
            }
            bannerHeader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ignored while UI events are inactive. Without a turn-instruction handler,
     * usesTurnInstructions is false, so the tap goes to handleStepClick.
     */
    @Override
    public final void onStepClicked(NavStep step) {
        if (!this.uiEvents.isActive()) {
            return;
        }
        if (usesTurnInstructions().booleanValue()) {
            handleStepSelected(step);
        } else {
            handleStepClick(step);
        }
    }

    /**
     * Checked in order: closing the step list in car mode, toggling the banner for a tap on the
     * current step, returning to the current step in inspect mode (other steps are ignored there),
     * and otherwise selecting the tapped step.
     */
    private final void handleStepClick(NavStep step) {
        if (isCarMode().booleanValue() && isStepListShown().booleanValue()) {
            hideStepList();
        } else if (this.animationsEnabled && step == this.currentStep && !this.skipLayout) {
            toggleBanner();
        } else if (this.navState.modeState.mode == StepMode.INSPECT_STEP) {
            if (step == this.currentStep) {
                this.stepController.returnToCurrentStep();
            }
        } else {
            selectStep(step);
        }
    }

    private final void handleStepSelected(NavStep step) {
        if (this.turnInstructions != null) {
            throw new NoSuchMethodError();
        }
        if (this.animationsEnabled && !this.skipLayout && this.headerVisible) {
            toggleBanner();
        }
        selectStep(step);
    }

    /**
     * After the selection, a tap on the current step also speaks the current segment's formatted
     * guidance with the pull-guidance trigger, but only when accessibility is off.
     */
    private final void selectStep(NavStep step) {
        this.stepController.selectStep(step);
        if (!AccessibilityUtil.isEnabled(this.context) && step == this.currentStep) {
            UiMessage uiMessage = this.navigatorProvider.get().getFormatter().format(this.routeState, null);
            this.navigatorProvider.get().speak(uiMessage, SpeechTrigger.PULL_GUIDANCE, null);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    /**
     * Positions at or beyond the visible list size are ignored. Each selection is announced on the
     * root view and logged by its source.
     */
    @Override
    public final void onPageSelected(int position, int source) {
        if (this.uiEvents.isActive() && this.visibleItems.size() > position) {
            NavStep step = this.visibleItems.get(position).step;
            View rootView = ViewHelper.getView(this);
            if (rootView != null) {
                DisplayMode.announce(rootView, this.visibleItems.get(position).getAnnouncement());
            }
            if (source == PageChangeSource.SWIPE) {
                this.eventSink.log(new InteractionEvent(TileKey.SWIPE), VisualElementUtil.of(VisualElementTags.SWIPE_STEP));
            } else if (source == PageChangeSource.NEXT) {
                this.eventSink.log(VisualElementUtil.of(VisualElementTags.NEXT_STEP));
            } else if (source == PageChangeSource.PREVIOUS) {
                this.eventSink.log(VisualElementUtil.of(VisualElementTags.PREVIOUS_STEP));
            }
            // Pages moved by code are not forwarded, so a programmatic page change does not select
            // a step again.
            if (source != PageChangeSource.PROGRAMMATIC) {
                this.stepController.selectStep(step);
            }
            // Announces that more steps exist when the list is truncated and the last visible page
            // is reached: with 10 items and 6 visible, position 5 satisfies 5 >= 5.
            if (this.visibleItems.size() < this.items.size() && position >= this.visibleItems.size() - 1) {
                this.uiEvents.announce(Strings.moreStepsAvailable);
            }
        }
    }

    /**
     * A scroll maps to SWIPE and anything else to PROGRAMMATIC, which skips step selection.
     */
    @Override
    public final void onPageSelected(int position, boolean fromScroll) {
        onPageSelected(position, fromScroll ? PageChangeSource.SWIPE : PageChangeSource.PROGRAMMATIC);
    }

    @Override
    public final void onHeaderSwipedUp() {
        if (Boolean.valueOf(false)) {
            hideStepList();
        }
    }

    @Override
    public final void onHeaderSwipedDown() {
        if (Boolean.valueOf(false)) {
            if (this.turnInstructions != null) {
                throw new NoSuchMethodError();
            }
            showStepList();
        }
    }

    private static boolean isModeChanged(Route prevState, Route newState) {
        return prevState == null || newState.compactMode != prevState.compactMode;
    }

    /**
     * Reports a change only for the first route or a changed limitSteps; step advancement is
     * caught separately by isFirstStepCurrent.
     */
    private static boolean isStepChanged(Route prevState, Route newState) {
        return prevState == null || newState.limitSteps != prevState.limitSteps;
    }

    /**
     * Takes effect for items built by the next rebuildItems; existing items keep the action they
     * were given.
     */
    public final void setPendingAction(Runnable action) {
        this.pendingAction = Checks.checkNotNull(action);
    }

    @Override
    public final Boolean isCompactMode() {
        Route available = this.navState;
        if (available == null) {
            return false;
        }
        return Boolean.valueOf(available.compactMode);
    }

    @Override
    public final GuidanceViewApi getGuidanceView() {
        if (this.guidanceView == null) {
            if (isRendererEnabled() && this.guidanceOptions != null) {
                throw new NoSuchMethodError();
            }
            this.guidanceView = null;
        }
        return this.guidanceView;
    }

    /**
     * Needs the experiment, a flag checker, flags not disabled and a data loader. Narrow screens
     * and non-driving routes then return true. Otherwise the loaded value decides: a finished load
     * returning true gives false. A pending load returns false for now and registers a callback.
     */
    @Override
    public final Boolean isRendererEnabled() {
        if (this.experimentEnabled && this.flagChecker != null && !FlagChecker.isDisabled() && this.dataLoader != null) {
            if (!ScreenUtil.isWideScreen(this.context)) {
                return true;
            }
            if (this.navState != null && !TravelMode.DRIVE.equals(this.navState.getTravelMode())) {
                return true;
            }
            ListenableFuture<Boolean> future = this.dataLoader.load();
            if (future.isDone()) {
                return !((Boolean) Futures.getDone(future)).booleanValue();
            }
            // Refresh the view once the pending load completes.
            Futures.addCallback(future, new FutureCallback<Boolean>() {
                @Override
                public final void onSuccess(Boolean result) {
                    refresh();
                }

                @Override
                public final void onFailure(Throwable th) {
                }

                private final void refresh() {
                    UiUpdater uiUpdater = GuidedStepHeader.this.uiUpdater;
                    ViewHelper.notifyChanged(GuidedStepHeader.this);
                }
            }, this.executor);
            return false;
        }
        return false;
    }

    /**
     * Null unless the renderer is on and a header provider is present.
     */
    @Override
    public final HeaderState getHeaderState() {
        if (isRendererEnabled().booleanValue() && this.headerProvider != null) {
            return this.headerProvider.get();
        }
        return null;
    }

    @Override
    public final Boolean usesTurnInstructions() {
        if (this.turnInstructions != null) {
            throw new NoSuchMethodError();
        }
        return false;
    }

    @Override
    public final Boolean isSmallScreen() {
        // Uses the same 360dp threshold as the constructor, so 360 counts as small and 361 does
        // not.
        return Boolean.valueOf(this.context.getResources().getConfiguration().smallestScreenWidthDp <= 360);
    }

    /**
     * Rebuilds only on an actual change, which also clears selectedItem.
     */
    @Override
    public final void setExpanded(boolean enabled) {
        if (this.expanded != enabled) {
            this.expanded = enabled;
            rebuildItems();
        }
    }

    /**
     * Always reports HANDLED, even when no animation starts because animations are off, the view
     * is missing or a slide is already running.
     */
    @Override
    public final ManeuverType.ClickEvent toggleBanner() {
        if (!this.animationsEnabled) {
            return ManeuverType.ClickEvent.HANDLED;
        }
        View bannerView = ViewHelper.getView(this);
        if (bannerView != null && !this.slidingIn && !this.slidingOut) {
            View bannerIcon = bannerView.findViewById(ViewIds.bannerIcon);
            View bannerHeader = bannerView.findViewById(ViewIds.bannerHeader);
            // An invisible icon is moved up one full height and then slid down while fading in.
            // For a 48px icon, translationY starts at -48 and moves by +48 to end at 0.
            if (bannerIcon.getVisibility() == View.INVISIBLE) {
                bannerIcon.setTranslationY(-bannerIcon.getHeight());
                // The slide-in listener shows the icon when the animation starts and hides the
                // header when it ends.
                bannerIcon.animate().alpha(1.0f).translationYBy(bannerIcon.getHeight()).setListener(new HeaderSlideInListener(this, bannerIcon, bannerHeader)).start();
            } else {
                // The arguments are swapped here: the header is shown at start and the icon is
                // hidden at the end of the slide-out.
                bannerIcon.animate().alpha(0.0f).translationYBy(-bannerIcon.getHeight()).setListener(new HeaderSlideOutListener(this, bannerHeader, bannerIcon)).start();
            }
            return ManeuverType.ClickEvent.HANDLED;
        }
        return ManeuverType.ClickEvent.HANDLED;
    }

    @Override
    public final Boolean isHeaderLocked() {
        return false;
    }

    /**
     * Stored for the next rebuildItems; current items are not updated.
     */
    @Override
    public final void setPendingPosition(int position) {
        this.pendingPosition = position;
    }

    @Override
    public final ManeuverType.ClickEvent hideStepList() {
        if (Boolean.valueOf(false) && this.navState.isStepListOpen()) {
            this.stepController.closeStepList();
            this.eventBus.post(new VisibilityEvent(false));
        }
        return ManeuverType.ClickEvent.HANDLED;
    }

    private final ManeuverType.ClickEvent showStepList() {
        if (canShowStepList().booleanValue()) {
            this.stepController.openStepList();
            this.stepController.onStepListOpened();
            this.eventBus.post(new VisibilityEvent(true));
        }
        return ManeuverType.ClickEvent.HANDLED;
    }

    @Override
    public final Boolean isEngineActive() {
        if (this.stepRenderer.engine != null) {
            throw new NoSuchMethodError();
        }
        return false;
    }

    @Override
    public final ManeuverType.ClickEvent onEngineClicked() {
        if (this.stepRenderer.engine != null) {
            throw new NoSuchMethodError();
        }
        return ManeuverType.ClickEvent.HANDLED;
    }

    @Override
    public final Boolean isCarMode() {
        Boolean carMode = false;
        carMode.booleanValue();
        return carMode;
    }

    @Override
    public final RendererApi getRenderer() {
        return this.rendererBridge;
    }

    @Override
    public final StepRendererApi getStepRenderer() {
        return this.stepRenderer;
    }

    @Override
    public final PageSelectionListener getPageListener() {
        return this;
    }

    @Override
    public final SwipeableHeaderView.SwipeListener getSwipeListener() {
        return this;
    }
}
