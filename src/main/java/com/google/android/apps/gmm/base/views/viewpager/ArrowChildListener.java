/*
 * Picks the previous and next arrow views out of the children added directly to the pager. It
 * hands each one to the pager and refreshes the arrows for the page the inner view pager is
 * showing.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;
import android.view.ViewGroup;

/** Registers the arrow views when they are added to the pager. */
final class ArrowChildListener implements ViewGroup.OnHierarchyChangeListener {
  private final ArrowViewPager pager;

  ArrowChildListener(ArrowViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onChildViewAdded(View parent, View child) {
    // Only children added straight to the pager count; other parents are ignored.
    if (parent != pager) {
      return;
    }

    if (child instanceof ArrowViewPager.ArrowViewPrevious) {
      pager.setPreviousArrow(child);
      pager.updateArrows(pager.viewPager.getCurrentItem());
    } else if (child instanceof ArrowViewPager.ArrowViewNext) {
      pager.setNextArrow(child);
      pager.updateArrows(pager.viewPager.getCurrentItem());
    }
  }

  @Override
  public void onChildViewRemoved(View view, View view2) {}
}
