/*
 * Wraps a banner's view inside the window that the manager adds, and when collapsible turns an
 * upward swipe into one dismiss callback per gesture. touchStartY is captured on ACTION_DOWN and
 * compared on each move. The dismissed flag stops repeat callbacks until the next down, up or
 * cancel.
 */
package com.didi.rider.widget.notification;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 展示Notification 基础View的容器，处理跟手势交互
 */
class NotificationContainerView extends FrameLayout {

    private float touchStartY;
    private float lastTouchY;

    private boolean dismissed;
    private boolean collapsible;
    private OnDismissListener dismissListener;


    public interface OnDismissListener {
        void onDismiss();
    }

    NotificationContainerView(@NonNull Context context) {
        super(context);
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without collapse enabled, touches pass straight to the children.
        if (!collapsible) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                dismissed = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dismissed) {
                    break;
                }
                lastTouchY = ev.getY();
                // getY is view-relative, so a finger that goes down at 40 and moves to 28 has
                // travelled 12 px up, which is more than 10, and fires the callback.
                if (touchStartY - lastTouchY > 10) {
                    // 上滑
                    View view = getChildAt(0);
                    if (view != null) {
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                        dismissed = true;
                        // Consuming this move keeps it from reaching the children.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag here and on DOWN lets the next gesture fire again.
                dismissed = false;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Nullable
    public Activity getActivity() {
        // Null when the context is not an Activity, which the manager treats as not alive.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }
}
