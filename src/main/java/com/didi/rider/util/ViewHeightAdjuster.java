/*
 * Shrinks a content view while the window's visible area is reduced, such as when a soft keyboard
 * shows, and restores it afterwards. attach creates an instance that registers a global layout
 * listener on the content view. It also adds a Cancelable on the page host that removes the
 * listener, so the listener lasts only as long as the page. Each layout pass calls adjustHeight,
 * which compares the visible frame height with the last one seen.
 */
package com.didi.rider.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.PageContext;

/**
 * 键盘弹出时自调节contentView高度
 */
public final class ViewHeightAdjuster {


    public static void attach(@NonNull PageContext pageContext, View contentView, View anchorView) {
        // A null page context makes attach do nothing, so no listener is registered.
        if (pageContext == null) {
            return;
        }
        new ViewHeightAdjuster(pageContext, contentView, anchorView);
    }

    private final View contentView;
    private final View anchorView;
    private int lastVisibleHeight;
    private ViewGroup.LayoutParams layoutParams;

    private ViewHeightAdjuster(@NonNull PageContext pageContext, View content, View anchor) {
        this.contentView = content;
        this.anchorView = anchor;
        final ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight();
            }
        };
        pageContext.getHost().addCancelable(new com.didi.app.nova.skeleton.tools.Cancelable() {
            @Override
            public void cancel() {
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }
        });
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
        this.layoutParams = contentView.getLayoutParams();
    }

    private void adjustHeight() {
        int newVisibleHeight = visibleFrameHeight();
        if (newVisibleHeight != lastVisibleHeight) {
            final int anchorHeight = anchorView.getHeight();
            // The anchor's height is 0 until it has been laid out. Returning without updating
            // lastVisibleHeight lets the next pass try again.
            if (anchorHeight == 0) {
                return;
            }
            final int maskHeight = lastVisibleHeight - newVisibleHeight;
            // With a last height of 1920, a new height of 1200 and an anchor of 1700, the mask is
            // 720, above 425, so the height becomes 980. On the first pass lastVisibleHeight is 0,
            // the mask is negative, and the full anchor height is used.
            if (maskHeight > anchorHeight / 4) {
                // keyboard probably just became visible
                layoutParams.height = anchorHeight - maskHeight;
            } else {
                layoutParams.height = anchorHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = newVisibleHeight;
        }
    }

    private int visibleFrameHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
