/*
 * Popup window that plays a slide-out animation on a given content view, removes itself 250 ms
 * later on the main thread and then notifies a DismissListener. BaseDrawer builds one per show()
 * and calls animateDismiss() directly, while the dismiss() override catches dismissals started by
 * the framework, such as a back press.
 */
package com.didi.global.globaluikit.drawer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.didi.global.globaluikit.button.R;

public class BottomPopupWindow extends PopupWindow {

    private View anchorView;
    private Context context;
    private boolean animated;

    private DismissListener dismissListener;

    public BottomPopupWindow(View contentView, int width, int height, View anchorView, Context context, boolean animated,
                      DismissListener dismissListener) {
        super(contentView, width, height);
        this.anchorView = anchorView;
        this.context = context;
        this.animated = animated;
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        // When animated is set, a framework dismissal also goes through the delayed animated
        // close.
        if (animated) {
            animateDismiss();
        }
    }

    public void animateDismiss() {
        // Starts the exit animation at once; the 250 ms delay below leaves it time to play before
        // the window is removed.
        if (anchorView != null) {
            Animation outAni = AnimationUtils.loadAnimation(context, R.anim.lego_drawer_bottom_out);
            anchorView.startAnimation(outAni);
            anchorView.requestLayout();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity activity = null;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    // Removal is skipped when the context is not an Activity or the Activity is
                    // finishing.
                    if (activity == null || activity.isFinishing()) { return; }
                    // Calls PopupWindow's own dismiss to remove the window; calling this.dismiss()
                    // would re-enter the override and schedule another animated close.
                    BottomPopupWindow.super.dismiss();
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 250);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
