/*
 * Dagger factory for t: the static a(...) stores the providers, get() resolves them through b(),
 * and the private static a(...) passes the resolved values to t's constructor. Providers are
 * matched only by position, and their parameter names differ between the signatures. Adding or
 * reordering a dependency therefore means changing the fields, both factory signatures, b() and
 * t's constructor in the same order.
 */
package com.google.android.libraries.navigation.internal.ur;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ma.c;

/**
 * Provider for t. Each get() call builds a new t from the current values of twenty-four providers,
 * and nothing here caches the result.
 */
public final class w implements dagger.internal.Factory {
   /**
    * Providers b, c and x reach t still wrapped by DoubleCheck.lazy. Every other provider is resolved with
    * get() on each build.
    */
   private final javax.inject.Provider<Application> a;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.e> b;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.uf.a_2> c;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> d_3;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.qk.a_2> e;
   /**
    * Called timerProvider in the factory signatures but clock in the t call; only position ties
    * them together.
    */
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> f;
   /**
    * Called routeRendererProvider in the factory signatures but settings in the t call.
    */
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.cm.b> g;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> h;
   private final javax.inject.Provider<l> i;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.s> j;
   /**
    * Resolved eagerly on each build. The x it yields holds its own event queue and playback state,
    * so whether several t instances share one depends on how this provider is scoped.
    */
   private final javax.inject.Provider<x> k;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.n> l;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.uy.e> m;
   /**
    * Called cacheProvider in the factory signatures but overlapChecker in the t call.
    */
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.cs.o> n;
   private final javax.inject.Provider<aq> o;
   private final javax.inject.Provider<d> p;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.nq.d> q;
   private final javax.inject.Provider<bb> r;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.cs.t> s;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.ih.a_2> t;
   /**
    * Its value is handed to the private static a as Object rather than as av.
    */
   private final javax.inject.Provider<av> u;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.od.al> v;
   private final javax.inject.Provider<com.google.android.libraries.navigation.internal.hx.a_2> w;
   private final javax.inject.Provider<c> x;

   /**
    * Private, so instances come only from the static a(...). Each argument is stored without a
    * null check, so a null provider fails only when get() reaches it.
    */
   private w(javax.inject.Provider<Application> applicationProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.e> preferencesProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.uf.a_2> networkProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> mapDataProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.qk.a_2> routeStoreProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.cm.b> routeRendererProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> dispatcherProvider,
         javax.inject.Provider<l> routeSourceProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.s> listenerProvider,
         javax.inject.Provider<x> schedulerProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.n> clockProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.uy.e> tileProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.cs.o> cacheProvider,
         javax.inject.Provider<aq> registryProvider,
         javax.inject.Provider<d> storageProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.nq.d> trackerProvider,
         javax.inject.Provider<bb> sessionProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.cs.t> cacheLoaderProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.ih.a_2> configProvider,
         javax.inject.Provider<av> mixerProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.od.al> threadProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.hx.a_2> telemetryProvider,
         javax.inject.Provider<c> receiverProvider) {
      // The assignments keep parameter order, so fields a through x match each provider's position
      // in both factory signatures.
      this.a = applicationProvider;
      this.b = preferencesProvider;
      this.c = networkProvider;
      this.d_3 = mapDataProvider;
      this.e = routeStoreProvider;
      this.f = timerProvider;
      this.g = routeRendererProvider;
      this.h = dispatcherProvider;
      this.i = routeSourceProvider;
      this.j = listenerProvider;
      this.k = schedulerProvider;
      this.l = clockProvider;
      this.m = tileProvider;
      this.n = cacheProvider;
      this.o = registryProvider;
      this.p = storageProvider;
      this.q = trackerProvider;
      this.r = sessionProvider;
      this.s = cacheLoaderProvider;
      this.t = configProvider;
      this.u = mixerProvider;
      this.v = threadProvider;
      this.w = telemetryProvider;
      this.x = receiverProvider;
   }

   /**
    * Java evaluates the arguments left to right, so the eagerly resolved providers run in field
    * order a, d_3, e through w. If any get() throws, no t is built. The DoubleCheck.lazy calls run
    * anew on each build, so any memoizing happens inside each returned Lazy rather than in this
    * factory.
    */
   private final t b() {
      return a(this.a.get(), dagger.internal.DoubleCheck.lazy(this.b), dagger.internal.DoubleCheck.lazy(this.c), this.d_3.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get(), this.m.get(), this.n.get(), this.o.get(), this.p.get(), this.q.get(), this.r.get(), this.s.get(), this.t.get(), this.u.get(), this.v.get(), this.w.get(), dagger.internal.DoubleCheck.lazy(this.x));
   }

   /**
    * Factory used in place of the constructor. It only stores the providers, and none of them is
    * called until get() is.
    */
   public static w a(javax.inject.Provider<Application> applicationProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.e> preferencesProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.uf.a_2> networkProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord> mapDataProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.qk.a_2> routeStoreProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.cm.b> routeRendererProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.mb.e> dispatcherProvider,
         javax.inject.Provider<l> routeSourceProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.mr.s> listenerProvider,
         javax.inject.Provider<x> schedulerProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.bi.n> clockProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.uy.e> tileProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.cs.o> cacheProvider,
         javax.inject.Provider<aq> registryProvider,
         javax.inject.Provider<d> storageProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.nq.d> trackerProvider,
         javax.inject.Provider<bb> sessionProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.cs.t> cacheLoaderProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.ih.a_2> configProvider,
         javax.inject.Provider<av> mixerProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.od.al> threadProvider,
         javax.inject.Provider<com.google.android.libraries.navigation.internal.hx.a_2> telemetryProvider,
         javax.inject.Provider<c> receiverProvider) {
      // Every provider type here is distinct, so a misplaced argument fails to compile rather than
      // silently swapping two values.
      return new w(applicationProvider, preferencesProvider, networkProvider, mapDataProvider, routeStoreProvider, timerProvider, routeRendererProvider, dispatcherProvider, routeSourceProvider, listenerProvider, schedulerProvider, clockProvider, tileProvider, cacheProvider, registryProvider, storageProvider, trackerProvider, sessionProvider, cacheLoaderProvider, configProvider, mixerProvider, threadProvider, telemetryProvider, receiverProvider);
   }

   /**
    * mixer arrives as Object and is cast to av. The only caller passes u.get(), whose provider is
    * typed av, so the cast holds.
    */
   private static t a(Application application,
         dagger.Lazy<com.google.android.libraries.navigation.internal.bi.e> preferencesProvider,
         dagger.Lazy<com.google.android.libraries.navigation.internal.uf.a_2> voiceProvider,
         com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metricsRegistry,
         com.google.android.libraries.navigation.internal.qk.a_2 routeStore,
         com.google.android.libraries.navigation.internal.ss.b clock,
         com.google.android.libraries.navigation.internal.cm.b settings,
         com.google.android.libraries.navigation.internal.mb.e eventBus, l routeSource,
         com.google.android.libraries.navigation.internal.mr.s listener, x scheduler,
         com.google.android.libraries.navigation.internal.bi.n clockSource,
         com.google.android.libraries.navigation.internal.uy.e tile,
         com.google.android.libraries.navigation.internal.cs.o overlapChecker, aq requester, d storage,
         com.google.android.libraries.navigation.internal.nq.d tracker, bb session,
         com.google.android.libraries.navigation.internal.cs.t avoidance,
         com.google.android.libraries.navigation.internal.ih.a_2 config, Object mixer,
         com.google.android.libraries.navigation.internal.od.al taskRegistry,
         com.google.android.libraries.navigation.internal.hx.a_2 telemetry,
         dagger.Lazy<c> receiverProvider) {
      // Because mixer is typed Object, this is the one slot where a wrong argument from b() would
      // still compile and fail only at runtime with ClassCastException; every other slot is
      // checked by its type.
      return new t(application, preferencesProvider, voiceProvider, metricsRegistry, routeStore, clock, settings, eventBus, routeSource, listener, scheduler, clockSource, tile, overlapChecker, requester, storage, tracker, session, avoidance, config, (av)mixer, taskRegistry, telemetry, receiverProvider);
   }

   /**
    * Raw dagger Factory: get() is typed Object, so callers cast the result to t.
    */
   @Override
   public final Object get() {
      return this.b();
   }
}
