package com.google.android.libraries.navigation.internal.voice;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * A TTS engine wrapper.
 */
public interface TtsEngine {

  /**
   * Set the initialization callback listener for TTS system.
   *
   * @param listener to call back.
   */
  void setInitListener(TextToSpeech.OnInitListener listener);

  /**
   * Get the current engine status.
   */
  int getEngineStatus();

  /**
   * Check if a language is available.
   *
   * @param locale to check.
   * @return a result code.
   */
  int checkLanguage(Locale locale);

  /**
   * Check if a language is available.
   *
   * @param loc to check.
   * @return language result code
   */
  int isLanguageAvailable(Locale loc);

  /**
   * @return the current language.
   */
  Locale getLanguage();

  /**
   * Set the rate for speech playback.
   *
   * @param rate to set.
   */
  void setSpeechRate(float rate);

  /**
   * Run the given input string through the synthesis engine.
   *
   * @param prompt string to synthesize.
   * @param id the key value for the synthesis utterance.
   * @param supportPath a further string for the synthesis.
   * @return a result code.
   */
  int enqueueSpeech(String prompt, String id, String supportPath);

  /**
   * Set the listener for utterance progress.
   *
   * @param listener to be called back.
   * @return a result code.
   */
  int setProgressListener(UtteranceProgressListener listener);
}
