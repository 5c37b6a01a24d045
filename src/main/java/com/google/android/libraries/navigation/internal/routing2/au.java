/*
 * Stores three javax.inject.Provider handles given to its package-private constructor, so each
 * dependency is fetched through get() when wanted rather than held as one instance fixed at
 * construction.
 */
package com.google.android.libraries.navigation.internal.routing2;

import javax.inject.Provider;

/**
 * A reroute task: the event bus, request runner and location it works with, each read when needed.
 */
public final class au {
  private final Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus;
  private final Provider<com.google.android.libraries.navigation.internal.no.b> taskRunner;
  private final Provider<com.google.android.libraries.navigation.internal.uj.b> location;

  /**
   * No null checks are made here: each provider is stored exactly as passed.
   */
  au(Provider<com.google.android.libraries.navigation.internal.mb.e> eventBus,
      Provider<com.google.android.libraries.navigation.internal.no.b> taskRunner,
      Provider<com.google.android.libraries.navigation.internal.uj.b> location) {
    this.eventBus = eventBus;
    this.taskRunner = taskRunner;
    this.location = location;
  }
}
