package com.google.android.libraries.navigation.internal.voice;

/**
 * Interface to support notification of returned status codes.
 */
public interface StatusListener {
  /**
   * Called with the int status from TTS initialization or from a language change.
   */
  void onStatus(int status);
}
