/*
 * Turns a downward drag on the first non-refresh child into a pull-to-refresh gesture.
 * onInterceptTouchEvent claims the drag when the finger moves down and the target cannot scroll
 * further up. onTouchEvent then moves the target by half the finger's travel, capped at the
 * refresh view's height unless over-pull is on. A release at or past that height enters the
 * refreshing state, notifies the header and the listener, and ignores touches until finishRefresh.
 * moveTo is the one place that records the offset, translates the target, shows or hides the
 * refresh view and reports the position.
 */
package com.didi.app.nova.support.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling view: pulled down while that view is at its top, it moves the view and shows
 * the refresh view above it; released beyond the refresh view's height it refreshes until
 * finishRefresh.
 */
public class NovaPullRefreshLayout extends FrameLayout {
    /**
     * Added at index 0 so it sits beneath the target; while it is null, pulling is off entirely.
     */
    private View refreshView;
    private PullRefreshListener listener;
    private boolean enableOverPull;
    private boolean offsetFixedWhenRefreshing;
    /**
     * While true, both touch handlers let events through without pulling.
     */
    private boolean refreshing;
    /**
     * Y of the last ACTION_DOWN either handler saw; the drag distance is measured from it.
     */
    private float downY;
    /**
     * Current displacement in pixels, compared with the threshold on release.
     */
    private int offset;

    public NovaPullRefreshLayout(Context context) {
        super(context);
    }

    public NovaPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableOverPull(boolean enableOverPull) {
        this.enableOverPull = enableOverPull;
    }

    public void setRefreshViewOffsetFixedWhenRefreshing(boolean fixed) {
        this.offsetFixedWhenRefreshing = fixed;
    }

    public void setRefreshView(View view, ViewGroup.LayoutParams params) {
        if (refreshView != null) {
            removeView(refreshView);
        }
        refreshView = view;
        // Index 0 keeps the refresh view behind the target child; the given params are copied into
        // this layout's own LayoutParams.
        addView(view, 0, new LayoutParams(params));
        view.setVisibility(INVISIBLE);
    }

    public void setPullRefreshListener(PullRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Call when the refresh work ends; it clears the flag and moves back to 0 even if no refresh
     * was running.
     */
    public void finishRefresh() {
        refreshing = false;
        moveTo(0);
        if (refreshView instanceof PullRefreshHeader) {
            ((PullRefreshHeader) refreshView).onRefreshComplete();
            ((PullRefreshHeader) refreshView).onReset();
        }
    }

    /**
     * The first child that is not the refresh view, meaning the scrolling content; null if there
     * is none.
     */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void moveTo(int y) {
        offset = y;
        View target = target();
        if (target != null) {
            target.setTranslationY(y);
        }
        if (refreshView != null) {
            // The refresh view is shown only while the offset is at least one pixel; the listener
            // hears about moves only when a refresh view is set.
            refreshView.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
            if (listener != null) {
                listener.onMoveRefreshView(y);
                listener.onMoveTargetView(y);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        View target = target();
        // Takes over only a downward move, only while not refreshing, and only when there is no
        // target or it cannot scroll up.
        return refreshView != null && !refreshing && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() > downY && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshView == null || refreshing) {
            return super.onTouchEvent(ev);
        }
        // At least 1, so a refresh view not yet laid out (height 0) still needs some pull to
        // trigger.
        int threshold = Math.max(refreshView.getHeight(), 1);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, floored at 0: a 300 px drag gives a 150 px offset, and
                // dragging above downY gives 0.
                int y = (int) Math.max(0, (ev.getY() - downY) / 2);
                // Without over-pull the offset stops at the threshold, so 150 px becomes 120 px
                // for a refresh view 120 px tall.
                moveTo(enableOverPull ? y : Math.min(y, threshold));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reaching the threshold exactly is enough, so a drag of twice the refresh view's
                // height triggers a refresh.
                if (offset >= threshold) {
                    refreshing = true;
                    // Either holds the refresh view in sight at its full height or snaps straight
                    // back, depending on the fixed-offset setting.
                    moveTo(offsetFixedWhenRefreshing ? threshold : 0);
                    if (refreshView instanceof PullRefreshHeader) {
                        ((PullRefreshHeader) refreshView).onRefreshing();
                    }
                    if (listener != null) {
                        listener.onPullToRefresh();
                    }
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
