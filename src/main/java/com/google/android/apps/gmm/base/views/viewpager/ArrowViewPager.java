/*
 * Wraps a ViewPager that fills this FrameLayout, together with two optional arrow views. Clicks on
 * an arrow go to an ArrowClickListener, and the pager's page-change listeners are
 * ArrowPageListener and ArrowEdgeListener. updateArrows keeps the arrows in step with the current
 * page and the adapter's count. The fields without modifiers are visible to the other classes in
 * this package.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A view pager with arrows that show the previous and the next page. The arrows are the children of the
 * kinds {@link ArrowViewPrevious} and {@link ArrowViewNext}; each is hidden where there is no page on its side.
 */
public class ArrowViewPager extends FrameLayout {
  /** The arrow that shows the previous page. */
  public static class ArrowViewPrevious extends ImageView {
    public ArrowViewPrevious(Context context) {
      super(context);
    }

    public ArrowViewPrevious(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }

  /** The arrow that shows the next page. */
  public static class ArrowViewNext extends ImageView {
    public ArrowViewNext(Context context) {
      super(context);
    }

    public ArrowViewNext(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }

  final ViewPager viewPager;
  PagerAdapter adapter;
  View previousArrow;
  View nextArrow;
  PageSelectionListener pageSelectionListener;
  BoundaryScrollListener boundaryScrollListener;
  /**
   * Set to ARROW just before an arrow changes the page.
   */
  int selectionCause = SelectionCause.DEFAULT;
  int lastScrollState = ViewPager.SCROLL_STATE_IDLE;
  boolean draggingAtStart;
  boolean draggingAtEnd;
  boolean scrolling;

  public ArrowViewPager(Context context) {
    this(context, null);
  }

  public ArrowViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager(context);
    // A generated id gives the pager a unique id, which ViewPager relies on to save and restore
    // its state.
    viewPager.setId(View.generateViewId());
    viewPager.addOnPageChangeListener(new ArrowPageListener(this));
    viewPager.addOnPageChangeListener(new ArrowEdgeListener(this));
    // ArrowChildListener sees every child that is added to or removed from this layout.
    setOnHierarchyChangeListener(new ArrowChildListener(this));
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Sets the pages. */
  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
    viewPager.setAdapter(adapter);
    // Refreshes the arrows for the current page, since a new adapter can change the page count.
    updateArrows(viewPager.getCurrentItem());
  }

  final void setPreviousArrow(View arrow) {
    previousArrow = arrow;
    arrow.setOnClickListener(new ArrowClickListener(this));
  }

  final void setNextArrow(View arrow) {
    nextArrow = arrow;
    arrow.setOnClickListener(new ArrowClickListener(this));
  }

  /** Shows each arrow only where there is a page on its side of the given page. */
  final void updateArrows(int position) {
    int count = adapter == null ? 0 : adapter.getCount();
    if (previousArrow != null) {
      // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift. With 3
      // pages, page 0 hides the previous arrow and page 2 hides the next one; with no adapter the
      // count is 0 and the next arrow is hidden on every page.
      previousArrow.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
    }
    if (nextArrow != null) {
      nextArrow.setVisibility(position < count - 1 ? View.VISIBLE : View.INVISIBLE);
    }
  }

  final void showPreviousPage() {
    int position = viewPager.getCurrentItem();
    if (position > 0) {
      // Set before setCurrentItem, since the pager calls its page-change listeners during that
      // call.
      selectionCause = SelectionCause.ARROW;
      viewPager.setCurrentItem(position - 1);
    }
  }

  final void showNextPage() {
    int position = viewPager.getCurrentItem();
    // The adapter check covers a pager with no pages. Going back needs no such check, because
    // position 0 already stops it.
    if (adapter != null && position < adapter.getCount() - 1) {
      selectionCause = SelectionCause.ARROW;
      viewPager.setCurrentItem(position + 1);
    }
  }

  /** Tells accessibility services that another page is shown. */
  static void notifyPageChanged(ViewPager viewPager) {
    // The event is sent from the pager view itself rather than from this wrapper.
    viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
  }
}
