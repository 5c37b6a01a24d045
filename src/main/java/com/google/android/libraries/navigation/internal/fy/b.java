/*
 * Declares three constants and no fields or methods.
 */
package com.google.android.libraries.navigation.internal.fy;

/** Tri-state applicability. */
enum b {
  UNKNOWN,

  APPLICABLE,

  NOT_APPLICABLE,
}
