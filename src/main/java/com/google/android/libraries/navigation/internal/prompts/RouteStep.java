package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.ui.SpokenDistanceText;

/**
 * Represents a route step.
 */
public class RouteStep {

  /**
   * The wrapped step.
   */
  public final NavStep step;

  /**
   * Text that is displayed when the step appears in the UI.
   */
  public final String label;

  /**
   * Initialize a {@link RouteStep}
   *
   * @param step the wrapped step.
   * @param segmentIndex starting segment index of this step.
   * @param totalDistance distance to the end of the step in meters.
   * @param label the UI facing router step description
   * @param ux the spoken distance text.
   */
  public RouteStep(NavStep step, int segmentIndex, int totalDistance, String label, SpokenDistanceText ux) {
    // Stores step and label as given, without null checks; label is the text the UI shows for this
    // step.
    this.step = step;
    this.label = label;
  }


}
