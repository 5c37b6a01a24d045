package com.google.android.libraries.navigation.internal.voice;

import com.google.android.libraries.navigation.internal.guidance3.StepTextBuilder;
import com.google.android.libraries.navigation.internal.ui.UiMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Controls spoken guidance playback, queueing, muting and release. TIMEOUT_MS is derived from
 * TimeUnit, so it equals 2000; the int cast loses nothing at this size. Events for a single prompt
 * go to the PlaybackListener passed to speak, while setListener takes a VoiceCallback.
 */
public interface VoiceController {
  /**
   * Two seconds, in milliseconds.
   */
  int TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(2);

  /**
   * Initiate playback of a UI prompt.
   *
   * @param message the message to be played.
   * @param speech the speech to be played.
   * @param playbackListener callback listener for events on the prompt.
   * @return a voice callback object.
   */
  VoiceCallback speak(UiMessage message, Speech speech, PlaybackListener playbackListener);

  /**
   * Obtain the TTS system status.
   *
   * @return a status builder object.
   */
  StepTextBuilder getStatus();

  /**
   * @return the currently active Speech object.
   */
  Speech getCurrentPrompt();

  /**
   * Release voice system.
   */
  void release();

  /**
   * Sets a listener used to observe the status of voice speech.
   *
   * @param listener the voice status listener.
   */
  void setListener(VoiceCallback listener);

  /**
   * Cancel any ongoing voice playback.
   */
  void cancel();

  /**
   * Pause voice playback.
   */
  void pause();

  /**
   * Resume paused voice playback.
   */
  void resume();

  /**
   * Skip playback of any currently enqueued voice prompt.
   */
  void skip();

  /**
   * Enqueue a new set of voice prompts to be played back in order.
   *
   * @param messages prompts to be played back.
   */
  void enqueue(List<UiMessage> messages);

  /**
   * Set the mute state for voice playback.
   *
   * @param muted to mute the audio.
   */
  void setMuted(boolean muted);
}
