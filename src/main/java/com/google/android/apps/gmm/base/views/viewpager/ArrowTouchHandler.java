package com.google.android.apps.gmm.base.views.viewpager;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tracks the pressed state of an arrow view from raw touch events, so the arrow shows
 * pressed feedback right away.
 */
final class ArrowTouchHandler {
  private float downX;
  private float downY;
  private boolean pressed;
  private final View view;

  private final int touchSlop;

  ArrowTouchHandler(ArrowViewPager pager, View view) {
    this.view = view;
    // Paging touch slop from ViewConfiguration, already scaled for the screen density.
    this.touchSlop = ViewConfiguration.get(pager.getContext()).getScaledPagingTouchSlop();
  }

  final boolean handleTouch(MotionEvent event) {
    // Only a DOWN inside the visible arrow starts a press; MOVE and UP are honored
    // only while that press is being tracked.
    if (event.getAction() == MotionEvent.ACTION_DOWN
        && view.getVisibility() == View.VISIBLE
        && event.getX() >= view.getLeft() && event.getX() <= view.getRight()
        && event.getY() >= view.getTop() && event.getY() <= view.getBottom()) {
      // Event coordinates are compared with the arrow's left, top, right and bottom, which are in
      // the arrow's parent's coordinates.
      pressed = true;
      view.setPressed(true);
      downX = event.getX();
      downY = event.getY();
    } else if (event.getAction() == MotionEvent.ACTION_MOVE && pressed) {
      // Moving the slop distance or more on either axis cancels the press.
      if (!isWithinSlop(downX, downY, event.getX(), event.getY())) {
        pressed = false;
        view.setPressed(false);
      }
    } else if (event.getAction() == MotionEvent.ACTION_UP && pressed) {
      pressed = false;
      view.setPressed(false);
      // True only for an UP within slop of the DOWN. The test is strict: with a slop of 16, a move
      // of exactly 16 pixels is not a tap.
      return isWithinSlop(downX, downY, event.getX(), event.getY());
    } else {
      // Any other event, such as CANCEL or a DOWN outside the arrow, clears the press.
      pressed = false;
      view.setPressed(false);
    }
    return false;
  }

  private final boolean isWithinSlop(float downX, float downY, float endX, float endY) {
    return (Math.abs(downX - endX) < touchSlop) && (Math.abs(downY - endY) < touchSlop);
  }
}
