package com.google.android.apps.gmm.base.views.viewpager;

import androidx.viewpager.widget.ViewPager;

/**
 * Notifies the boundary scroll listener when the user drags past the first or last page.
 */
final class ArrowEdgeListener implements ViewPager.OnPageChangeListener {
  private final ArrowViewPager pager;

  ArrowEdgeListener(ArrowViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onPageSelected(int positions) {}

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Any non-zero page offset means the drag is no longer held at either end.
    if (positionOffset > 0) {
      // Any movement clears both edge flags.
      pager.draggingAtStart = false;
      pager.draggingAtEnd = false;
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // Without a listener, lastScrollState is not updated either.
    if (pager.boundaryScrollListener == null) {
      // No boundary listener to notify.
      return;
    }

    // A drag started from idle: remember whether it began at either end.
    if (pager.lastScrollState == ViewPager.SCROLL_STATE_IDLE
        && state == ViewPager.SCROLL_STATE_DRAGGING) {
      // Page 0 is checked first, so with a single page only draggingAtStart is set.
      if (pager.viewPager.getCurrentItem() == 0) {
        pager.draggingAtStart = true;
      } else if (pager.viewPager.getCurrentItem() == pager.adapter.getCount() - 1) {
        pager.draggingAtEnd = true;
      }
    }

    // Scrolling came to rest, so send the event if the drag stayed at an end.
    if (state == ViewPager.SCROLL_STATE_IDLE && pager.lastScrollState != state) {
      // The end is checked first. With one page draggingAtEnd is never set, so only
      // onScrollPastStart can fire.
      if (pager.viewPager.getCurrentItem() == pager.adapter.getCount() - 1 && pager.draggingAtEnd) {
        // At last page in collection, and the user scrolled to the end
        pager.boundaryScrollListener.onScrollPastEnd();
      } else if (pager.viewPager.getCurrentItem() == 0 && pager.draggingAtStart) {
        // At first page in collection, and the user scrolled past the start
        pager.boundaryScrollListener.onScrollPastStart();
      }

      pager.draggingAtEnd = false;
      pager.draggingAtStart = false;
    }

    // Recorded after the checks that compare against the previous state.
    pager.lastScrollState = state;
  }
}
