/*
 * Both callbacks take no arguments, so implementers get no drag distance or page index.
 */
package com.google.android.apps.gmm.base.views.viewpager;

/** Told when the user drags past the first or the last page. */
public interface BoundaryScrollListener {
  void onScrollPastStart();

  void onScrollPastEnd();
}
