/*
 * Builds StepWaypoints objects from step details, combining them with the application, settings, a
 * ValueFuture and navigation state drawn from injected providers. The constructor rejects null
 * providers up front. create resolves each provider on every call and null-checks the four
 * resolved values plus the step details. A failed check throws NullPointerException naming the
 * index of the failing argument.
 */
package com.google.android.libraries.navigation.internal.steplist;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.db.RouteWaypoint;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.settings.SettingsProvider;
import com.google.android.libraries.navigation.internal.state.NavigationState;
import com.google.android.libraries.navigation.internal.steps.StepDetails;
import com.google.android.libraries.navigation.internal.visualelement.ElementSpec;

public final class RouteStepFactory {

    private final Provider<Application> application;
    private final Provider<SettingsProvider> modelFactory;
    private final Provider<ValueFuture<Object>> eventBus;
    private final Provider<NavigationState> stateProvider;

    /**
     * Message indices 1 to 4 follow this parameter order; modelFactory and eventBus store the
     * settings and ValueFuture providers.
     */
    public RouteStepFactory(Provider<Application> applicationProvider, Provider<SettingsProvider> settingsProvider,
                            Provider<ValueFuture<Object>> eventBusProvider,
                            Provider<NavigationState> navigationStateProvider) {
        Provider<Application> checkedApplication = requireArg(applicationProvider, 1);
        Provider<SettingsProvider> checkedSettings = requireArg(settingsProvider, 2);
        Provider<ValueFuture<Object>> checkedEventBus = requireArg(eventBusProvider, 3);
        Provider<NavigationState> checkedNavigationState = requireArg(navigationStateProvider, 4);
        this.application = checkedApplication;
        this.modelFactory = checkedSettings;
        this.eventBus = checkedEventBus;
        this.stateProvider = checkedNavigationState;
    }

    /**
     * Indices 1 to 5 match the StepWaypoints constructor positions. selected, index, title and
     * callbackFactory pass through unchecked, so title and callbackFactory may be null.
     */
    public final StepWaypoints create(StepDetails text, boolean selected, int index, ElementSpec title, ManeuverType.ItemListener<RouteWaypoint> callbackFactory) {
        return new StepWaypoints(
                requireArg(application.get(), 1),
                requireArg(modelFactory.get(), 2),
                requireArg(eventBus.get(), 3),
                requireArg(stateProvider.get(), 4),
                requireArg(text, 5),
                selected,
                index,
                title,
                callbackFactory);
    }

    /**
     * Returns non-null input unchanged; otherwise throws NullPointerException with the index
     * appended to a fixed message.
     */
    private static <T> T requireArg(T t, int i) {
        if (t != null) {
            return t;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(i);
        throw new NullPointerException(sb.toString());
    }
}
