/*
 * Builds Controller objects on demand for injection: create wraps a Provider of MetricsRegistry,
 * and each get call asks that provider for a registry and returns a new Controller around it, so
 * no Controller is cached.
 */
package com.google.android.libraries.navigation.internal.controller;

import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;

public final class ControllerProvider implements Provider {

  private final Provider<MetricsRegistry> dependencyProvider;

  private ControllerProvider(Provider<MetricsRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    return newController(dependencyProvider.get());
  }

  public static ControllerProvider create(Provider<MetricsRegistry> dependencyProvider) {
    return new ControllerProvider(dependencyProvider);
  }

  private static Controller newController(MetricsRegistry dependency) {
    return new Controller(dependency);
  }
}
