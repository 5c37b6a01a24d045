/*
 * Picks a route style from travel mode and selection: driving, two-wheeler and both taxi modes get
 * the traffic styles, and every other mode is handed to UniformRouteStyler.
 */
package com.google.android.libraries.navigation.internal.legend;

import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.cm.g;
import com.google.android.libraries.navigation.internal.cm.h;

/** A route styler which uses traffic styles for driving travel modes. */
public final class TrafficRouteStyler implements h {
  /**
   * Shared stateless instance; the private constructor keeps it the only one.
   */
  public static final TrafficRouteStyler INSTANCE = new TrafficRouteStyler();

  private TrafficRouteStyler() {}

  @Override
  public final g a(aa travelMode, boolean isSelected) {
    // A selected transit route falls through here and gets SELECTED_UNIFORM.
    if (travelMode != aa.DRIVE
        && travelMode != aa.TWO_WHEELER
        && travelMode != aa.TAXI
        && travelMode != aa.TAXICAB) {
      return UniformRouteStyler.INSTANCE.a(travelMode, isSelected);
    }
    return isSelected
        ? g.SELECTED_WITH_TRAFFIC
        : g.UNSELECTED_WITH_TRAFFIC;
  }
}
