/*
 * Int constants for LabelTransformer's state: IDLE, MOVING after onStart, ROTATING after
 * onTransform.
 */
package com.google.android.libraries.navigation.internal.feature2;

/** Transformation state. */
final class TransformState {
  public static final int IDLE = 1;
  public static final int MOVING = 2;
  public static final int ROTATING = 3;
  private static final int[] VALUES = values();

  private static int[] values() {
    return new int[] {IDLE, MOVING, ROTATING};
  }
}
