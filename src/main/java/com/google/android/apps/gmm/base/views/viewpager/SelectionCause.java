/*
 * Holds the int constants DEFAULT and ARROW; the private constructor keeps the holder from being
 * instantiated.
 */
package com.google.android.apps.gmm.base.views.viewpager;

/** Why a page of an arrow view pager was selected: a swipe or code, or a tap on an arrow. */
final class SelectionCause {
  public static final int DEFAULT = 0;
  public static final int ARROW = 1;

  private SelectionCause() {}
}
