/*
 * Holds a label, an optional class label and an activity flag, each returned by its matching
 * accessor.
 */
package com.google.android.libraries.navigation.internal.jank;

import androidx.annotation.Nullable;
import com.google.android.libraries.navigation.internal.factory.ClassLabel;

/**
 * The key of a tracked activity or event: a label, or the activity's class.
 */
final class ClassActivityKey extends FrameMetricsMonitor.ActivityKey {
  private final String label;
  /**
   * May be null, in which case getClassName returns null.
   */
  @Nullable private final ClassLabel className;
  /**
   * Reported by isActivity and set only in the constructor.
   */
  private final boolean activity;

  ClassActivityKey(String label, @Nullable ClassLabel className, boolean activity) {
    this.label = label;
    this.className = className;
    this.activity = activity;
  }

  @Override
  boolean isActivity() {
    return activity;
  }

  @Override
  String getLabel() {
    return label;
  }

  @Nullable
  @Override
  ClassLabel getClassName() {
    return className;
  }
}
