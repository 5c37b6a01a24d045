package com.google.android.libraries.navigation.internal.views2;

import com.google.android.libraries.navigation.R;

/** Contains resource IDs for Navigation's internal layout resources. */
public final class LayoutIds {
  /**
   * Ids come from the generated R class, not from fixed numbers.
   */
  public static final int progressBarLayout = R.layout.viewbinder_gmmprogressbar_internal;

  /** Layout for the internal horizontal divider view. */
  public static final int horizontalDividerLayout = R.layout.viewbinder_horizontaldivider_internal;
}
