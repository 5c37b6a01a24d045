/*
 * Converts a point in world units, 2^30 across and centred on 0, to latitude and longitude in
 * degrees times 10^7. The result is written into an acb.b message built from its default builder.
 */
package com.google.android.libraries.navigation.internal.feature;

import com.google.android.apps.gmm.map.api.model.aa;

/** Encodes world points for map feature messages. */
public final class WorldPointEncoder {
  /**
   * 2^29, half the world's width in world units.
   */
  private static final double HALF_WORLD = 536870912;

  private WorldPointEncoder() {}

  /** The point in latitude and longitude E7, the inverse of the world projection. */
  public static com.google.android.libraries.navigation.internal.acb.b a(aa point) {
    // This is a linear map. For example, point.a equal to HALF_WORLD gives 180 degrees, and 0
    // gives 0.
    double longitude = point.a / HALF_WORLD * 180.0;
    // This is the inverse Mercator step, atan(sinh(y)). Here y is point.b scaled so that
    // HALF_WORLD becomes pi, and point.b of 0 gives latitude 0.
    double latitude = Math.toDegrees(Math.atan(Math.sinh(point.b / HALF_WORLD * Math.PI)));
    com.google.android.libraries.navigation.internal.acb.b.a_2 builder =
            com.google.android.libraries.navigation.internal.acb.b.h.s();
    com.google.android.libraries.navigation.internal.acb.b result = builder.b_4;
    // Rounds to the nearest unit of 10^-7 degree. For example, 51.5 degrees becomes 515000000.
    result.b = (int) Math.round(latitude * 1e7);
    result.c = (int) Math.round(longitude * 1e7);
    // Sets the two low bits of a, one for each of the two fields written above.
    result.a |= 3;
    return builder.t();
  }
}
