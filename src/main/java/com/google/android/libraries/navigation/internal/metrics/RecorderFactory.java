/*
 * Provider that builds a new InMemoryRecorder on each get call.
 */
package com.google.android.libraries.navigation.internal.metrics;

import javax.inject.Provider;

public final class RecorderFactory implements Provider {

  
  @Override
  public final Object get() {
    return new InMemoryRecorder();
  }
}
