package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.proto.bu;
import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.ss.b;

/**
 * Each call to a() builds a new manager; despite its name, configProvider supplies the clock.
 */
public final class ViewControllerManagerFactory
    implements g {
  /**
   * Supplies the clock passed first to ViewControllerManager.
   */
  private final a_2<b> configProvider;
  private final a_2<PeriodicFlusher>
      flusherProvider;
  /**
   * Supplies the bu config; passed unresolved so the manager reads it on each use.
   */
  private final a_2<bu>
      clientProvider;
  private final a_2<m> viewFactoryProvider;

  private ViewControllerManagerFactory(
      a_2<b> configProvider,
      a_2<PeriodicFlusher> flusherProvider,
      a_2<bu> clientProvider,
      a_2<m> viewFactoryProvider) {
    this.configProvider = configProvider;
    this.flusherProvider = flusherProvider;
    this.clientProvider = clientProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public final Object a() {
    // The clock, flusher and view factory are resolved once per manager; the config provider is
    // not.
    return newRenderer(
        configProvider.a(),
        flusherProvider.a(),
        clientProvider,
        viewFactoryProvider.a());
  }

  public static ViewControllerManagerFactory create(
      a_2<b> configProvider,
      a_2<PeriodicFlusher> flusherProvider,
      a_2<bu>
          clientProvider,
      a_2<m> viewFactoryProvider) {
    return new ViewControllerManagerFactory(
        configProvider, flusherProvider, clientProvider, viewFactoryProvider);
  }

  private static ViewControllerManager newRenderer(
      b clock, PeriodicFlusher flusher,
      a_2<bu> config, m factory
  ) {
    return new ViewControllerManager(clock, flusher, config, factory);
  }
}
