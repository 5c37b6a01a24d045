/*
 * Records, for each feature builder, whether each label annotation matched it. A lookup that finds
 * nothing reports UNSET, so callers can tell "not yet evaluated" apart from a stored false.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.protos.LabelAnnotation;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** Whether each label annotation matched a feature, as last evaluated. */
final class AnnotationCache {
  /** A cached match; UNSET until one is stored. */
  enum State {
    UNSET,
    MATCHED,
    NOT_MATCHED
  }

  /**
   * The outer map is keyed by builder identity, not equals. Two equal but distinct builders keep
   * separate entries, while annotations within a feature are keyed by equals.
   */
  private final Map<MessageBuilder, Map<LabelAnnotation, Boolean>> states = new IdentityHashMap<>();

  State get(MessageBuilder feature, LabelAnnotation annotation) {
    Map<LabelAnnotation, Boolean> byAnnotation = states.get(feature);
    // A missing feature and a missing annotation both end here as null, and so as UNSET.
    Boolean matched = byAnnotation == null ? null : byAnnotation.get(annotation);
    if (matched == null) {
      return State.UNSET;
    }
    return matched ? State.MATCHED : State.NOT_MATCHED;
  }

  void put(MessageBuilder feature, LabelAnnotation annotation, boolean matched) {
    // Creates the feature's inner map on first use. Storing again for the same pair overwrites the
    // earlier result.
    states.computeIfAbsent(feature, key -> new HashMap<>()).put(annotation, matched);
  }
}
