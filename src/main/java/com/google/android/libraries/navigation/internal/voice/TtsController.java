package com.google.android.libraries.navigation.internal.voice;

import com.google.android.libraries.navigation.internal.tts.TtsConfig;

import java.util.Locale;

/**
 * Interface to the Text-To-speech system.
 */
public interface TtsController {

  /**
   * Retrieve the TTS engine wrapper.
   *
   * @return the engine wrapper.
   */
  TtsEngine getEngine();

  /**
   * Initialize the controller.
   *
   * @param listener to notify of the status.
   * @param cfg the TTS config.
   */
  void initialize(StatusListener listener, final TtsConfig cfg);

  /**
   * Set the controller to the target locale.
   *
   * @param target the new default locale.
   * @return true if set succeeds.
   */
  boolean setLanguage(Locale target, StatusListener listener);
}
