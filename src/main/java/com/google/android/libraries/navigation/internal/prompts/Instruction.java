package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.route2.NavStep;

/**
 * Represents an instruction.
 */
public class Instruction {
  /**
   * The timestamp of this instruction.
   */
  public final long timestamp;
  /**
   * The location for this instruction.
   */
  public final NavStep point;
  /**
   * The maneuver flags.
   */
  private final int flags;
  /**
   * The distance to maneuver event in meters.
   */
  public final int distance;
  /**
   * The label used to describe this instruction.
   */
  public final String label;

  /**
   * Stores every argument as given, without validation; distance is meters to the maneuver and is
   * not checked for being negative.
   */
  public Instruction(long timestamp, NavStep point, int flags, int distance, String label) {
    this.timestamp = timestamp;
    this.point = point;
    this.flags = flags;
    this.distance = distance;
    this.label = label;
  }
}
