/*
 * Orders two label annotations by their priority field in ascending order.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.protos.LabelAnnotation;

/** Ranks label annotations of one attribute: the higher priority ranks higher. */
final class AnnotationComparator {
  private AnnotationComparator() {}

  static int compare(LabelAnnotation a, LabelAnnotation b) {
    // The result is negative when a has the lower priority. For example, priorities 3 and 5 give a
    // negative value, and equal priorities give 0.
    return Integer.compare(a.priority, b.priority);
  }
}
