package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.map.api.model.GeoPoint;

/**
 * An undirected edge between two points, used as a map key.
 *
 * <p>Segment equality ignores the order of the two endpoints.
 */
final class SegmentKey {
  public GeoPoint a;
  public GeoPoint b;

  public SegmentKey(
      GeoPoint a,
      GeoPoint b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof SegmentKey)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    SegmentKey k = (SegmentKey) o;
    // Equal in either endpoint order, so A to B and B to A are one key.
    return (a.equals(k.a) && b.equals(k.b))
        || (a.equals(k.b) && b.equals(k.a));
  }

  @Override
  public final int hashCode() {
    // Multiplication ignores order, keeping the hash consistent with the symmetric equals.
    return a.hashCode() * b.hashCode();
  }
}
