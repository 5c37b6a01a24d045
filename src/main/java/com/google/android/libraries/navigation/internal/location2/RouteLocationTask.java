/*
 * Feeds simulated fixes along a route. Each round it posts a status event and the tracker's
 * current location, reports to the control, waits about a second, then advances the tracker by the
 * clock time that actually passed. The tracker starts at startProgress when it is positive. After
 * the tracker reaches the end, the last position keeps being posted with fresh timestamps for a
 * short countdown, then run returns.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.annotation.TargetApi;
import android.location.Location;
import android.os.Build;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.location.LocationEvent2;
import com.google.android.libraries.navigation.internal.location.ProviderStatusEvent;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.TimeUnit;

final class RouteLocationTask implements LocationTask {
  private final EventBus2 sink;
  private final Clock clock;
  private final RouteSegment2 route;
  private final float speed;
  private final double startProgress;

  public RouteLocationTask(EventBus2 sink, Clock clock, RouteSegment2 route, float speed, double startProgress) {
    this.sink = Preconditions.checkNotNull(sink);
    this.clock = Preconditions.checkNotNull(clock);
    this.route = Preconditions.checkNotNull(route);
    Preconditions.checkArgument(speed > 0.0F);
    this.speed = speed;
    Preconditions.checkArgument(startProgress >= 0.0D);
    this.startProgress = startProgress;
  }

  @TargetApi(17)
  @Override
  public final void run(TaskControl control) {
    RouteTracker tracker = new RouteTracker(route, this.speed, 0.0F, this.clock);
    // The tracker already built its first fix at progress 0, so a zero start needs no extra step.
    if (this.startProgress > 0.0D) {
      tracker.setProgress(this.startProgress);
    }

    boolean doneAdvancing = false;
    // Once the route end is reached, the last position is still reported a few more times.
    int finalCount = 5;
    while (control.awaitNext()) {
      sink.post(new ProviderStatusEvent(6, false));
      Location location = tracker.location;
      // Once done, advance no longer rebuilds the fix, so its timestamps are refreshed here.
      if (doneAdvancing) {
        location.setTime(this.clock.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(this.clock.elapsedRealtime()));
        }
      }

      this.sink.post(LocationEvent2.fromLocation(location));
      control.reportEvent(null);
      long prevTime = this.clock.elapsedRealtime();
      control.waitMillis(1000L);
      long currentTime = this.clock.elapsedRealtime();
      if (!doneAdvancing) {
        // The tracker moves by the measured elapsed time rather than the 1000 passed in, so early
        // wakeups move it a shorter distance.
        boolean result = tracker.advance(currentTime - prevTime);
        doneAdvancing = !result;
      }

      if (doneAdvancing) {
        // The step that reaches the end drops finalCount from 5 to 4. Rounds at 4, 3, 2, 1 and 0
        // then post the end position five more times, and the round at 0 returns.
        if (finalCount <= 0) {
          return;
        }

        --finalCount;
      }
    }
  }
}
