/*
 * Builds a view's state the first time it is drawn while on screen, and drops that state when the
 * view leaves its window. Factory is the entry point: on attach it finds or creates one listener
 * per view, kept in the view tag under viewTagKey, and registers it for attach-state changes.
 * Attaching to a window records the display size and adds pre-draw and layout callbacks; a
 * pre-draw that finds the view on screen stores a freshly built ViewModel in ViewStateStore, once
 * per attachment.
 */
package com.google.android.libraries.navigation.internal.views2;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.navigation.internal.layout.EventSink;
import com.google.android.libraries.navigation.internal.layout.LayoutHelper;
import com.google.android.libraries.navigation.internal.layout.ViewModel;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.resources.Ids;
import com.google.android.libraries.navigation.internal.state.ViewState;
import com.google.android.libraries.navigation.internal.tracking.Tracker;
import com.google.android.libraries.navigation.internal.viewstate.ViewStateStore;
import com.google.android.libraries.navigation.internal.widgets.Widget;

/** An {@link View.OnAttachStateChangeListener} which manages view state based on screen-visibility. */
public class ViewVisibilityListener
    implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnPreDrawListener {
  public static final int viewTagKey = Ids.viewTag;
  private static final Logger logger =
      Logger.create("com/google/android/libraries/navigation/internal/aq/a");

  public static class Factory implements AttachListener {
    private final EventSink attachManager;
    private final LayoutHelper helper;

    public Factory(EventSink attachManager, LayoutHelper helper, Tracker tracker) {
      this.attachManager = attachManager;
      this.helper = helper;
    }
    @Override
    public final void onAttached(View view) {
      attachTo(view);
    }

    @Override
    public final void onDetached(View view) {
      detachFrom(view);
    }

    @java.lang.Deprecated
    private final ViewVisibilityListener attachTo(View view) {
      // The view tag keeps this to one listener per view: a second attach reuses the stored
      // listener instead of registering another.
      ViewVisibilityListener previouslyAttached = (ViewVisibilityListener) view.getTag(viewTagKey);
      if (previouslyAttached == null) {
        // Attach a listener to this view so that its state is built on its next visible draw.
        previouslyAttached = new ViewVisibilityListener(view, helper);
        view.setTag(viewTagKey, previouslyAttached);
        view.addOnAttachStateChangeListener(previouslyAttached);
        // Attach-state callbacks report only later changes, so a view already in a window is set
        // up by calling the handler directly.
        if (ViewCompat.isAttachedToWindow(view)) {
          previouslyAttached.onViewAttachedToWindow(view);
        }
      }

      // Reconfigure the listener if needed.
      previouslyAttached.drawn = false;
      // Since drawn was just cleared, the returned listener rebuilds the state on the next visible
      // draw even if it had already built it once.
      return previouslyAttached;
    }
  }

  @java.lang.Deprecated
  public static void detachFrom(View view) {
    // Does nothing for an untagged view; otherwise clears the tag and the stored state and removes
    // all three registrations, undoing attachTo.
    ViewVisibilityListener previouslyAttached = (ViewVisibilityListener) view.getTag(viewTagKey);
    if (previouslyAttached != null) {
      view.setTag(viewTagKey, null);
      ViewStateStore.set(view, (ViewModel) null);
      view.removeOnAttachStateChangeListener(previouslyAttached);
      view.getViewTreeObserver().removeOnPreDrawListener(previouslyAttached);
      view.getViewTreeObserver().removeOnGlobalLayoutListener(previouslyAttached);
    }
  }

  private final View view;
  private final LayoutHelper layoutHelper;
  /**
   * Set once state is built for the current attachment and cleared on each attach, so the next
   * visible pre-draw builds again.
   */
  public boolean drawn;

  /**
   * Display size read when the view attaches; bounds checks use it until the next attach.
   */
  private final Point screenSize = new Point();
  private final int[] location = new int[2];

  ViewVisibilityListener(View view, LayoutHelper layoutHelper) {
    this.view = view;
    this.layoutHelper = layoutHelper;
  }

  @Override
  public boolean onPreDraw() {
    if (!drawn && isVisibleOnScreen()) {
      ViewModel state = layoutHelper.forView(view).build(view);
      ViewStateStore.set(view, state);
      drawn = true;
    }
    return true;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    drawn = false;

    // Determine screen bounds.
    WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
    //noinspection deprecation
    wm.getDefaultDisplay().getSize(screenSize);

    v.getViewTreeObserver().addOnPreDrawListener(this);
    v.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    v.getViewTreeObserver().removeOnPreDrawListener(this);
    v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    ViewStateStore.set(this.view, (ViewModel) null);
  }

  @Override
  public void onGlobalLayout() {
  }

  private boolean isInBounds(int left, int top, int right, int bottom) {
    // right and bottom are inclusive pixel edges while screenSize is an exclusive size: on a
    // 1080-wide screen a view with left 1079 passes and one with left 1080 fails.
    return (right >= 0) && (left < screenSize.x) && (bottom >= 0) && (top < screenSize.y);
  }

  /** Returns {@code true} if any part of the view is visible to the user. */
  private boolean isVisibleOnScreen() {
    // Views are marked visible/gone/invisible; a view that is VISIBLE may not actually be visible
    // if its width/height is zero.
    ViewState cachedState = ViewStateStore.get(view);
    // Without stored, non-empty state the view counts as not visible, so onPreDraw builds nothing.
    if (cachedState == null || cachedState.equals(ViewState.EMPTY)) {
      return false;
    }

    // If the view is really "visible", then ensure that it occupies physical space somewhere
    // on the screen.
    int width = view.getWidth();
    int height = view.getHeight();
    if (cachedState.visibility.get()
        == Widget.Attributes.Visibility.VISIBILITY_VISIBLE) {
      // Only a VISIBLE state with zero width or height is rejected here; other visibility values
      // go on to the bounds check.
      if (width == 0 || height == 0) {
        return false;
      }
    }

    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    // A zero size puts the far edge on the start edge; otherwise it is one pixel before start plus
    // size, so left -50 with width 40 gives right -11 and fails, while width 60 gives right 9 and
    // passes.
    return isInBounds(
        left,
        top,
        width == 0 ? left : left + width - 1,
        height == 0 ? top : top + height - 1);
  }
}
