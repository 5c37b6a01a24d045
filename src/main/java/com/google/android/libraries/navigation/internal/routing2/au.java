package com.google.android.libraries.navigation.internal.routing2;

import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * A reroute task: the event bus, request runner and location it works with, each read when needed.
 */
public final class au {
  private final a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus;
  private final a_2<com.google.android.libraries.navigation.internal.no.b> taskRunner;
  private final a_2<com.google.android.libraries.navigation.internal.uj.b> location;

  au(a_2<com.google.android.libraries.navigation.internal.mb.e> eventBus,
      a_2<com.google.android.libraries.navigation.internal.no.b> taskRunner,
      a_2<com.google.android.libraries.navigation.internal.uj.b> location) {
    this.eventBus = eventBus;
    this.taskRunner = taskRunner;
    this.location = location;
  }
}
