package com.google.android.libraries.navigation.internal.voice;

/**
 * An enum indicating the result of an audio play session.
 */
public enum PlaybackOutcome {
  NEVER_PLAYED(0),
  CANCELLED(1),
  FINISHED_AUDIO(2),
  FINISHED_NON_AUDIO(3);

  /**
   * Each code equals the constant's ordinal, 0 through 3.
   */
  public final int code;

  PlaybackOutcome(int code) {
    this.code = code;
  }
}
