/*
 * Declares a single no-argument check whose implementers return a boolean from evaluate.
 */
package com.google.android.libraries.navigation.internal.fragment;

public interface Condition {
  boolean evaluate();
}
