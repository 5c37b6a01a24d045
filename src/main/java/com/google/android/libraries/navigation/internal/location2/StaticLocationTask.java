/*
 * Posts the same fixed location about once per second until the control stops the loop. Each round
 * it restamps the wall-clock and elapsed time, posts a status event and then the location event,
 * reports with the class's simple name, and waits.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.annotation.TargetApi;
import android.location.Location;
import android.os.Build;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.location.LocationEvent2;
import com.google.android.libraries.navigation.internal.location.ProviderStatusEvent;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.TimeUnit;

class StaticLocationTask implements LocationTask {
  private final EventBus2 sink;
  private final Clock clock;
  private final Location location;
  private static final Logger logger = Logger.forClassName("com/google/android/libraries/navigation/internal/lo/g");
  /**
   * The class's simple name, passed to reportEvent each round.
   */
  private static final String tag = StaticLocationTask.class.getSimpleName();

  public StaticLocationTask(EventBus2 sink, Clock clock, Location location) {
    this.sink = Preconditions.checkNotNull(sink);
    this.clock = Preconditions.checkNotNull(clock);
    this.location = Preconditions.checkNotNull(location);
  }

  @TargetApi(17)
  @Override
  public void run(TaskControl control) {
    while (control.awaitNext()) {
      // The same Location instance is restamped in place each round.
      this.location.setTime(this.clock.currentTimeMillis());
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        this.location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(this.clock.elapsedRealtime()));
      }
      sink.post(new ProviderStatusEvent(6, false));
      sink.post(LocationEvent2.fromLocation(this.location));
      control.reportEvent(tag);
      control.waitMillis(1000L);
    }
  }
}
