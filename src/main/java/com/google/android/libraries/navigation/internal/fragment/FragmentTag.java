/*
 * Names two fragment kinds, each carrying a string tag.
 */
package com.google.android.libraries.navigation.internal.fragment;

/**
 * The tags that the library's fragments are added under; a back stack entry's name ends with the
 * tag of the fragment that it pushed.
 */
public enum FragmentTag {
  ACTIVITY_FRAGMENT,
  DIALOG_FRAGMENT;

  /**
   * Always equal to the constant's name, for example "DIALOG_FRAGMENT".
   */
  public final String tag = name();
}
