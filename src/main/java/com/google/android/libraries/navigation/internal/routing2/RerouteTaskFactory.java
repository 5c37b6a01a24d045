package com.google.android.libraries.navigation.internal.routing2;

import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Passes its providers to au without resolving them.
 */
public final class RerouteTaskFactory implements com.google.android.libraries.navigation.internal.aej.g {

    private final a_2<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider;
    private final a_2<com.google.android.libraries.navigation.internal.no.b> navigationStateProvider;
    private final a_2<com.google.android.libraries.navigation.internal.uj.b> locationProvider;

    private RerouteTaskFactory(a_2<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                       a_2<com.google.android.libraries.navigation.internal.no.b> navigationStateProvider,
                                       a_2<com.google.android.libraries.navigation.internal.uj.b> locationProvider) {
        this.eventBusProvider = eventBusProvider;
        this.navigationStateProvider = navigationStateProvider;
        this.locationProvider = locationProvider;
    }

    private au createRerouteTask() {
        // The providers themselves are handed over, not their a() values. navigationStateProvider
        // arrives as the taskRunner parameter.
        return newRerouteTask(
                this.eventBusProvider, this.navigationStateProvider,
                this.locationProvider);
    }

    public static RerouteTaskFactory create(a_2<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                                    a_2<com.google.android.libraries.navigation.internal.no.b> navigationStateProvider,
                                                    a_2<com.google.android.libraries.navigation.internal.uj.b> locationProvider) {
        return new RerouteTaskFactory(eventBusProvider, navigationStateProvider, locationProvider);
    }

    private static au newRerouteTask(a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus,
                                                      a_2<com.google.android.libraries.navigation.internal.no.b> taskRunner,
                                                      a_2<com.google.android.libraries.navigation.internal.uj.b> location) {
        return new au(eventBus, taskRunner, location);
    }

    /**
     * Builds a new au on every call.
     */
    @Override
    public Object a() {
        return createRerouteTask();
    }
}
