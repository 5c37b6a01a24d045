package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;

/**
 * Page the view pager when the user clicks either arrow.
 */
final class ArrowClickListener implements View.OnClickListener {
  private final ArrowViewPager pager;

  ArrowClickListener(ArrowViewPager pager) {
    this.pager = pager;
  }

  @Override
  public final void onClick(View view) {
    // The two checks are independent. Views other than the arrows are ignored.
    if (view == pager.previousArrow) {
      pager.showPreviousPage();
    }
    if (view == pager.nextArrow) {
      pager.showNextPage();
    }
  }
}
