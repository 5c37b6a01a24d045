/*
 * Plain int constants from 0 to 3, one per kind of camera change; the private constructor blocks
 * instances.
 */
package com.google.android.libraries.navigation.internal.performance;

/** The kind of camera change recorded in a measurement window, as FrameStats.classify reports it. */
final class FrameCategory {
  static final int NO_CHANGE = 0;
  static final int POSITION_CHANGE = 1;
  static final int ZOOM_CHANGE = 2;
  static final int ORIENTATION_CHANGE = 3;

  private FrameCategory() {
  }
}
