package com.google.android.libraries.navigation.internal.voice;

/**
 * Configuration parameters for how we play a prompt.
 */
public final class VoiceConfig {
  public final int maxLength;
  public final PlaybackStream stream;
  public final int priority;
  public final boolean useAudioFocus;
  public final boolean ducking;
  public final boolean allowBargeIn;
  public final boolean repeat;
  public final int delayMs;

  /**
   * Copies each builder field, so later edits to the builder's public flags leave this config
   * unchanged.
   */
  VoiceConfig(VoiceConfigBuilder builder) {
    maxLength = builder.maxLength;
    allowBargeIn = builder.allowBargeIn;
    useAudioFocus = builder.useAudioFocus;
    ducking = builder.ducking;
    stream = builder.stream;
    delayMs = builder.delayMs;
    repeat = builder.repeat;
    priority = builder.priority;
  }

  /**
   * A VoiceConfigBuilder factory for a given length, stream and priority.
   */
  static VoiceConfigBuilder newBuilder(int maxLength, PlaybackStream stream, int priority) {
    // Length, stream and priority are fixed here; optional flags are set on the builder
    // afterwards.
    return new VoiceConfigBuilder(maxLength, stream, priority);
  }
}
