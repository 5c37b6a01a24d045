/*
 * Stores the MetricsRegistry passed to its constructor in a final field that is set once; the
 * logger and class-name constants are static and shared by every instance.
 */
package com.google.android.libraries.navigation.internal.controller;

import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;

/** Holds a {@link MetricsRegistry}. */
public class Controller {
  private static final Logger logger =
      Logger.create("com/google/android/libraries/navigation/internal/ap/b");
  private static final String className = Controller.class.getSimpleName();

  private final MetricsRegistry dependency;

  public Controller(MetricsRegistry dependency) {
    this.dependency = dependency;
  }
}
