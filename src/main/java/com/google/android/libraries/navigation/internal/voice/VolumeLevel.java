package com.google.android.libraries.navigation.internal.voice;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.settings.SettingKey;
import com.google.android.libraries.navigation.internal.settings.Settings;

/**
 * Volume level for voice playback.
 */
public enum VolumeLevel {
  /**
   * Gain rises in steps of 10, from 0 for SOFTER to 20 for LOUDER.
   */
  LOUDER(20),

  NORMAL(10),

  SOFTER(0),
  ;

  /**
   * Gain of this volume level.
   */
  public final int gain;

  /** Primary constructor. */
  private VolumeLevel(int gain) {
    this.gain = gain;
  }

  /**
   * @param preferences that may contain a stored volume level
   * @return a volume level stored in preferences, NORMAL by default.
   */
  public static VolumeLevel fromPreferences(Settings preferences) {
    // NORMAL is returned when nothing is stored; checkNotNull makes any null from the lookup fail
    // here.
    return Preconditions.checkNotNull(preferences.getEnum(SettingKey.VOICE_VOLUME_LEVEL, VolumeLevel.class, NORMAL));
  }
}
