package com.google.android.libraries.navigation.internal.location;

/** Barometer measurements from an Android device. */
public class PressureEvent implements com.google.android.libraries.navigation.internal.qd.c {
  public final long timeMs;
  /**
   * Set by PressureSensorListener from the first sensor value times 100.
   */
  public final float pascals;


  /**
   * Create a new pressure measurement.
   *
   * @param timeMs device time that this reading was collected.
   * @param pascals value of this measurement.
   */
  public PressureEvent(long timeMs, float pascals) {
    this.timeMs = timeMs;
    this.pascals = pascals;
  }

  // Converts pressure to a relative elevation in meters with the barometric formula.
  private static double pressureToAltitude(float pressure) {
    // Used only by toString. 101325 Pa gives roughly 0 m, and lower pressure gives larger values.
    return 44331.5 - Math.pow(pressure, 0.190263) * 4946.62;
  }

  @Override
  public String toString() {
    return com.google.common.base.MoreObjects.toStringHelper(this)
        .add("timeMs", timeMs)
        .add("pascals", pascals)
        .add("relative meters", pressureToAltitude(pascals))
        .toString();
  }

  @Override
  public final boolean a() {
    return false;
  }
}
