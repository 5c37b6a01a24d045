/*
 * Picks a uniform route style from the selection state alone, ignoring the travel mode;
 * TrafficRouteStyler also delegates its non-driving modes here.
 */
package com.google.android.libraries.navigation.internal.legend;

import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.cm.g;
import com.google.android.libraries.navigation.internal.cm.h;

/** A route styler which is not aware of traffic conditions. */
public final class UniformRouteStyler implements h {
  /**
   * Stateless, so this one instance serves all callers.
   */
  public static final UniformRouteStyler INSTANCE = new UniformRouteStyler();

  private UniformRouteStyler() {}

  @Override
  public final g a(aa travelMode, boolean isSelected) {
    return isSelected ? g.SELECTED_UNIFORM : g.UNSELECTED_UNIFORM;
  }
}
