package com.google.android.libraries.navigation.internal.trafficrestriction;

/**
 * State of the current day of the month from the time we last checked the clock.
 */
public final class DayState {
  /** Indicates whether the current day is a new day compared to before the last check. */
  public final boolean newDay;

  /** Indicates whether the day started a new month compared to before the last check. */
  public final boolean newMonth;

  /** Time in milliseconds when we checked the state of the world. */
  public final long nowMillis;

  /**
   * checkState builds this so that newMonth implies newDay; saveState persists nowMillis as the
   * next baseline.
   */
  DayState(final boolean newDay, final boolean newMonth, final long nowMillis) {
    this.newDay = newDay;
    this.newMonth = newMonth;
    this.nowMillis = nowMillis;
  }
}
