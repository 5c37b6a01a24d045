package com.google.android.libraries.navigation.internal.probability;

/**
 * Base class of {@link ProbabilityUpdater}.
 */
public class ProbabilityBase {
  /**
   * Package-private constructor, so only classes in this package can extend it.
   */
  ProbabilityBase() {}
}
