package com.google.android.libraries.navigation.internal.voice;

/**
 * A listener for playback events for a specific UI prompt.
 */
public interface PlaybackListener {
  /**
   * Notify when playback for a prompt finishes.
   *
   * @see PlaybackOutcome for how the prompt playback can finish.
   */
  void onFinished(PlaybackOutcome outcome);

  /**
   * Notify of the progress of playback for a prompt, in milliseconds.
   */
  void onElapsed(long totalMs);
}
