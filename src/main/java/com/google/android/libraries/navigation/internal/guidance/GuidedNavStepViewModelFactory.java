/*
 * Builds GuidedNavStepViewModel instances by combining per-call step arguments with shared
 * dependencies obtained from injected Providers. The constructor and create() throw a
 * NullPointerException naming the argument index when a required value is null. Each create()
 * calls get() on every Provider and passes the results, with the call's own arguments, by position
 * to the model's constructor.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;

import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.route.Step;

import java.util.concurrent.Callable;

public final class GuidedNavStepViewModelFactory {
    private final Provider<Context> contextProvider;
    private final Provider<com.google.android.libraries.navigation.internal.render.StepRenderer> rendererProvider;
    private final Provider<com.google.android.libraries.navigation.internal.format.TextFormatter> textFormatterProvider;
    private final Provider<com.google.android.libraries.navigation.internal.settings.NavigationSettings> settingsProvider;
    private final Provider<StepViewConfig> styleConfigProvider;
    private final Provider<com.google.android.libraries.navigation.internal.stepview.StepActionsProvider> stepActionsProvider;
    private final Provider<com.google.android.libraries.navigation.internal.stepview.StepIconProvider> iconProviderProvider;
    private final Provider<com.google.android.libraries.navigation.internal.stepview.EtaStyleProvider> etaProvider;
    private final Provider<com.google.android.libraries.navigation.internal.icons.IconResolver> iconResolverProvider;
    private final Provider<com.google.android.libraries.navigation.internal.icons.IconStyles> iconSetProvider;
    private final Provider<Boolean> trafficAwareProvider;
    private final Provider<com.google.android.libraries.navigation.internal.directions.DirectionsStepViewModelImplFactory> directionsStepFactoryProvider;
    private final Provider<com.google.android.libraries.navigation.internal.state.NavigationState> navigationStateProvider;
    private final Provider<com.google.android.libraries.navigation.internal.directions.DirectionsStepDependencies> stepFactoryProvider;

    public GuidedNavStepViewModelFactory(Provider<Context> contextProvider, Provider<com.google.android.libraries.navigation.internal.render.StepRenderer> rendererProvider, Provider<com.google.android.libraries.navigation.internal.format.TextFormatter> textFormatterProvider, Provider<com.google.android.libraries.navigation.internal.settings.NavigationSettings> settingsProvider, Provider<StepViewConfig> styleConfigProvider, Provider<com.google.android.libraries.navigation.internal.stepview.StepActionsProvider> stepActionsProvider, Provider<com.google.android.libraries.navigation.internal.stepview.StepIconProvider> iconProviderProvider, Provider<com.google.android.libraries.navigation.internal.stepview.EtaStyleProvider> etaProvider, Provider<com.google.android.libraries.navigation.internal.icons.IconResolver> iconResolverProvider, Provider<com.google.android.libraries.navigation.internal.icons.IconStyles> iconSetProvider, Provider<Boolean> trafficAwareProvider, Provider<com.google.android.libraries.navigation.internal.directions.DirectionsStepViewModelImplFactory> directionsStepFactoryProvider, Provider<com.google.android.libraries.navigation.internal.state.NavigationState> navigationStateProvider, Provider<com.google.android.libraries.navigation.internal.directions.DirectionsStepDependencies> stepFactoryProvider) {
        // Indices 1 to 14 follow the constructor parameter order and appear in the error message,
        // so a failure points at the null Provider.
        this.contextProvider = requireArgument(contextProvider, 1);
        this.rendererProvider = requireArgument(rendererProvider, 2);
        this.textFormatterProvider = requireArgument(textFormatterProvider, 3);
        this.settingsProvider = requireArgument(settingsProvider, 4);
        this.styleConfigProvider = requireArgument(styleConfigProvider, 5);
        this.stepActionsProvider = requireArgument(stepActionsProvider, 6);
        this.iconProviderProvider = requireArgument(iconProviderProvider, 7);
        this.etaProvider = requireArgument(etaProvider, 8);
        this.iconResolverProvider = requireArgument(iconResolverProvider, 9);
        this.iconSetProvider = requireArgument(iconSetProvider, 10);
        this.trafficAwareProvider = requireArgument(trafficAwareProvider, 11);
        this.directionsStepFactoryProvider = requireArgument(directionsStepFactoryProvider, 12);
        this.navigationStateProvider = requireArgument(navigationStateProvider, 13);
        this.stepFactoryProvider = requireArgument(stepFactoryProvider, 14);
    }

    /**
     * Arguments are passed by position and several change meaning on the way: isActive becomes
     * initiallyExpanded, lite becomes compact, background becomes suppressed, sidecar becomes
     * rerouting, and horizontalPadding becomes baseHeight.
     */
    public final GuidedNavStepViewModel create(Step step, com.google.android.libraries.navigation.internal.updates.GuidanceUpdate route, com.google.android.libraries.navigation.internal.stepview.StepAcknowledger acknowledger, boolean isActive, Callable<Boolean> availabilityCheck, boolean canShow, boolean sticky, com.google.android.libraries.navigation.internal.stepview.StepViewModel delegate, Runnable zoomToFutureTrafficDialogClickHandler, Runnable onDismiss, boolean lite, boolean background, boolean sidecar, int horizontalPadding) {
        // The directions-step factory and its dependencies (indices 12 and 14) and the delegate
        // are passed unchecked, and the model's constructor handles a null factory and a null
        // delegate. The traffic flag is unboxed only after its null check, and the primitive flags
        // need no check.
        return new GuidedNavStepViewModel(requireArgument(this.contextProvider.get(), 1), requireArgument(this.rendererProvider.get(), 2), requireArgument(this.textFormatterProvider.get(), 3), requireArgument(this.settingsProvider.get(), 4), requireArgument(this.styleConfigProvider.get(), 5), requireArgument(this.stepActionsProvider.get(), 6), requireArgument(this.iconProviderProvider.get(), 7), requireArgument(this.etaProvider.get(), 8), requireArgument(this.iconResolverProvider.get(), 9), requireArgument(this.iconSetProvider.get(), 10), requireArgument(this.trafficAwareProvider.get(), 11).booleanValue(), this.directionsStepFactoryProvider.get(), requireArgument(this.navigationStateProvider.get(), 13), this.stepFactoryProvider.get(), requireArgument(step, 15), requireArgument(route, 16), requireArgument(acknowledger, 17), isActive, requireArgument(availabilityCheck, 19), canShow, sticky, delegate, requireArgument(zoomToFutureTrafficDialogClickHandler, 23), requireArgument(onDismiss, 24), lite, background, sidecar, horizontalPadding);
    }

    /**
     * Returns the instance unchanged so checks can wrap arguments inline. A failure message
     * carries the argument index, and the StringBuilder capacity is only an initial size hint.
     */
    private static <T> T requireArgument(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return instance;
    }
}
