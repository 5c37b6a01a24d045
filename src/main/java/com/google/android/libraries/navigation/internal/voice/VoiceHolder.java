package com.google.android.libraries.navigation.internal.voice;

/**
 * Holder for the voice state factory.
 */
public final class VoiceHolder {

  /**
   * Factory instance for creating the shared object.
   */
  public static final VoiceStateFactory FACTORY = new VoiceStateFactory();
}
