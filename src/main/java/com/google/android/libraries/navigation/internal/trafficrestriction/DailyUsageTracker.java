package com.google.android.libraries.navigation.internal.trafficrestriction;

import com.google.android.libraries.navigation.internal.settings.SettingsKey;
import com.google.android.libraries.navigation.internal.settings.SettingsStore;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Tracks when the state was last checked, to tell whether a new day or month has started.
 * We're specifically computing the time in the Pacific Time Zone.
 */
public final class DailyUsageTracker {
  private final SettingsStore store;
  private final Clock clock;

  public DailyUsageTracker(
      final SettingsStore store,
      final Clock clock) {
    this.store = store;
    this.clock = clock;
  }

  /**
   * Compares the stored last-check time with now as Pacific calendar dates. Nothing is persisted
   * here; callers must call saveState to move the baseline.
   */
  public DayState checkState() {
    long elapsedMillisAtLastCheck = store.getLong(SettingsKey.LAST_USAGE_CHECK_TIME, 0L);
    long currentElapsedMillis = clock.currentTimeMillis();

    boolean newDay;
    boolean newMonth;
    // A stored 0 means no check was ever saved, so the first call reports both a new day and a new
    // month.
    if (elapsedMillisAtLastCheck == 0) {
      newDay = true;
      newMonth = true;
    } else {
      // Baseline calendar at the last time we checked the state of the time.
      TimeZone pacific = TimeZone.getTimeZone("America/Los_Angeles");
      Calendar atLastCheck = Calendar.getInstance(pacific);
      atLastCheck.setTimeInMillis(elapsedMillisAtLastCheck);

      Calendar now = Calendar.getInstance(pacific);
      now.setTimeInMillis(currentElapsedMillis);

      // Year is compared too, so the same month in a different year still counts as a new month.
      newMonth =
          atLastCheck.get(Calendar.YEAR) != now.get(Calendar.YEAR)
              || atLastCheck.get(Calendar.MONTH) != now.get(Calendar.MONTH);
      // A new month always implies a new day, so March 5 to April 5, with the same day of month,
      // still reports a new day.
      newDay = newMonth || atLastCheck.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH);
    }

    return new DayState(newDay, newMonth, currentElapsedMillis);
  }

  /**
   * Stores nowMillis as the baseline that the next checkState compares against.
   */
  public void saveState(DayState currentState) {
    store.putLong(SettingsKey.LAST_USAGE_CHECK_TIME, currentState.nowMillis);
  }
}
