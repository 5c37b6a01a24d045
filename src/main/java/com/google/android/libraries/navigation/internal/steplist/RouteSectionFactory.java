/*
 * Builds RouteStepImpl instances by pairing per-call step data with shared dependencies drawn from
 * injected providers. The constructor null-checks the three providers once. Each createRouteStep
 * call then resolves the providers again and null-checks the required values before constructing
 * the step. A failed check throws NullPointerException carrying the index of the failing argument.
 */
package com.google.android.libraries.navigation.internal.steplist;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.db.RouteWaypoint;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.icons.IconResolver;
import com.google.android.libraries.navigation.internal.icons.StepIconSet;
import com.google.android.libraries.navigation.internal.lazyload.LazyRef;
import com.google.android.libraries.navigation.internal.positioning.LocationSource;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.state.NavigationState;

import java.util.List;

public final class RouteSectionFactory {

    private final Provider<NavigationState> navigationState;
    private final Provider<Resources> resources;
    private final Provider<LazyRef<LocationSource>> listProvider;

    /**
     * Indices 1 to 3 in the null-check messages follow this constructor's parameter order; the
     * listProvider field holds the location source provider.
     */
    public RouteSectionFactory(Provider<Resources> resourcesProvider, Provider<LazyRef<LocationSource>> locationSourceProvider,
                               Provider<NavigationState> navigationStateProvider) {
        Provider<Resources> checkedResources = requireArg(resourcesProvider, 1);
        Provider<LazyRef<LocationSource>> checkedLocationSource = requireArg(locationSourceProvider, 2);
        Provider<NavigationState> checkedNavigationState = requireArg(navigationStateProvider, 3);
        this.resources = checkedResources;
        this.listProvider = checkedLocationSource;
        this.navigationState = checkedNavigationState;
    }

    public final RouteStepImpl createRouteStep(NavStep step, RouteSegment2 travelMode, String stepId, String stepName, CharSequence titleText, CharSequence subtitleText, CharSequence detailText, DrawableSpec primaryIcon,
            DrawableSpec secondaryIcon, List<RouteWaypoint> steps, boolean isExpanded, Runnable callback, IconResolver iconResolver,
            StepIconSet stepIconSet, Integer index, boolean isDestination) {
        // Provider.get() runs on every call, so each step receives whatever instance the provider
        // supplies at that moment. The index numbers follow RouteStepImpl's constructor positions:
        // 3 is the step, 7 the title text, 10 and 11 the two icons, 12 the waypoint list and 17
        // the navigation state. All other arguments may be null.
        return new RouteStepImpl(
                requireArg(resources.get(), 1),
                requireArg(listProvider.get(), 2),
                requireArg(step, 3),
                travelMode,
                stepId,
                stepName,
                requireArg(titleText, 7),
                subtitleText,
                detailText,
                requireArg(primaryIcon, 10),
                requireArg(secondaryIcon, 11),
                requireArg(steps, 12),
                isExpanded,
                callback,
                iconResolver,
                stepIconSet,
                requireArg(navigationState.get(), 17),
                index,
                isDestination);
    }

    /**
     * Returns its argument unchanged, or throws NullPointerException whose message ends with the
     * given index; the 93 is only the builder's initial capacity and does not limit the message.
     */
    private static <T> T requireArg(T t, int i) {
        if (t == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(i);
            throw new NullPointerException(sb.toString());
        }
        return t;
    }
}
