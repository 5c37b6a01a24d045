package com.google.android.libraries.navigation.internal.routing2;

import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Holds providers rather than instances. Each call to a() resolves every provider again and builds
 * a new RouteRequester.
 */
public final class RouteRequesterFactory implements com.google.android.libraries.navigation.internal.aej.g {

    private final a_2<com.google.android.libraries.navigation.internal.pw.d> clearcutProvider;
    private final a_2<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider;
    /**
     * Same type as fallbackLocationProvider, so swapping the two in a call is not caught at
     * compile time.
     */
    private final a_2<com.google.android.libraries.navigation.internal.kv.b> locationSourceProvider;
    private final a_2<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationProvider;
    private final a_2<com.google.android.libraries.navigation.internal.ve.a_2> routeServiceProvider;
    private final a_2<af> routeFetcherProvider;
    private final a_2<com.google.android.libraries.navigation.internal.nq.d> settingsProvider;
    private final a_2<com.google.android.libraries.navigation.internal.mn.a_2> legalInformationProvider;
    private final a_2<com.google.android.libraries.navigation.internal.od.al> threadPoolProvider;
    private final a_2<com.google.android.libraries.navigation.internal.aeb.aj> featureFlagsProvider;
    private final a_2<com.google.android.libraries.navigation.internal.cq.e>
            optionsUpdaterProvider;

    /**
     * Instances come only from create.
     */
    private RouteRequesterFactory(a_2<com.google.android.libraries.navigation.internal.pw.d> clearcutProvider,
                                          a_2<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                          a_2<com.google.android.libraries.navigation.internal.kv.b> locationSourceProvider,
                                          a_2<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationProvider,
                                          a_2<com.google.android.libraries.navigation.internal.ve.a_2> routeServiceProvider,
                                          a_2<af> routeFetcherProvider,
                                          a_2<com.google.android.libraries.navigation.internal.nq.d> settingsProvider,
                                          a_2<com.google.android.libraries.navigation.internal.mn.a_2> legalInformationProvider,
                                          a_2<com.google.android.libraries.navigation.internal.od.al> threadPoolProvider,
                                          a_2<com.google.android.libraries.navigation.internal.aeb.aj> featureFlagsProvider,
                                          a_2<com.google.android.libraries.navigation.internal.cq.e> optionsUpdaterProvider) {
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
     * The two location providers are not resolved here. They go through aej.d.b, and
     * RouteRequester calls a() on the results each time requestRouteAsync runs. All other
     * providers are resolved once per RouteRequester.
     */
    private RouteRequester createRouteRequester() {
        return newRouteRequester(
                this.clearcutProvider.a(),
                this.eventBusProvider.a(),
                com.google.android.libraries.navigation.internal.aej.d.b(this.locationSourceProvider),
                com.google.android.libraries.navigation.internal.aej.d.b(this.fallbackLocationProvider),
                this.routeServiceProvider.a(),
                this.routeFetcherProvider.a(), this.settingsProvider.a(),
                this.legalInformationProvider.a(),
                this.threadPoolProvider.a(),
                this.featureFlagsProvider.a(),
                this.optionsUpdaterProvider.a());
    }

    /**
     * Only stores the providers; nothing is resolved until a() is called.
     */
    public static RouteRequesterFactory create(a_2<com.google.android.libraries.navigation.internal.pw.d> clearcutProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.mb.e> eventBusProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.kv.b> locationSourceProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.ve.a_2> routeServiceProvider,
                                                      a_2<af> routeFetcherProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.nq.d> settingsProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.mn.a_2> legalInformationProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.od.al> threadPoolProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.aeb.aj> featureFlagsProvider,
                                                      a_2<com.google.android.libraries.navigation.internal.cq.e> optionsUpdaterProvider) {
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
     * Arguments must stay in constructor order. locationSource and fallbackLocationSource share a
     * type, so the compiler cannot catch a swap.
     */
    private static RouteRequester newRouteRequester(com.google.android.libraries.navigation.internal.pw.d clearcutController,
                                                            com.google.android.libraries.navigation.internal.mb.e eventBus,
                                                            com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.kv.b> locationSource,
                                                            com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.kv.b> fallbackLocationSource,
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
     * Returns Object to fit the aej.g interface, and builds a new RouteRequester on every call.
     */
    @Override
    public Object a() {
        return createRouteRequester();
    }
}
