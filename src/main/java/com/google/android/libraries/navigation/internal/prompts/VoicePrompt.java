package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.voice.PlaybackOutcome;

/**
 * Represents a voice prompt.
 */
public class VoicePrompt {
  /**
   * The playback result.
   */
  public final PlaybackOutcome mode;

  /**
   * The prompt location.
   */
  public final NavStep location;

  /**
   * The index.
   */
  public final int index;

  /**
   * The prompt text string.
   */
  public final String text;

  /**
   * Initialize a {@link VoicePrompt}.
   *
   * @param mode the outcome of how the prompt played.
   * @param location the location of the prompt on the route.
   * @param relativeIndex the relative index of the prompt.
   * @param index the index of the prompt.
   * @param text the prompt text.
   */
  public VoicePrompt(PlaybackOutcome mode, NavStep location, int relativeIndex, int index, String text) {
    // Stores the values as given, without null checks; mode records how playback of this prompt
    // ended.
    this.mode = mode;
    this.location = location;
    this.index = index;
    this.text = text;
  }

}
