/*
 * Adapts counter health stats to the shared EntryConverter flow. convert turns a HealthStats value
 * into a CounterEntry, getKey names each entry so mergeAll can pair it with its previous
 * counterpart, and merge combines that pair through SnapshotEntries. Because the class extends the
 * raw EntryConverter type, each method casts its arguments, and any other entry type fails with
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.os.health.HealthStats;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.logs.healthstats.CounterEntry;
import com.google.android.libraries.navigation.internal.logs.healthstats.StatKey;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;

final class CounterStatConverter extends EntryConverter {
  /**
   * Single shared instance; the private constructor prevents any other.
   */
  public static final CounterStatConverter INSTANCE = new CounterStatConverter();

  private CounterStatConverter() {
    super();
  }

  private static String keyOf(CounterEntry counter) {
    // A missing key falls back to the default StatKey, so getKey returns a name instead of
    // throwing.
    StatKey key = counter.key == null ? StatKey.DEFAULT_INSTANCE : counter.key;
    return key.name;
  }

  @Override
  final String getKey(ViewportOptions entry) {
    return keyOf((CounterEntry) entry);
  }

  @Override
  @Nullable
  final ViewportOptions merge(@Nullable ViewportOptions current, @Nullable ViewportOptions previous) {
    return SnapshotEntries.mergeCounters((CounterEntry)current, (CounterEntry)previous);
  }

  @Override
  @Nullable
  final ViewportOptions convert(String key, Object value) {
    return SnapshotEntries.counterOf(key, (HealthStats)value);
  }
}
