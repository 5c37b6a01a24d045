/*
 * Categories for UiMessage; UiMessage.forStep picks one from a step's stage.
 */
package com.google.android.libraries.navigation.internal.ui;

/** UI message categories. */
public enum MessageType {
  PREPARE,

  ACT,

  SUCCESS,

  ERROR,

  DISTANCE_PREFIX,

  PREROLL_SOUND_ONLY,

  TEST_NAVIGATION_VOICE,

  SILENT,

  DELAY,

  UNKNOWN,

  OTHER_WITH_LOCALIZED_NAME,

  OTHER,

  URI
}
