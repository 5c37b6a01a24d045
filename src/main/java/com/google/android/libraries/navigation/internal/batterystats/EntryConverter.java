/*
 * Defines the generic steps that turn raw stat values into snapshot entries and merge them with
 * the entries of a previous snapshot. Subclasses supply key extraction, conversion and pairwise
 * merge. convertAll builds a list from a map, and mergeAll pairs each current entry with the
 * previous entry that has the same key.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.proto.ViewportOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

abstract class EntryConverter<S, P extends ViewportOptions> {
  abstract String getKey(P entry);

  @Nullable
  abstract P convert(String key, S value);

  @Nullable
  abstract P merge(@Nullable P current, @Nullable P previous);

  /**
   * Linear search that returns the first entry whose key equals key, or null when none matches, so
   * merge receives null for stats with no earlier value.
   */
  @Nullable
  private final P findByKey(List<P> entries, String key) {
    Iterator<P> iterator = entries.iterator();

    P entry;
    do {
      if (!iterator.hasNext()) {
        return null;
      }

      entry = iterator.next();
    } while(!key.equals(this.getKey(entry)));

    return entry;
  }

  final List<P> mergeAll(List<P> entries, List<P> previousEntries) {
    if (entries.isEmpty()) {
      // An empty current list is returned as the same instance, not a copy.
      return entries;
    } else {
      ArrayList<P> merged = new ArrayList<>();
      Iterator<P> iterator = entries.iterator();

      while(iterator.hasNext()) {
        P entry = iterator.next();
        // A null merge result drops the entry. Previous entries with no current counterpart never
        // reach the result.
        P mergedEntry = this.merge(entry, findByKey(previousEntries, this.getKey(entry)));
        if (mergedEntry != null) {
          merged.add(mergedEntry);
        }
      }

      return merged;
    }
  }

  final List<P> convertAll(Map<String, S> values) {
    ArrayList<P> converted = new ArrayList<>();
    Iterator<Map.Entry<String, S>> iterator = values.entrySet().iterator();

    while(iterator.hasNext()) {
      Map.Entry<String, S> entry = iterator.next();
      // Null map values are skipped before convert, so subclasses never receive null. A null
      // convert result is also dropped.
      if (entry.getValue() != null) {
        P stat = this.convert(entry.getKey(), entry.getValue());
        if (stat != null) {
          converted.add(stat);
        }
      }
    }

    return converted;
  }
}
