/*
 * Pairs a location with a viewport and a collection of entry items, plus a mutable timestamp that
 * starts at the epoch. Equality and hash depend only on location, while ordering uses only the
 * timestamp. Two unequal entries can therefore compare as 0, and a sort puts the oldest timestamp
 * first.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.LatLng;
import com.google.android.libraries.navigation.internal.mapdata.EntryProto;

import java.util.Collection;

import org.joda.time.DateTime;

final class TimestampedEntry implements Comparable {
   private final LatLng location;
   public final GeoPoint viewport;
   public DateTime timestamp;
   public final Collection<EntryProto.Group.Item> entries;

   public TimestampedEntry(LatLng location, GeoPoint viewport, Collection<EntryProto.Group.Item> entries) {
      this.location = location;
      this.viewport = viewport;
      this.timestamp = new DateTime(0L);
      this.entries = entries;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof TimestampedEntry)) {
         return false;
      } else if (obj == this) {
         return true;
      } else {
         TimestampedEntry other = (TimestampedEntry)obj;
         return this.location.equals(other.location);
      }
   }

   @Override
   public final int hashCode() {
      return this.location.hashCode();
   }

   private final int compareTimestamp(TimestampedEntry entry) {
      return this.timestamp.compareTo(entry.timestamp);
   }

   @Override
   public final int compareTo(Object obj) {
      // Casts without a check, so comparing with any other type throws ClassCastException.
      return this.compareTimestamp((TimestampedEntry)obj);
   }
}
