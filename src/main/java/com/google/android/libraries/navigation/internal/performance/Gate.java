package com.google.android.libraries.navigation.internal.performance;

/** A boolean check. */
public interface Gate {
  /** Returns whether this gate is enabled. */
  boolean isEnabled();
}
