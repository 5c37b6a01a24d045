/*
 * Adapts Long counter values to the shared EntryConverter flow. convert narrows each Long into the
 * int range and builds a LongCounterEntry, getKey reads the entry's StatKey name so mergeAll can
 * pair it with the previous entry of that name, and merge combines the pair through
 * SnapshotEntries.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.logs.healthstats.LongCounterEntry;
import com.google.android.libraries.navigation.internal.logs.healthstats.StatKey;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;

final class LongCounterConverter extends EntryConverter {
  public static final LongCounterConverter INSTANCE = new LongCounterConverter();

  private LongCounterConverter() {
    super();
  }

  private static String keyOf(LongCounterEntry counter) {
    // A null key falls back to the default StatKey, so the name lookup never throws.
    StatKey key = counter.key == null ? StatKey.DEFAULT_INSTANCE : counter.key;
    return key.name;
  }

  /**
   * For example, 5000000000L becomes 2147483647 and -5000000000L becomes -2147483648, while 42L
   * stays 42.
   */
  @Nullable
  private static LongCounterEntry convertLong(String key, Long value) {
    // Narrows the long to int. Values outside the int range saturate at the int bounds.
    return SnapshotEntries.longCounterOf(
        key, (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value.longValue())));
  }

  @Override
  final String getKey(ViewportOptions entry) {
    return keyOf((LongCounterEntry) entry);
  }

  @Override
  @Nullable
  final ViewportOptions merge(@Nullable ViewportOptions current, @Nullable ViewportOptions previous) {
    return SnapshotEntries.mergeLongCounters((LongCounterEntry)current, (LongCounterEntry)previous);
  }

  @Override
  @Nullable
  final ViewportOptions convert(String key, Object value) {
    // A value that is not a Long fails the cast. Null never arrives here because convertAll skips
    // null map values.
    return convertLong(key, (Long)value);
  }
}
