package com.google.android.apps.gmm.base.views.viewpager;

/** Receives the selected page together with the cause of the selection. */
public interface PageSelectionListener {
  /**
   * cause is the pager's selectionCause, which resets to SelectionCause.DEFAULT after each call.
   */
  void onSelectionChanged(int page, int cause);
}
