package com.google.android.libraries.navigation.internal.ur;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ma.c;

/**
 * Provider for t. Each a() call builds a new t from the current values of twenty-four providers,
 * and nothing here caches the result.
 */
public final class w implements com.google.android.libraries.navigation.internal.aej.g {
   /**
    * Providers b, c and x reach t still wrapped by aej.d.b. Every other provider is resolved with
    * a() on each build.
    */
   private final com.google.android.libraries.navigation.internal.afh.a_2<Application> a;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.e> b;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.uf.a_2> c;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> d_3;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.qk.a_2> e;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ss.b> f;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cm.b> g;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> h;
   private final com.google.android.libraries.navigation.internal.afh.a_2<l> i;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.s> j;
   private final com.google.android.libraries.navigation.internal.afh.a_2<x> k;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.n> l;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.uy.e> m;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cs.o> n;
   private final com.google.android.libraries.navigation.internal.afh.a_2<aq> o;
   private final com.google.android.libraries.navigation.internal.afh.a_2<d> p;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.nq.d> q;
   private final com.google.android.libraries.navigation.internal.afh.a_2<bb> r;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cs.t> s;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ih.a_2> t;
   private final com.google.android.libraries.navigation.internal.afh.a_2<av> u;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.od.al> v;
   private final com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.hx.a_2> w;
   private final com.google.android.libraries.navigation.internal.afh.a_2<c> x;

   /**
    * Private. Instances come from the static a below, which passes its arguments straight through
    * in the same order.
    */
   private w(com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.e> preferencesProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.uf.a_2> networkProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> mapDataProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.qk.a_2> routeStoreProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cm.b> routeRendererProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> dispatcherProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<l> routeSourceProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.s> listenerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<x> schedulerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.n> clockProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.uy.e> tileProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cs.o> cacheProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<aq> registryProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<d> storageProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.nq.d> trackerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<bb> sessionProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cs.t> cacheLoaderProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ih.a_2> configProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<av> mixerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.od.al> threadProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.hx.a_2> telemetryProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<c> receiverProvider) {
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
    * The argument order must match the parameter order of the private a below and of t's
    * constructor. Binding is by position only, and the parameter names below differ from the field
    * names (c lands in voiceProvider, for example). When reordering, go by position, not by name.
    */
   private final t b() {
      return a(this.a.a(), com.google.android.libraries.navigation.internal.aej.d.b(this.b), com.google.android.libraries.navigation.internal.aej.d.b(this.c), this.d_3.a(), this.e.a(), this.f.a(), this.g.a(), this.h.a(), this.i.a(), this.j.a(), this.k.a(), this.l.a(), this.m.a(), this.n.a(), this.o.a(), this.p.a(), this.q.a(), this.r.a(), this.s.a(), this.t.a(), this.u.a(), this.v.a(), this.w.a(), com.google.android.libraries.navigation.internal.aej.d.b(this.x));
   }

   /**
    * Factory used in place of the constructor. It only stores the providers, and none of them is
    * called until a() is.
    */
   public static w a(com.google.android.libraries.navigation.internal.afh.a_2<Application> applicationProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.e> preferencesProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.uf.a_2> networkProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.pw.d> mapDataProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.qk.a_2> routeStoreProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ss.b> timerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cm.b> routeRendererProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mb.e> dispatcherProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<l> routeSourceProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.mr.s> listenerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<x> schedulerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.bi.n> clockProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.uy.e> tileProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cs.o> cacheProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<aq> registryProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<d> storageProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.nq.d> trackerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<bb> sessionProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.cs.t> cacheLoaderProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.ih.a_2> configProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<av> mixerProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.od.al> threadProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<com.google.android.libraries.navigation.internal.hx.a_2> telemetryProvider,
         com.google.android.libraries.navigation.internal.afh.a_2<c> receiverProvider) {
      return new w(applicationProvider, preferencesProvider, networkProvider, mapDataProvider, routeStoreProvider, timerProvider, routeRendererProvider, dispatcherProvider, routeSourceProvider, listenerProvider, schedulerProvider, clockProvider, tileProvider, cacheProvider, registryProvider, storageProvider, trackerProvider, sessionProvider, cacheLoaderProvider, configProvider, mixerProvider, threadProvider, telemetryProvider, receiverProvider);
   }

   /**
    * mixer arrives as Object and is cast to av. The only caller passes u.a(), whose provider is
    * typed av, so the cast holds.
    */
   private static t a(Application application,
         com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.bi.e> preferencesProvider,
         com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.uf.a_2> voiceProvider,
         com.google.android.libraries.navigation.internal.pw.d metricsRegistry,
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
         com.google.android.libraries.navigation.internal.aei.a_2<c> receiverProvider) {
      // All twenty-four arguments are forwarded in order. Swapping two arguments of the same type
      // would still compile but would wire t wrongly.
      return new t(application, preferencesProvider, voiceProvider, metricsRegistry, routeStore, clock, settings, eventBus, routeSource, listener, scheduler, clockSource, tile, overlapChecker, requester, storage, tracker, session, avoidance, config, (av)mixer, taskRegistry, telemetry, receiverProvider);
   }

   @Override
   public final Object a() {
      return this.b();
   }
}
