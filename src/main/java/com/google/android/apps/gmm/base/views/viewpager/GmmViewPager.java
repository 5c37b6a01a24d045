/*
 * Wraps the caller's adapter in a MirroredAdapter that reverses page order for right-to-left
 * layouts. The base ViewPager therefore works in raw, possibly reversed indices, while this
 * class's public methods and listeners use logical ones. setCurrentItem and getCurrentItem
 * translate through mapPosition. The base pager holds a single listener, a MirroredPageListener,
 * which maps each event back and calls the dispatch methods that fan out to the stored listeners.
 * autoHideChildren is cleared around programmatic moves and adapter updates, so selections made by
 * those calls do not hide a child.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.navigation.internal.curvular.ViewBinder;
import com.google.android.libraries.navigation.internal.layout.LayoutDirections;
import com.google.android.libraries.navigation.internal.pager.PageChangeCallback;
import com.google.android.libraries.navigation.internal.views.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A {@link ViewPager} that mirrors the page order for right-to-left layouts and reports page
 * changes to its listeners in unmirrored positions.
 */
public class GmmViewPager extends ViewPager {
  /** Binder for {@link GmmViewPager} Curvular bindings. */
  private static final ViewBinder BINDER = new GmmViewPagerBinder();

  /**
   * The caller's own adapter; getAdapter returns this, not the wrapper.
   */
  private PagerAdapter adapter;
  /**
   * Wrapper actually given to the base pager; null whenever adapter is null.
   */
  private MirroredAdapter mirroredAdapter;

  public boolean touchEnabled = true;
  public boolean smoothScroll = true;
  public boolean rightToLeft = false;
  public boolean autoHideChildren = true; // Reset during updates.

  private PageListenerAdapter pageListenerAdapter;
  /**
   * Single listener from setOnPageChangeListener, kept here and never passed to the base pager.
   */
  private OnPageChangeListener externalPageListener;
  private final ArrayList<OnPageChangeListener> pageListeners =
      new ArrayList<OnPageChangeListener>(1);
  /**
   * The only listener registered with the base pager, added in the constructor; it maps raw
   * indices and calls the dispatch methods below.
   */
  private final OnPageChangeListener internalPageListener = new MirroredPageListener(this);
  /**
   * Last logical position reported by dispatchPageSelected, used to drop repeats; it starts at 0,
   * so a first selection of page 0 is not reported.
   */
  private int selectedPosition;

  public GmmViewPager(Context context) {
    this(context, null);
  }

  public GmmViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.addOnPageChangeListener(internalPageListener);
  }

  @Override
  public void setAdapter(PagerAdapter adapter) {
    // Unregisters the old wrapper's data-set observer before it is replaced.
    if (mirroredAdapter != null) {
      mirroredAdapter.release();
      mirroredAdapter = null;
    }
    this.adapter = adapter;
    selectedPosition = 0;
    if (adapter != null) {
      mirroredAdapter = new MirroredAdapter(this, adapter);
    }
    super.setAdapter(mirroredAdapter);
  }

  @Override
  public PagerAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void onRtlPropertiesChanged(int layoutDirection) {
    setRightToLeft(LayoutDirections.isRtl(this));
  }

  private void setRightToLeft(boolean rightToLeft) {
    // The page order is rebuilt only when the direction really flips.
    if (rightToLeft != this.rightToLeft) {
      this.rightToLeft = rightToLeft;
      if (mirroredAdapter != null) {
        // Cleared so the page-selected dispatch inside applyUpdate does not hide a child.
        autoHideChildren = false;
        mirroredAdapter.applyUpdate(UpdateMode.MODE_MIRROR);
        autoHideChildren = true;
      }
    }
  }

  @Override
  public void setCurrentItem(int item) {
    autoHideChildren = false;
    if (smoothScroll) {
      // Converts the logical item to the raw index; with 5 pages in right-to-left, item 1 becomes
      // 5 - 1 - 1 = 3.
      super.setCurrentItem(mapPosition(item));
    } else {
      super.setCurrentItem(mapPosition(item), false);
    }
    autoHideChildren = true;
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    autoHideChildren = false;
    super.setCurrentItem(mapPosition(item), smoothScroll);
    autoHideChildren = true;
  }

  @Override
  public void setOnPageChangeListener(OnPageChangeListener listener) {
    // Stored locally instead of passed to super, so this listener only ever receives logical
    // positions through the dispatch methods.
    externalPageListener = listener;
  }

  @Override
  public void addOnPageChangeListener(OnPageChangeListener listener) {
    pageListeners.add(listener);
  }

  @Override
  public void removeOnPageChangeListener(OnPageChangeListener listener) {
    pageListeners.remove(listener);
  }

  @Override
  public int getCurrentItem() {
    // mapPosition is its own inverse (count - (count - p - 1) - 1 = p), so the same call maps raw
    // back to logical.
    return mapPosition(super.getCurrentItem());
  }

  /**
   * Adapts a PageChangeCallback: selections carry the current autoHideChildren value, which is
   * false for moves made by setCurrentItem, refresh or a direction change; scroll offsets are
   * dropped.
   */
  public final class PageListenerAdapter extends SimpleOnPageChangeListener {
    private PageChangeCallback listener;

    public PageListenerAdapter(PageChangeCallback listener) {
      this.listener = listener;
    }

    @Override
    public final void onPageSelected(int position) {
      this.listener.onPageSelected(position, autoHideChildren);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
      this.listener.onPageScrollStateChanged(state);
    }
  }

  final boolean setPageListener(PageChangeCallback listener) {
    // A null callback clears the external listener; true is returned either way.
    pageListenerAdapter = (listener != null) ? new PageListenerAdapter(listener) : null;
    setOnPageChangeListener(pageListenerAdapter);
    return true;
  }

  final boolean selectObject(Object object) {
    if (adapter != null && object != null) {
      // Asks the caller's adapter, so the position is logical; setCurrentItem maps it afterwards.
      int position = adapter.getItemPosition(object);

      // Moves only to a real, different page; POSITION_NONE, POSITION_UNCHANGED or the current
      // page leave the pager where it is.
      if (position != PagerAdapter.POSITION_NONE && position != PagerAdapter.POSITION_UNCHANGED
          && position != getCurrentItem()) {
        setCurrentItem(position);
      }
    }
    return true;
  }

  final int mapPosition(int position) {
    return (mirroredAdapter != null) ? mirroredAdapter.mirrorPosition(position) : position;
  }

  final void refresh() {
    if (mirroredAdapter != null) {
      autoHideChildren = false;
      // Re-reads the adapter's count and positions without changing direction.
      mirroredAdapter.applyUpdate(UpdateMode.MODE_RESET);
      autoHideChildren = true;
    }
  }

  final void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Forward to legacy single paged listener.
    OnPageChangeListener externalPageListener = this.externalPageListener;
    if (externalPageListener != null) {
      externalPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    // Deliver event to all listeners.
    for (OnPageChangeListener listener : pageListeners) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  final void dispatchScrollStateChanged(int state) {
    // Forward to legacy single paged listener.
    OnPageChangeListener externalPageListener = this.externalPageListener;
    if (externalPageListener != null) {
      externalPageListener.onPageScrollStateChanged(state);
    }

    // Deliver event to all listeners.
    for (OnPageChangeListener listener : pageListeners) {
      listener.onPageScrollStateChanged(state);
    }
  }

  final void dispatchPageSelected(int position) {
    if (position != selectedPosition) {
      selectedPosition = position;

      // Forward to legacy single paged listener.

      OnPageChangeListener externalListener = externalPageListener;
      if (externalListener != null) {
        externalListener.onPageSelected(position);
      }

      // Iterates a copy so a listener may add or remove listeners while being notified.
      for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(pageListeners)) {
        listener.onPageSelected(position);
      }

      // Skipped while a programmatic move or adapter update has the flag cleared.
      if (autoHideChildren) {
        hideChildAt(position);
      }
    }
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    // Reports no horizontal scroll while hidden or with touch disabled.
    return isShown() && touchEnabled && super.canScrollHorizontally(direction);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // With touch disabled no events are intercepted or consumed, so swipes do not page.
    if (touchEnabled) {
      try {
        return super.onInterceptTouchEvent(event);
      } catch (IllegalArgumentException ignore) {
        // Exceptions from ViewPager's touch handling are swallowed.
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (touchEnabled) {
      try {
        return super.onTouchEvent(event);
      } catch (IllegalArgumentException ignore) {
        // Exceptions from ViewPager's touch handling are swallowed.
        return false;
      } catch (IndexOutOfBoundsException ignore) {
        return false;
      } catch (NullPointerException ignore) {
        return false;
      }
    } else {
      return false;
    }
  }

  private final void hideChildAt(int position) {
    View currentView = getChildAt(position);
    if (currentView != null) {
      ViewUtils.setVisibility(currentView, View.GONE);
    }
  }

  /** An adapter that supports mirroring pages. */
  static final class MirroredAdapter extends PagerAdapter {

    /**
     * Set to null by release; applyUpdate needs it, so the wrapper is not usable after release.
     */
    private GmmViewPager pager;
    private final PagerAdapter delegate;
    private DataSetObserver observer;
    /**
     * Delegate position recorded for each instantiated item; used during a mirror update and when
     * the delegate answers POSITION_UNCHANGED.
     */
    private final HashMap<Object, Integer> positionsByItem = new HashMap<Object, Integer>();
    /**
     * Direction snapshot taken at construction and refreshed only in applyUpdate.
     */
    private boolean mirrored;
    /**
     * Cached delegate count, likewise refreshed only in applyUpdate; mirrorPosition uses this
     * value, not the delegate's live count.
     */
    private int count;
    private boolean updating;
    /**
     * Weak, so holding the current page here does not keep it reachable.
     */
    private WeakReference<Object> primaryItem = new WeakReference<Object>(null);

    public MirroredAdapter(GmmViewPager pager, PagerAdapter delegate) {
      this.pager = pager;
      this.delegate = delegate;
      this.observer = new DataSetChangeObserver(pager);
      delegate.registerDataSetObserver(observer);
      count = delegate.getCount();
      mirrored = pager.rightToLeft;
    }

    @Override
    public final int getCount() {
      return count;
    }

    @Override
    public final int getItemPosition(Object item) {
      if (updating) {
        // During a mirror flip each item is moved to the mirrored slot of its recorded position,
        // whatever the delegate would say.
        return mirrorPosition(positionsByItem.get(item));
      }
      int position = delegate.getItemPosition(item);
      if (position == POSITION_UNCHANGED) {
        // Fall back to the position recorded when the item was instantiated.
        return mirrorPosition(positionsByItem.get(item));
      } else if (position == POSITION_NONE) {
        return POSITION_NONE;
      }
      return mirrorPosition(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
      return delegate.isViewFromObject(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
      // Maps the raw slot to a delegate position; with count 4 and mirrored, slot 0 asks the
      // delegate for page 3.
      int delegatePosition = mirrorPosition(position);
      Object item = delegate.instantiateItem(container, delegatePosition);
      positionsByItem.put(item, delegatePosition);
      return item;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
      if (object == primaryItem.get()) {
        primaryItem = new WeakReference<Object>(null);
      }
      positionsByItem.remove(object);
      delegate.destroyItem(container, mirrorPosition(position), object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      int mirroredPosition = mirrorPosition(position);
      primaryItem = new WeakReference<Object>(object);
      delegate.setPrimaryItem(container, mirroredPosition, object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
      delegate.startUpdate(container);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
      delegate.finishUpdate(container);
    }

    @Override
    public final Parcelable saveState() {
      return delegate.saveState();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
      delegate.restoreState(state, loader);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
      return delegate.getPageTitle(mirrorPosition(position));
    }

    @Override
    public final float getPageWidth(int position) {
      return delegate.getPageWidth(mirrorPosition(position));
    }

    final void applyUpdate(int mode) {
      updating = (mode == UpdateMode.MODE_MIRROR);

      try {
        // Read before mirrored and count change, so it is the logical position under the old
        // layout.
        final int currentItemOld = pager.getCurrentItem();
        Object primaryItem = this.primaryItem.get();
        // No primary item, or one the delegate has removed, means the base pager cannot keep its
        // place by itself.
        boolean noCurrent = (primaryItem == null)
            || (getItemPosition(primaryItem) == POSITION_NONE);
        mirrored = pager.rightToLeft;
        count = delegate.getCount();
        // Makes the base pager re-query getItemPosition for each item and move or drop it.
        notifyDataSetChanged();
        if (noCurrent) {
          // Jumps without animation to the old position clamped into the new range; with count 3,
          // old position 5 becomes 2, and an empty adapter gives 0.
          pager.setCurrentItem(clampPosition(currentItemOld), false);
        }
        // Re-announces the selection; dispatchPageSelected drops it when the logical position is
        // unchanged.
        pager.dispatchPageSelected(pager.getCurrentItem());
      } finally {
        // Reset even if the update throws, so later getItemPosition calls consult the delegate
        // again.
        updating = false;
      }
    }

    final int mirrorPosition(int position) {
      // Positions at or past count come back as they are; otherwise, with count 4, 0 maps to 3 and
      // 3 maps to 0.
      if (mirrored && count > position) {
        return count - position - 1;
      }
      return position;
    }

    private final int clampPosition(int position) {
      return Math.max(0, Math.min(count - 1, position));
    }

    final void release() {
      delegate.unregisterDataSetObserver(observer);
      pager = null;
      observer = null;
    }
  }
}
