/*
 * Dagger factory that wires RouteRequester from eleven providers. create() stores them, and get()
 * calls createRouteRequester, which resolves nine providers and wraps the two location ones
 * lazily. newRouteRequester then passes everything to the RouteRequester constructor in the same
 * order. Because each get() asks the providers again, whether two requesters share a dependency is
 * decided by how each provider is bound.
 */
package com.google.android.libraries.navigation.internal.routing2;

import javax.inject.Provider;

/**
 * Holds providers rather than instances. Each call to get() resolves every provider again and builds
 * a new RouteRequester.
 */
public final class RouteRequesterFactory implements dagger.internal.Factory {

    /**
     * Its value must be non-null: RouteRequester checks it and derives three loggers from it.
     */
    private final Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> clearcutProvider;
    private final Provider<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider;
    /**
     * Both location providers share the type kv.b, so only their position tells them apart;
     * swapping them swaps primary and fallback in the list requestRouteAsync builds.
     */
    private final Provider<com.google.android.libraries.navigation.internal.kv.b> locationSourceProvider;
    private final Provider<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationProvider;
    private final Provider<com.google.android.libraries.navigation.internal.ve.a_2> routeServiceProvider;
    private final Provider<af> routeFetcherProvider;
    private final Provider<com.google.android.libraries.navigation.internal.nq.d> settingsProvider;
    private final Provider<com.google.android.libraries.navigation.internal.mn.a_2> legalInformationProvider;
    private final Provider<com.google.android.libraries.navigation.internal.od.al> threadPoolProvider;
    /**
     * Only its field i is read, once, in the RouteRequester constructor.
     */
    private final Provider<com.google.android.libraries.navigation.internal.aeb.aj> featureFlagsProvider;
    /**
     * A null value fails checkNotNull in RouteRequester with the label
     * directionsOptionsUpdaterFactory.
     */
    private final Provider<com.google.android.libraries.navigation.internal.cq.e>
            optionsUpdaterProvider;

    /**
     * Private so that create() is the entry point; providers are stored without null checks, so a
     * null one only shows up when get() runs.
     */
    private RouteRequesterFactory(Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> clearcutProvider,
                                          Provider<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                          Provider<com.google.android.libraries.navigation.internal.kv.b> locationSourceProvider,
                                          Provider<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationProvider,
                                          Provider<com.google.android.libraries.navigation.internal.ve.a_2> routeServiceProvider,
                                          Provider<af> routeFetcherProvider,
                                          Provider<com.google.android.libraries.navigation.internal.nq.d> settingsProvider,
                                          Provider<com.google.android.libraries.navigation.internal.mn.a_2> legalInformationProvider,
                                          Provider<com.google.android.libraries.navigation.internal.od.al> threadPoolProvider,
                                          Provider<com.google.android.libraries.navigation.internal.aeb.aj> featureFlagsProvider,
                                          Provider<com.google.android.libraries.navigation.internal.cq.e> optionsUpdaterProvider) {
        this.clearcutProvider = clearcutProvider;
        this.eventBusProvider = eventBusProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.fallbackLocationProvider = fallbackLocationProvider;
        this.routeServiceProvider = routeServiceProvider;
        this.routeFetcherProvider = routeFetcherProvider;
        this.settingsProvider = settingsProvider;
        this.legalInformationProvider = legalInformationProvider;
        this.threadPoolProvider = threadPoolProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.optionsUpdaterProvider = optionsUpdaterProvider;
    }

    /**
     * The two location providers are not resolved here. They go through DoubleCheck.lazy, and
     * RouteRequester calls get() on the results each time requestRouteAsync runs. All other
     * providers are resolved once per RouteRequester.
     */
    private RouteRequester createRouteRequester() {
        // Java evaluates these arguments left to right, so providers are resolved in this order,
        // and one that throws stops the rest before any RouteRequester is built.
        return newRouteRequester(
                this.clearcutProvider.get(),
                this.eventBusProvider.get(),
                dagger.internal.DoubleCheck.lazy(this.locationSourceProvider),
                dagger.internal.DoubleCheck.lazy(this.fallbackLocationProvider),
                this.routeServiceProvider.get(),
                this.routeFetcherProvider.get(), this.settingsProvider.get(),
                this.legalInformationProvider.get(),
                this.threadPoolProvider.get(),
                this.featureFlagsProvider.get(),
                this.optionsUpdaterProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static RouteRequesterFactory create(Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> clearcutProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.kv.b> locationSourceProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.ve.a_2> routeServiceProvider,
                                                      Provider<af> routeFetcherProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.nq.d> settingsProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.mn.a_2> legalInformationProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.od.al> threadPoolProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.aeb.aj> featureFlagsProvider,
                                                      Provider<com.google.android.libraries.navigation.internal.cq.e> optionsUpdaterProvider) {
        return new RouteRequesterFactory(
                clearcutProvider,
                eventBusProvider,
                locationSourceProvider,
                fallbackLocationProvider,
                routeServiceProvider,
                routeFetcherProvider,
                settingsProvider,
                legalInformationProvider,
                threadPoolProvider,
                featureFlagsProvider,
                optionsUpdaterProvider);
    }

    /**
     * A pass-through whose argument order matches the RouteRequester constructor; the two Lazy
     * arguments share a type, so the compiler cannot catch them being swapped.
     */
    private static RouteRequester newRouteRequester(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord clearcutController,
                                                            com.google.android.libraries.navigation.internal.mb.e eventBus,
                                                            dagger.Lazy<com.google.android.libraries.navigation.internal.kv.b> locationSource,
                                                            dagger.Lazy<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationSource,
                                                            com.google.android.libraries.navigation.internal.ve.a_2 routeService,
                                                            af routeFetcher,
                                                            com.google.android.libraries.navigation.internal.nq.d settings,
                                                            com.google.android.libraries.navigation.internal.mn.a_2 legalInformation,
                                                            com.google.android.libraries.navigation.internal.od.al threadPoolService,
                                                            com.google.android.libraries.navigation.internal.aeb.aj featureFlags,
                                                            com.google.android.libraries.navigation.internal.cq.e optionsUpdaterFactory) {
        return new RouteRequester(
                clearcutController,
                eventBus,
                locationSource,
                fallbackLocationSource,
                routeService,
                routeFetcher,
                settings,
                legalInformation,
                threadPoolService,
                featureFlags,
                optionsUpdaterFactory);
    }

    /**
     * Returns Object to fit the Factory interface, and builds a new RouteRequester on every call.
     */
    @Override
    public Object get() {
        // Nothing is kept between calls, so each RouteRequester gets its own lazy wrappers and its
        // own reading of featureFlags.i.
        return createRouteRequester();
    }
}
