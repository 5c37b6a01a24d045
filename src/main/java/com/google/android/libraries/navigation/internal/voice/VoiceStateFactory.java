package com.google.android.libraries.navigation.internal.voice;

import javax.inject.Provider;

/**
 * Factory class for {@code VoiceState} shared object.
 */
public final class VoiceStateFactory implements Provider {
  /**
   * Creates a new instance of {@link VoiceState}.
   */
  @Override
  public final Object get() {
    // Every call returns a new instance with ready and speaking both false.
    return new VoiceState();
  }
}
