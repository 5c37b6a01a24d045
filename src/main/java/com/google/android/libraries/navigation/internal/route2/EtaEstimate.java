/*
 * Holds a travel-time estimate made of a typical duration without traffic and an optional
 * traffic-aware duration. Callers start with newBuilder, which fixes the typical time, may call
 * setEtaWithTrafficSeconds, then call build, which copies both values into final fields.
 * getEtaSeconds returns the traffic value when etaWithTrafficSeconds.a() holds and
 * typicalEtaSeconds otherwise, while getEtaWithTrafficSeconds throws instead of falling back.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.libraries.navigation.internal.yv.a_2;
import com.google.common.base.MoreObjects;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Immutable class holding an ETA estimate. Where {@code typicalEtaSeconds} is always defined but
 * {@code etaWithTrafficSeconds} may not be present.
 */
public class EtaEstimate {

  /** Travel time (in seconds) that does not account for traffic. Must be present. */
  public final double typicalEtaSeconds;

  /** Travel time (in seconds) that includes traffic. */
  public final af<Double> etaWithTrafficSeconds;

  EtaEstimate(EtaEstimateBuilder builder) {
    typicalEtaSeconds = builder.typicalEtaSeconds;
    etaWithTrafficSeconds = builder.etaWithTrafficSeconds;
  }

  public static EtaEstimateBuilder newBuilder(double typicalEtaSeconds) {
    return new EtaEstimateBuilder(typicalEtaSeconds);
  }

  public static final class EtaEstimateBuilder {
    /**
     * The -1 initializer never survives, because the only constructor overwrites it with its
     * argument.
     */
    public double typicalEtaSeconds = -1;

    /**
     * Keeps a_2.a unless setEtaWithTrafficSeconds replaces it; the raw cast lets it be assigned as
     * af<Double>.
     */
    public af<Double> etaWithTrafficSeconds = (af<Double>) (af) a_2.a;

    public EtaEstimateBuilder(double typicalEtaSeconds) {
      this.typicalEtaSeconds = typicalEtaSeconds;
    }

    public final EtaEstimateBuilder setEtaWithTrafficSeconds(double etaWithTraffic) {
      etaWithTrafficSeconds = af.b(Double.valueOf(etaWithTraffic));
      return this;
    }

    public final EtaEstimate build() {
      return new EtaEstimate(this);
    }
  }

  public final double getEtaWithTrafficSeconds() {
    // Throws IllegalStateException when etaWithTrafficSeconds.a() is false; getEtaSeconds is the
    // accessor that falls back to the typical time instead.
    Preconditions.checkState(etaWithTrafficSeconds.a());
    return etaWithTrafficSeconds.b().doubleValue();
  }

  public final double getEtaSeconds() {
    if (etaWithTrafficSeconds.a()) {
      return etaWithTrafficSeconds.b().doubleValue();
    } else {
      return typicalEtaSeconds;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EtaEstimate)) {
      return false;
    }

    EtaEstimate other = (EtaEstimate) o;

    // Double.compare, unlike ==, treats NaN as equal to itself and tells 0.0 apart from -0.0.
    return Objects.equal(etaWithTrafficSeconds, other.etaWithTrafficSeconds)
        && Double.compare(typicalEtaSeconds, other.typicalEtaSeconds) == 0;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {typicalEtaSeconds, etaWithTrafficSeconds});
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(EtaEstimate.class)
        .add("typicalEtaSeconds", typicalEtaSeconds)
        .add("etaWithTrafficSeconds", etaWithTrafficSeconds)
        .toString();
  }
}
