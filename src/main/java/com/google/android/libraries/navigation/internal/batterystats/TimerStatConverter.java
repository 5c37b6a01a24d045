/*
 * Adapts TimerStat values to the shared EntryConverter flow. convert builds a TimerEntry through
 * SnapshotEntries, getKey derives a string key so mergeAll can find the previous timer with that
 * key, and merge combines the pair. Unlike the other converters, the key falls back to a hex hash
 * when the name bit is not set.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.os.health.TimerStat;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.logs.healthstats.StatKey;
import com.google.android.libraries.navigation.internal.logs.healthstats.TimerEntry;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;

final class TimerStatConverter extends EntryConverter {
  public static final TimerStatConverter INSTANCE = new TimerStatConverter();

  private TimerStatConverter() {
    super();
  }

  @Nullable
  private static TimerEntry convertTimer(String key, TimerStat stat) {
    return SnapshotEntries.timerOf(key, stat);
  }

  // Uses the key's name when that bit is set, otherwise its hash in hex.
  private static String keyOf(TimerEntry timer) {
    // A null key uses the default StatKey in all three reads. For example, with bit value 2 clear
    // and a hash of 255, the key is "ff", and a hash of -1 gives "ffffffffffffffff".
    return ((timer.key == null ? StatKey.DEFAULT_INSTANCE : timer.key).bitField0 & 2) != 0 ? (timer.key == null ? StatKey.DEFAULT_INSTANCE : timer.key).name : Long.toHexString((timer.key == null ? StatKey.DEFAULT_INSTANCE : timer.key).hash);
  }

  @Override
  final String getKey(ViewportOptions entry) {
    return keyOf((TimerEntry) entry);
  }

  @Override
  @Nullable
  final ViewportOptions merge(@Nullable ViewportOptions current, @Nullable ViewportOptions previous) {
    return SnapshotEntries.mergeTimers((TimerEntry)current, (TimerEntry)previous);
  }

  @Override
  @Nullable
  final ViewportOptions convert(String key, Object value) {
    // A value that is not a TimerStat fails the cast. Nulls are filtered out earlier by
    // convertAll.
    return convertTimer(key, (TimerStat)value);
  }
}
