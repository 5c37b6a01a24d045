/*
 * Dagger factory that builds a ViewControllerManager on each get(), resolving the clock, flusher
 * and view factory providers at that moment. The bu provider is passed through unresolved, so the
 * manager fetches a bu value only when it needs one, for example when its default controller is
 * first built or when it creates a controller.
 */
package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.proto.bu;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.ss.b;

/**
 * Each call to get() builds a new manager; despite its name, configProvider supplies the clock.
 */
public final class ViewControllerManagerFactory
    implements Factory {
  private final Provider<b> configProvider;
  private final Provider<PeriodicFlusher>
      flusherProvider;
  private final Provider<bu>
      clientProvider;
  private final Provider<m> viewFactoryProvider;

  private ViewControllerManagerFactory(
      Provider<b> configProvider,
      Provider<PeriodicFlusher> flusherProvider,
      Provider<bu> clientProvider,
      Provider<m> viewFactoryProvider) {
    this.configProvider = configProvider;
    this.flusherProvider = flusherProvider;
    this.clientProvider = clientProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments do not follow the field names: the clientProvider field is passed whole as the
    // manager's config provider, while the other three are resolved here.
    return newRenderer(
        configProvider.get(),
        flusherProvider.get(),
        clientProvider,
        viewFactoryProvider.get());
  }

  public static ViewControllerManagerFactory create(
      Provider<b> configProvider,
      Provider<PeriodicFlusher> flusherProvider,
      Provider<bu>
          clientProvider,
      Provider<m> viewFactoryProvider) {
    return new ViewControllerManagerFactory(
        configProvider, flusherProvider, clientProvider, viewFactoryProvider);
  }

  /**
   * Only forwards to the constructor, in the order clock, flusher, config, factory, which differs
   * from the order of this class's fields and create parameters only in naming, not in position.
   */
  private static ViewControllerManager newRenderer(
      b clock, PeriodicFlusher flusher,
      Provider<bu> config, m factory
  ) {
    return new ViewControllerManager(clock, flusher, config, factory);
  }
}
