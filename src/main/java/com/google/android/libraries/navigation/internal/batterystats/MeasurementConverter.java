/*
 * Adapts measurement health stats to the shared EntryConverter flow. convert builds a
 * MeasurementEntry from a HealthStats value, getKey reads its StatKey name for pairing in
 * mergeAll, and merge combines the current and previous entries through SnapshotEntries. Because
 * the raw EntryConverter type is extended, arguments are cast, and any other entry type fails with
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.os.health.HealthStats;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.logs.healthstats.MeasurementEntry;
import com.google.android.libraries.navigation.internal.logs.healthstats.StatKey;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;

final class MeasurementConverter extends EntryConverter {
  public static final MeasurementConverter INSTANCE = new MeasurementConverter();

  private MeasurementConverter() {
    super();
  }

  private static String keyOf(MeasurementEntry measurement) {
    // A null key uses the default StatKey, so getKey returns its name instead of throwing.
    StatKey key = measurement.key == null ? StatKey.DEFAULT_INSTANCE : measurement.key;
    return key.name;
  }

  @Override
  final String getKey(ViewportOptions entry) {
    return keyOf((MeasurementEntry) entry);
  }

  @Override
  @Nullable
  final ViewportOptions merge(@Nullable ViewportOptions current, @Nullable ViewportOptions previous) {
    return SnapshotEntries.mergeMeasurements((MeasurementEntry)current, (MeasurementEntry)previous);
  }

  @Override
  @Nullable
  final ViewportOptions convert(String key, Object value) {
    return SnapshotEntries.measurementOf(key, (HealthStats)value);
  }
}
