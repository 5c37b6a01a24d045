/*
 * Dagger factory that builds a new au from three providers each time get() is called. The
 * constructor is private, so create() is the way in; it only stores the providers. get() goes
 * through createRerouteTask and newRerouteTask to the au constructor, and nothing is cached
 * between calls.
 */
package com.google.android.libraries.navigation.internal.routing2;

import javax.inject.Provider;

public final class RerouteTaskFactory implements dagger.internal.Factory {

    private final Provider<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider;
    private final Provider<com.google.android.libraries.navigation.internal.no.b> navigationStateProvider;
    private final Provider<com.google.android.libraries.navigation.internal.uj.b> locationProvider;

    private RerouteTaskFactory(Provider<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                       Provider<com.google.android.libraries.navigation.internal.no.b> navigationStateProvider,
                                       Provider<com.google.android.libraries.navigation.internal.uj.b> locationProvider) {
        this.eventBusProvider = eventBusProvider;
        this.navigationStateProvider = navigationStateProvider;
        this.locationProvider = locationProvider;
    }

    private au createRerouteTask() {
        // The providers themselves are handed over, not their get() values. navigationStateProvider
        // arrives as the taskRunner parameter.
        return newRerouteTask(
                this.eventBusProvider, this.navigationStateProvider,
                this.locationProvider);
    }

    /**
     * Nothing is resolved or checked here; null providers are stored as given and only matter once
     * au uses them.
     */
    public static RerouteTaskFactory create(Provider<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                                    Provider<com.google.android.libraries.navigation.internal.no.b> navigationStateProvider,
                                                    Provider<com.google.android.libraries.navigation.internal.uj.b> locationProvider) {
        return new RerouteTaskFactory(eventBusProvider, navigationStateProvider, locationProvider);
    }

    /**
     * The three arguments reach au's constructor in the order they arrive, with no wrapping.
     */
    private static au newRerouteTask(Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus,
                                                      Provider<com.google.android.libraries.navigation.internal.no.b> taskRunner,
                                                      Provider<com.google.android.libraries.navigation.internal.uj.b> location) {
        return new au(eventBus, taskRunner, location);
    }

    /**
     * Returns Object to match the raw Factory interface; since no instance is kept, every call
     * yields a separate au.
     */
    @Override
    public Object get() {
        return createRerouteTask();
    }
}
