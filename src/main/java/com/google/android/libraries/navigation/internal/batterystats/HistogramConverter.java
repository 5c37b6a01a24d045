/*
 * Adapts histogram health stats to the shared EntryConverter flow. convert builds a HistogramEntry
 * from a HealthStats value, getKey reads the entry's StatKey name so mergeAll can find the
 * previous histogram with the same name, and merge combines the pair through SnapshotEntries.
 * Because the raw EntryConverter type is extended, arguments are cast, and any other entry type
 * fails with ClassCastException.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.os.health.HealthStats;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.logs.healthstats.HistogramEntry;
import com.google.android.libraries.navigation.internal.logs.healthstats.StatKey;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;

final class HistogramConverter extends EntryConverter {
  public static final HistogramConverter INSTANCE = new HistogramConverter();

  private HistogramConverter() {
    super();
  }

  private static String keyOf(HistogramEntry histogram) {
    // A null key uses the default StatKey, so getKey still returns its name.
    StatKey key = histogram.key == null ? StatKey.DEFAULT_INSTANCE : histogram.key;
    return key.name;
  }

  @Override
  final String getKey(ViewportOptions entry) {
    return keyOf((HistogramEntry) entry);
  }

  @Override
  @Nullable
  final ViewportOptions merge(@Nullable ViewportOptions current, @Nullable ViewportOptions previous) {
    return SnapshotEntries.mergeHistograms((HistogramEntry)current, (HistogramEntry)previous);
  }

  @Override
  @Nullable
  final ViewportOptions convert(String key, Object value) {
    return SnapshotEntries.histogramOf(key, (HealthStats)value);
  }
}
