/*
 * Wraps an optional projected point. A null point yields an outcome with no placement, so c() is
 * false and a() returns null. A non-null point is wrapped once, and the same Placement is returned
 * on every call.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;

/** Where a feature was placed: on a map layer at a projected point, or not on the map. */
final class Outcome {
   /** A feature's projected point on the map. */
   static final class Placement {
      final GeoPoint point;

      Placement(GeoPoint point) {
         this.point = point;
      }
   }

   private final Placement placement;

   Outcome(GeoPoint point) {
      // Null is the only way to build an outcome that is off the map.
      this.placement = point == null ? null : new Placement(point);
   }

   /** Whether the feature has a projected point on a map layer. */
   boolean c() {
      return placement != null;
   }

   /** The projected point, or null when there is none. */
   Placement a() {
      return placement;
   }
}
