/*
 * Pairs spoken text with the StepGuidanceWithDistance it came from and a number, which
 * StepTextBuilder fills with the match probability.
 */
package com.google.android.libraries.navigation.internal.ui;

import com.google.android.libraries.navigation.internal.route2.StepGuidanceWithDistance;

public final class SpokenDistanceText {

  public final StepGuidanceWithDistance step;
  public final double distance;
  public final String text;

  public SpokenDistanceText(String text, StepGuidanceWithDistance step, double distance) {
    this.text = text;
    this.step = step;
    this.distance = distance;
  }
}
