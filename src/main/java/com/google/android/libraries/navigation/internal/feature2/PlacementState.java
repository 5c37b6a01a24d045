package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;

/** Label placement states. */
final class PlacementState {
  /** Anchor mode which labels should be placed. */
  public final int mode;

  /** Feature to place. */
  public final MessageBuilder feature;

  /** Label placement constraint. */
  public final LabelGroup placement;

  PlacementState(
      int mode,
      MessageBuilder feature,
      LabelGroup placement) {
    // Holds one of the AnchorMode TYPE_ values.
    this.mode = mode;
    this.feature = feature;
    this.placement = placement;
  }

  /**
   * Defaults to primary anchoring with no label group constraint.
   */
  static PlacementState ofFeature(MessageBuilder feature) {
    return new PlacementState(AnchorMode.TYPE_PRIMARY, feature, LabelGroup.NONE);
  }
}
