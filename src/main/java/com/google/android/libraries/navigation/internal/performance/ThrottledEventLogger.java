/*
 * Dispatches a tile event for a key unless the same key was reported less than 500 clock units
 * ago, keeping the last report time for each key in a map guarded by its own lock.
 */
package com.google.android.libraries.navigation.internal.performance;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.eventbus.EventBus2;
import com.google.android.libraries.navigation.internal.events.EventPayload;
import com.google.android.libraries.navigation.internal.events.EventTask;
import com.google.android.libraries.navigation.internal.visualelements.FlagKeys;
import com.google.android.libraries.navigation.internal.tiles.TileKey;
import com.google.android.libraries.navigation.internal.tiles.TileSource;

import java.util.HashMap;
import java.util.Map;

public final class ThrottledEventLogger {

  private final Clock clock;
  private final EventBus2 dispatcher;
  private final Map<TileKey, Long> lastSent;

  public ThrottledEventLogger(Clock clock, EventBus2 dispatcher) {
    this.clock = clock;
    this.dispatcher = dispatcher;
    this.lastSent = new HashMap<>();
  }

  public final void report(TileKey key, TileSource oldKey) {
    boolean completed;
    // The check and the update share one lock, so two concurrent reports of a key cannot both
    // dispatch; the dispatch itself runs outside it.
    synchronized (lastSent) {
      long currentTimestamp = clock.now();
      // Skip keys that were reported within the last 500 ms.
      completed =
          lastSent.get(key) != null
              && currentTimestamp - lastSent.get(key) < 500L;
      // The time is stored even for skipped reports, so a key reported every 400 stays silent
      // after its first dispatch: 400 and 800 are each under 500 from the previous call.
      lastSent.put(key, currentTimestamp);
    }
    if (completed) {
      return;
    }
    EventTask eventTask =
        new EventTask(
            new EventPayload(key, oldKey), FlagKeys.TILE_EVENT);
    dispatcher.dispatch(eventTask);
  }
}
