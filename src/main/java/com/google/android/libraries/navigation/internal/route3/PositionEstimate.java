/*
 * Holds one matched position's probability, location, speed and bearing along with covariance data
 * built from an iterator of floats. The constructor accepts the data only when it holds exactly 10
 * entries, so every instance carries that count.
 */
package com.google.android.libraries.navigation.internal.route3;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.afc.g;
import com.google.android.libraries.navigation.internal.afc.q;
import com.google.common.base.MoreObjects;

import java.util.Iterator;

/**
 * Minimal information about a matched position.
 */
public class PositionEstimate {
  public final float probability;
  public final GeoPoint location;
  public final float speed;
  public final float bearing;
  private final g covariance;

  public PositionEstimate(float probability, GeoPoint location, float speed, float bearing,
      Iterator<? extends Float> covariance) {
    this.probability = probability;
    this.location = location;
    this.speed = speed;
    this.bearing = bearing;
    // The iterator is consumed here, before the length check.
    this.covariance = new g(covariance);
    // Too few or too many entries both throw, so callers must supply exactly 10 values.
    if (this.covariance.size() != 10) {
      throw new IllegalArgumentException("Covariance data incorrect length.");
    }
  }

  public final q covarianceIterator() {
    // Each call returns a new iterator positioned at index 0.
    return covariance.listIterator(0);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("Probability", probability)
        .add("Loc", location)
        .add("Speed", speed)
        .add("Bearing", bearing)
        .add("Cov", covariance)
        .toString();
  }
}
