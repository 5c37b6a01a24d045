/*
 * Holder of route request enums; it cannot be instantiated.
 */
package com.google.android.libraries.navigation.internal.directions;

/** Options of a route request. */
public final class RouteOptions {
  private RouteOptions() {}

  /** How much guidance a route is shown with; a mode's number is its position here. */
  public enum DisplayMode {
    SUMMARY,
    TURN_BY_TURN;

    /** The mode of the number, or null for an unknown number. */
    public static DisplayMode forNumber(int number) {
      DisplayMode[] modes = values();
      // Bounds-checked rather than indexed directly, so -1 or 2 gives null and 1 gives
      // TURN_BY_TURN.
      return number >= 0 && number < modes.length ? modes[number] : null;
    }
  }
}
