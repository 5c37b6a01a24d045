package com.google.android.libraries.navigation.internal.uy;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.nn.bb;
import com.google.android.libraries.navigation.internal.nq.d;
import com.google.android.libraries.navigation.internal.voice.k;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.zz.bf;

/**
 * Factory for e. It holds one provider per constructor argument of e and resolves them each time
 * a() is called. Every call therefore yields a new e built from whatever the providers return at
 * that moment, not from values captured when this factory was made.
 */
public final class m implements g {
    private final com.google.android.libraries.navigation.internal.afh.a_2<Context> a;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ma.c> b;
    private final com.google.android.libraries.navigation.internal.afh.a_2<k> c;
    private final com.google.android.libraries.navigation.internal.afh.a_2<d> d;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> e;
    private final com.google.android.libraries.navigation.internal.afh.a_2<String> f;
    private final com.google.android.libraries.navigation.internal.afh.a_2<bf> g;
    private final com.google.android.libraries.navigation.internal.afh.a_2<bf> h;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ec.b> i;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> j;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ss.b> k;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> l;
    private final com.google.android.libraries.navigation.internal.afh.a_2<bb> m;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.dq.a_2> n;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.n> o;
    private final com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.bm.a_2>> p;
    private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mz.a_2> q;
    private final com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.zp.e>> r;
    private final com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.ia.d>> s;

    /**
     * Stores providers only. Nothing is resolved here, so building the factory never triggers
     * creation of its dependencies.
     */
    private m(
            com.google.android.libraries.navigation.internal.afh.a_2<Context> context,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ma.c> config,
            com.google.android.libraries.navigation.internal.afh.a_2<k> settings,
            com.google.android.libraries.navigation.internal.afh.a_2<d> dispatcher,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> locationManager,
            com.google.android.libraries.navigation.internal.afh.a_2<String> accountName,
            com.google.android.libraries.navigation.internal.afh.a_2<bf> primaryScheduler,
            com.google.android.libraries.navigation.internal.afh.a_2<bf> backgroundScheduler,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ec.b> clientInfo,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> preferences,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ss.b> routeStore,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus,
            com.google.android.libraries.navigation.internal.afh.a_2<bb> networkClient,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.dq.a_2> resourceLoader,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.n> stateRepository,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.bm.a_2>> listenersProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mz.a_2> telemetry,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.zp.e>> sessionProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.ia.d>> decoratorsProvider) {
        this.a = context;
        this.b = config;
        this.c = settings;
        this.d = dispatcher;
        this.e = locationManager;
        this.f = accountName;
        // g and h share the type bf. Swapping them anywhere in this chain compiles without error
        // but hands each scheduler to the other role. Keep their positions identical in this
        // constructor, in the static a(...) and in the call to e.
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
        this.s = decoratorsProvider;
    }

    /**
     * Every argument except r is resolved on each call. Because r stays a provider, e decides
     * when, and how often, the session value is obtained. Replacing it with r.a() would not
     * compile against the parameter type below.
     */
    private final e b() {
        // The session provider is handed over unresolved.
        return a(this.a.a(), this.b.a(), this.c.a(), this.d.a(), this.e.a(), this.f.a(), this.g.a(), this.h.a(), this.i.a(), this.j.a(), this.k.a(), this.l.a(), this.m.a(), this.n.a(), this.o.a(), this.p.a(), this.q.a(), this.r, this.s.a());
    }

    /**
     * Static creation entry point; it takes the same providers in the same order as the private
     * constructor.
     */
    public static m a(
            com.google.android.libraries.navigation.internal.afh.a_2<Context> context,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ma.c> config,
            com.google.android.libraries.navigation.internal.afh.a_2<k> settings,
            com.google.android.libraries.navigation.internal.afh.a_2<d> dispatcher,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.g> locationManager,
            com.google.android.libraries.navigation.internal.afh.a_2<String> accountName,
            com.google.android.libraries.navigation.internal.afh.a_2<bf> primaryScheduler,
            com.google.android.libraries.navigation.internal.afh.a_2<bf> backgroundScheduler,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ec.b> clientInfo,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> preferences,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ss.b> routeStore,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus,
            com.google.android.libraries.navigation.internal.afh.a_2<bb> networkClient,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.dq.a_2> resourceLoader,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.n> stateRepository,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.bm.a_2>> listenersProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mz.a_2> telemetry,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.zp.e>> sessionProvider,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.ia.d>> decoratorsProvider) {
        return new m(context, config, settings, dispatcher, locationManager, accountName, primaryScheduler, backgroundScheduler, clientInfo, preferences, routeStore, eventBus, networkClient, resourceLoader, stateRepository, listenersProvider, telemetry, sessionProvider, decoratorsProvider);
    }

    /**
     * Argument order must match e's constructor exactly. Several neighbouring parameters have the
     * same type, so a reorder may still compile.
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
            com.google.android.libraries.navigation.internal.pw.d preferences,
            com.google.android.libraries.navigation.internal.ss.b routeStore,
            com.google.android.libraries.navigation.internal.mb.e eventBus,
            bb networkClient,
            com.google.android.libraries.navigation.internal.dq.a_2 resourceLoader,
            com.google.android.libraries.navigation.internal.bi.n stateRepository,
            af<com.google.android.libraries.navigation.internal.bm.a_2> listenersProvider,
            com.google.android.libraries.navigation.internal.mz.a_2 telemetry,
            com.google.android.libraries.navigation.internal.afh.a_2<af<com.google.android.libraries.navigation.internal.zp.e>> sessionProvider,
            af<com.google.android.libraries.navigation.internal.ia.d> decoratorsProvider) {
        // The session argument is passed through as the provider it arrived as.
        return new e(context, config, settings, dispatcher, locationManager, accountName, primaryScheduler, backgroundScheduler, clientInfo, preferences, routeStore, eventBus, networkClient, resourceLoader, stateRepository, listenersProvider, telemetry, sessionProvider, decoratorsProvider);
    }

    @Override
    public final Object a() {
        // Each call builds a fresh e; nothing is cached.
        return b();
    }
}
