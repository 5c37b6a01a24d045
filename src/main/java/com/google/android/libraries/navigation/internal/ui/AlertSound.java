package com.google.android.libraries.navigation.internal.ui;

/** Alert sounds for navigation messages. */
public enum AlertSound {
  /**
   * UiMessage.getSoundResId maps this to -1 rather than a sound resource.
   */
  DEFAULT_NONE,

  PAH_DEE,

  PAH_DUM,

  DRING_DRING,

  TAH_LAH_LAH,

  DING_DEE,
}
