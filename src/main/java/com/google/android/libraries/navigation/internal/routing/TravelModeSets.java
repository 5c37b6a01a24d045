/*
 * Holds one fixed set of five travel modes, built once as a public static ConstantSet shared by
 * every caller, and the private constructor keeps the class from being instantiated.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.collect.ConstantSet;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

/** Sets of travel modes. */
public final class TravelModeSets {
  private TravelModeSets() {}

  /** The modes that guidance can start for: the routed modes, and walking. */
  public static final ConstantSet<TravelMode> supportedModes = ConstantSet.of(
      TravelMode.DRIVE, TravelMode.TAXI, TravelMode.BICYCLE, TravelMode.TWO_WHEELER, TravelMode.WALK);
}
