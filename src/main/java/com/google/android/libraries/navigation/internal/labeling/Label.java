/*
 * Immutable serializable record of one label seen during a labeling pass, grouped per pass stage
 * by PassLabels.
 */
package com.google.android.libraries.navigation.internal.labeling;

import com.google.android.libraries.navigation.internal.labeling.g;

import java.io.Serializable;

/** A label recorded during a labeling pass. */
public final class Label implements Serializable {

  private final String name;
  private final int rank;
  private final g kind;
  private final LabelSource source;

  /**
   * Only name, rank, location and source are kept; the location argument goes into the field named
   * kind, and the other arguments are not stored.
   */
  public Label(
      String name,
      String kind,
      int rank,
      g location,
      com.google.android.apps.gmm.map.api.model.h heading,
      LabelSource source,
      int levelIndex) {
    this.name = name;
    this.rank = rank;
    this.kind = location;
    this.source = source;
  }
}
