package com.google.android.libraries.navigation.internal.trafficrestriction;

import com.google.android.libraries.navigation.internal.events.EventListener;
import com.google.android.libraries.navigation.internal.usage.UsageRecorder;

/**
 * This is the listener for tracking the time for the current day of the month. We count as "new
 * day" in the Pacific Time Zone.
 */
public final class UsageListener implements EventListener {
  private final UsageRecorder recorder;
  private final DailyUsageTracker tracker;

  public UsageListener(UsageRecorder recorder, DailyUsageTracker tracker) {
    this.recorder = recorder;
    this.tracker = tracker;
  }

  /**
   * Saves only when a new day is seen, so the stored time stays at the first check of each Pacific
   * day.
   */
  @Override
  public void onEvent(int event) {
    DayState newState = tracker.checkState();
    if (newState.newDay) {
      tracker.saveState(newState);
    }
  }

  @Override
  public boolean isActive() {
    return false;
  }
}
