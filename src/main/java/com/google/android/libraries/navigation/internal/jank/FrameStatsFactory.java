/*
 * Dagger factory that builds a new FrameStats on each get(), reading the clock from its provider,
 * so each instance's start time is the moment get() was called.
 */
package com.google.android.libraries.navigation.internal.jank;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.time.Clock;

public final class FrameStatsFactory implements Factory {
  private final Provider<Clock> clockProvider;

  private FrameStatsFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  private FrameStats getInstance() {
    return newInstance(clockProvider.get());
  }

  public static FrameStatsFactory create(Provider<Clock> clockProvider) {
    return new FrameStatsFactory(clockProvider);
  }

  private static FrameStats newInstance(Clock clock) {
    return new FrameStats(clock);
  }

  @Override
  public final Object get() {
    return getInstance();
  }
}
