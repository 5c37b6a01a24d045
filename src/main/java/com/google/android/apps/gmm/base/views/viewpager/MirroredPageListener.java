/*
 * Sits between the base pager and GmmViewPager, converting raw page events into logical positions
 * before the pager's dispatch methods fan them out.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import androidx.viewpager.widget.ViewPager;

/** Translates page events of the mirrored adapter back into unmirrored positions. */
final class MirroredPageListener implements ViewPager.OnPageChangeListener {
  private final GmmViewPager pager;

  MirroredPageListener(GmmViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    if (pager.rightToLeft) {
      if (positionOffset == 0) {
        position = pager.mapPosition(position);
        positionOffset = 0;
        offsetPixels = 0;
      } else {
        // Raw position + 1 holds logical page mapPosition(position) - 1, so the offset flips: with
        // 5 pages, raw 1 at 0.25 becomes logical 2 at 0.75.
        position = pager.mapPosition(position) - 1;
        positionOffset = 1 - positionOffset;
        offsetPixels = pager.getWidth() - offsetPixels;
      }
    }
    pager.dispatchPageScrolled(position, positionOffset, offsetPixels);
  }

  @Override
  public void onPageSelected(int position) {
    pager.dispatchPageSelected(pager.mapPosition(position));
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    pager.dispatchScrollStateChanged(state);
  }
}
