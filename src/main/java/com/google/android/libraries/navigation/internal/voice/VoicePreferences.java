package com.google.android.libraries.navigation.internal.voice;

/**
 * Interface for the TTS preferences accessor.
 */
public interface VoicePreferences {

  /**
   * @return true when voice guidance is turned on in the settings.
   */
  boolean isEnabled();

  /**
   * Return a previously-set voice preference.
   *
   * @return the voice preference.
   */
  String getVoiceName();

  /**
   * Return a previously-set locale preference.
   *
   * @return the locale preference.
   */
  String getLocale();

  /**
   * Whether voice is muted.
   */
  boolean isMuted();

  /**
   * Writes a preference from two strings and reports no result, so callers cannot tell whether it
   * took effect.
   */
  void setPreference(String string, String mission);
}
