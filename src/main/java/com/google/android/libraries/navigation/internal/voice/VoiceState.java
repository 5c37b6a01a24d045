package com.google.android.libraries.navigation.internal.voice;

/**
 * Shared voice state.
 */
public final class VoiceState {
  /**
   * Is the voice system ready to speak.
   */
  public volatile boolean ready;

  /**
   * Is the voice system speaking.
   */
  public volatile boolean speaking;
}
