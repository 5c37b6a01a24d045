package com.google.android.apps.gmm.base.views.viewpager;

import androidx.viewpager.widget.ViewPager;

/**
 * Updates the pager when the page is changed.
 */
final class ArrowPageListener extends ViewPager.SimpleOnPageChangeListener {
  private final ArrowViewPager pager;

  ArrowPageListener(ArrowViewPager pager) {
    this.pager = pager;
  }

  @Override
  public final void onPageSelected(int position) {
    pager.updateArrows(position);
    if (pager.pageSelectionListener != null) {
      // Notified only when a selection listener is set.
      ArrowViewPager.notifyPageChanged(pager.viewPager);
      pager.pageSelectionListener.onSelectionChanged(position, pager.selectionCause);
    }
    // Reset after every selection, so a cause applies only to the next selection.
    pager.selectionCause = SelectionCause.DEFAULT;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Any scroll movement marks the pager as scrolling.
    if (positionOffset > 0) {
      pager.scrolling = true;
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // Scrolling lasts until the pager is idle again.
    pager.scrolling = state != ViewPager.SCROLL_STATE_IDLE;
  }
}
