package com.google.android.libraries.navigation.internal.voice;

/**
 * Builder-style class for VoiceConfig. The length, stream and priority are required; the
 * remaining flags default to false and the delay to 0.
 */
final class VoiceConfigBuilder {
  public final int maxLength;
  public final PlaybackStream stream;
  public final int priority;
  /**
   * Public and mutable; these stay false or 0 until a caller assigns them.
   */
  public boolean useAudioFocus;
  public boolean ducking;
  public boolean allowBargeIn;
  public boolean repeat;
  public int delayMs;

  VoiceConfigBuilder(int maxLength, PlaybackStream stream, int priority) {
    this.maxLength = maxLength;
    this.stream = stream;
    this.priority = priority;
  }

  /**
   * Each call makes a new snapshot, so one builder can produce several configs.
   */
  final VoiceConfig build() {
    return new VoiceConfig(this);
  }
}
