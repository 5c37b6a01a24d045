/*
 * Wires the nineteen dependencies of e for dependency injection. The static creator a(...) stores
 * providers in fields a to s, and get() delegates to b(). b() reads the providers in field order
 * and hands the results to a static helper that calls e's constructor.
 */
package com.google.android.libraries.navigation.internal.uy;

import android.content.Context;

import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.nn.bb;
import com.google.android.libraries.navigation.internal.nq.d;
import com.google.android.libraries.navigation.internal.voice.k;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.zz.bf;

/**
 * Factory for e. It holds one provider per constructor argument of e and resolves them each time
 * get() is called. Every call therefore yields a new e built from whatever the providers return at
 * that moment, not from values captured when this factory was made.
 */
public final class m implements Factory {
    /**
     * Fields a to s follow the parameter order of e's constructor exactly. b() and both static
     * methods pass them by position, so that order is what ties each provider to its argument.
     */
    private final javax.inject.Provider<Context> a;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ma.c> b;
    private final javax.inject.Provider<k> c;
    private final javax.inject.Provider<d> d;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> e;
    /**
     * Whatever f.get() returns, null included, is passed on to e unchanged, and nothing here
     * checks it.
     */
    private final javax.inject.Provider<String> f;
    /**
     * g and h are the only two parameters of identical type, bf. Swapping them anywhere along the
     * chain still compiles but hands e its two bf values in reverse.
     */
    private final javax.inject.Provider<bf> g;
    private final javax.inject.Provider<bf> h;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ec.b> i;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> j;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> k;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> l;
    private final javax.inject.Provider<bb> m;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.dq.a_2> n;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.n> o;
    /**
     * p, r and s all concern af values with different element types, so the compiler catches a
     * mix-up among them. Only r's type is wrapped in Provider.
     */
    private final javax.inject.Provider<af<com.google.android.libraries.navigation.internal.bm.a_2>> p;
    private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mz.a_2> q;
    private final javax.inject.Provider<af<com.google.android.libraries.navigation.internal.zp.e>> r;
    private final javax.inject.Provider<af<com.google.android.libraries.navigation.internal.ia.d>> s;

    /**
     * Private, so instances come only from the static creator. It stores references and calls no
     * provider.
     */
    private m(
            javax.inject.Provider<Context> context,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ma.c> config,
            javax.inject.Provider<k> settings,
            javax.inject.Provider<d> dispatcher,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> locationManager,
            javax.inject.Provider<String> accountName,
            javax.inject.Provider<bf> primaryScheduler,
            javax.inject.Provider<bf> backgroundScheduler,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ec.b> clientInfo,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> preferences,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> routeStore,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus,
            javax.inject.Provider<bb> networkClient,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.dq.a_2> resourceLoader,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.n> stateRepository,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.bm.a_2>> listenersProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mz.a_2> telemetry,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.zp.e>> sessionProvider,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.ia.d>> decoratorsProvider) {
        this.a = context;
        this.b = config;
        this.c = settings;
        this.d = dispatcher;
        this.e = locationManager;
        this.f = accountName;
        this.g = primaryScheduler;
        this.h = backgroundScheduler;
        this.i = clientInfo;
        this.j = preferences;
        this.k = routeStore;
        this.l = eventBus;
        this.m = networkClient;
        this.n = resourceLoader;
        this.o = stateRepository;
        this.p = listenersProvider;
        this.q = telemetry;
        this.r = sessionProvider;
        // Fields are final and set only here, so one m reads the same nineteen providers on every
        // get(), though each may yield a different value each time.
        this.s = decoratorsProvider;
    }

    /**
     * Every argument except r is resolved on each call. Because r stays a provider, e decides
     * when, and how often, the session value is obtained. Replacing it with r.get() would not
     * compile against the parameter type below.
     */
    private final e b() {
        // The session provider is handed over unresolved.
        return a(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get(), this.m.get(), this.n.get(), this.o.get(), this.p.get(), this.q.get(), this.r, this.s.get());
    }

    /**
     * Static creator used by injection code. No argument is checked, so a null provider other than
     * sessionProvider fails with NullPointerException only when b() calls get() on it. A null
     * sessionProvider is passed to e as is.
     */
    public static m a(
            javax.inject.Provider<Context> context,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ma.c> config,
            javax.inject.Provider<k> settings,
            javax.inject.Provider<d> dispatcher,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.g> locationManager,
            javax.inject.Provider<String> accountName,
            javax.inject.Provider<bf> primaryScheduler,
            javax.inject.Provider<bf> backgroundScheduler,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ec.b> clientInfo,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> preferences,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> routeStore,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus,
            javax.inject.Provider<bb> networkClient,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.dq.a_2> resourceLoader,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.n> stateRepository,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.bm.a_2>> listenersProvider,
            javax.inject.Provider<com.google.android.libraries.navigation.internal.mz.a_2> telemetry,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.zp.e>> sessionProvider,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.ia.d>> decoratorsProvider) {
        return new m(context, config, settings, dispatcher, locationManager, accountName, primaryScheduler, backgroundScheduler, clientInfo, preferences, routeStore, eventBus, networkClient, resourceLoader, stateRepository, listenersProvider, telemetry, sessionProvider, decoratorsProvider);
    }

    /**
     * Holds only the constructor call, keeping provider resolution in b(). Its parameter types
     * match e's constructor, with sessionProvider the single Provider among them.
     */
    private static e a(
            Context context,
            com.google.android.libraries.navigation.internal.ma.c config,
            k settings,
            d dispatcher,
            com.google.android.libraries.navigation.internal.mr.g locationManager,
            String accountName,
            bf primaryScheduler,
            bf backgroundScheduler,
            com.google.android.libraries.navigation.internal.ec.b clientInfo,
            com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord preferences,
            com.google.android.libraries.navigation.internal.ss.b routeStore,
            com.google.android.libraries.navigation.internal.mb.e eventBus,
            bb networkClient,
            com.google.android.libraries.navigation.internal.dq.a_2 resourceLoader,
            com.google.android.libraries.navigation.internal.bi.n stateRepository,
            af<com.google.android.libraries.navigation.internal.bm.a_2> listenersProvider,
            com.google.android.libraries.navigation.internal.mz.a_2 telemetry,
            javax.inject.Provider<af<com.google.android.libraries.navigation.internal.zp.e>> sessionProvider,
            af<com.google.android.libraries.navigation.internal.ia.d> decoratorsProvider) {
        // Adding a dependency to e means adding it in the same position to the fields, m's
        // constructor, both static methods and the argument list in b().
        return new e(context, config, settings, dispatcher, locationManager, accountName, primaryScheduler, backgroundScheduler, clientInfo, preferences, routeStore, eventBus, networkClient, resourceLoader, stateRepository, listenersProvider, telemetry, sessionProvider, decoratorsProvider);
    }

    @Override
    public final Object get() {
        // b() calls the providers left to right in argument order. If one throws, the ones after
        // it are not called and no e is built.
        return b();
    }
}
