package com.google.android.apps.gmm.renderer;

/**
 * Two shader attribute names.
 */
public final class NamePair {
  /**
   * Fixed values; every instance holds the same two names.
   */
  public final String first = "c";
  public final String second = "d";
}
