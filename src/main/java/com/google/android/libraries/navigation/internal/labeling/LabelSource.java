package com.google.android.libraries.navigation.internal.labeling;

/** The known label sources of the labeler. */
public enum LabelSource {
  /**
   * Enum constants are always serializable, which lets Label store them.
   */
  PROMOTED_POI,
  ORGANIC,
  PERSONAL_PLACE,
}
