/*
 * Rate-limits refresh dispatches per integer tag: refreshIfStale sends e.a(tag) through the
 * dispatcher only when that tag has never been refreshed or its last refresh is more than 12 hours
 * old, and records the time of each dispatch.
 */
package com.google.android.libraries.navigation.internal.refresh;

import com.google.android.libraries.navigation.internal.mr.l;
import com.google.android.libraries.navigation.internal.ss.b;
import com.google.android.libraries.navigation.internal.zw.e;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to refresh data if it is stale.
 */
public final class RefreshThrottle {
  private final l dispatcher;
  private final b clock;
  /**
   * Maps each tag to the clock reading of its last dispatch; entries are only added or
   * overwritten, never removed.
   */
  private final Map<Integer, Long> lastRefreshed = new HashMap<>();

  public RefreshThrottle(l dispatcher, b clock) {
    this.dispatcher = dispatcher;
    this.clock = clock;
  }

  public final void refreshIfStale(int tag) {
    Long previousRefresh = 0L;
    long now = this.clock.a();
    // An unseen tag keeps age at Long.MAX_VALUE, so the first call for any tag always dispatches.
    long age = Long.MAX_VALUE;
    if (this.lastRefreshed.containsKey(tag) && (previousRefresh = this.lastRefreshed.get(tag)) != null) {
      age = now - previousRefresh.longValue();
    }
    // The comparison is strict and in milliseconds: with a last refresh at 0 and now at 43,200,000
    // (exactly 12 hours) nothing is sent, while at 43,200,001 a refresh goes out.
    if (age > TimeUnit.HOURS.toMillis(12)) {
      this.dispatcher.a(e.a(tag));
      // The time is recorded only when a dispatch happens, so calls inside the window do not push
      // it back.
      this.lastRefreshed.put(tag, now);
    }
  }
}
