/*
 * Non-instantiable holder of route text formatting types, including the empty Options class.
 */
package com.google.android.libraries.navigation.internal.directions;

/** Formatting of route texts. */
public final class RouteFormatting {
  private RouteFormatting() {}

  /** The options that a route callout's texts are formatted with. */
  public static class Options {}
}
