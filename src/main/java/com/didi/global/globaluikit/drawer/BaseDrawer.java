/*
 * Shows a layout supplied by a subclass as a full-screen popup window at the bottom of an
 * Activity, sliding the content in and animating it out on dismiss. show() inflates a root
 * container, lets the subclass inflate and bind its content through getLayoutRes() and
 * bindContent(), then wraps everything in a BottomPopupWindow. setCentered, setAnimated and
 * setBgClickDismiss must be called before show() or from bindContent(), because show() reads them
 * while building the window. The static DrawerHolder slot keeps one drawer active, so showing
 * another one dismisses the previous one.
 */
package com.didi.global.globaluikit.drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;

import com.didi.global.globaluikit.listener.AntiShakeClickListener;
import com.didi.global.globaluikit.utils.DisplayUtils;
import com.didi.global.globaluikit.button.R;
import com.didi.global.loading.Loading;
import com.didi.global.loading.LoadingConfig;

/**
 * 底部弹出组件.
 */
public abstract class BaseDrawer {
    protected Context context;
    /**
     * True from a successful showAtLocation until dismiss() starts, and blocks a second show() of
     * the same instance.
     */
    private boolean showing;
    private LinearLayout rootLayout;
    protected View contentView;
    /**
     * Rebuilt on every show(), and null until the first show() gets past bindContent().
     */
    private BottomPopupWindow popup;
    private RelativeLayout centerWrapper;
    /**
     * When set, buildContent wraps the content in a RelativeLayout, which decides which
     * layout-params branch the navigation-bar margin code takes.
     */
    private boolean centered;
    private DismissListener dismissListener;

    private AntiShakeClickListener bgClickListener;

    private boolean bgClickDismiss;

    private boolean animated;

    public BaseDrawer(Context context) {
        this.context = context;
    }

    public void show() {
        // Uses a fixed window layout type, which show(int) hands to PopupWindowCompat before
        // showing.
        show(1100);
    }

    public void show(int windowType) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Only an Activity context can host the popup, and a finishing Activity or a drawer that
        // is already showing makes this a no-op.
        if (activity == null || activity.isFinishing() || showing) {
            return;
        }
        // buildContent must run first: subclasses look up views in bindContent() through findView,
        // which returns null until rootLayout exists.
        buildContent();
        boolean result = bindContent();
        // A subclass can veto showing by returning false, and then no window is created.
        if (!result) {
            return;
        }
        View bgClickView = findView(R.id.g_bottom_pop_bg);
        // bgClickDismiss is read here, after bindContent(), so a subclass can still set it there.
        if (bgClickDismiss) {
            bgClickView.setOnClickListener(new AntiShakeClickListener() {
                @Override
                public void onAntiShakeClick(View v) {
                    // Exceptions from the extra background listener are swallowed so that
                    // dismiss() still runs.
                    try {
                        if (bgClickListener != null) {
                            bgClickListener.onClick(v);
                        }
                    } catch (Exception ignore) {
                    }
                    dismiss();
                }
            });
        }
        // The root fills the screen, and contentView is passed separately so the window can
        // animate it out. isAnimated() is read only now, so later changes to animated do not reach
        // this window.
        popup = new BottomPopupWindow(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                contentView, context, isAnimated(), dismissListener);
        // resize the window when the soft keyboard shows
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (contentView != null) {
            Animation inAni = AnimationUtils.loadAnimation(context, R.anim.lego_drawer_bottom_in);
            contentView.setAnimation(inAni);
        }
        // Without clipping the window may extend past the screen bounds, and the fully transparent
        // background leaves only the drawer layout visible.
        popup.setClippingEnabled(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popup.setBackgroundDrawable(dw);
        // Takes effect because popup has just been assigned; the same call made before any show()
        // returns early.
        setPopupFocusable(true);
        // Set before showAtLocation, since the type is applied when the window is added.
        PopupWindowCompat.setWindowLayoutType(popup, windowType);
        try {
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Lifts the content above the navigation bar by the bar's height; the params are
            // LinearLayout ones when the content sits directly in rootLayout and RelativeLayout
            // ones when the centered wrapper holds it.
            if (DisplayUtils.hasNavigationBar(activity)) {
                ViewGroup.LayoutParams placeholderInfo = contentView.getLayoutParams();
                if (placeholderInfo instanceof LinearLayout.LayoutParams){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                    params.bottomMargin = DisplayUtils.getNavigationBarHeight((Context) activity);
                    contentView.setLayoutParams(params);
                }else if (placeholderInfo instanceof RelativeLayout.LayoutParams){
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    params.bottomMargin = DisplayUtils.getNavigationBarHeight((Context) activity);
                    contentView.setLayoutParams(placeholderInfo);
                }
            }
            // Set only after showAtLocation succeeds, so an exception leaves the drawer marked as
            // not showing.
            showing = true;
            // Keeps one active drawer: any previous drawer is dismissed before this instance takes
            // the slot.
            if (DrawerHolder.active == null) {
                DrawerHolder.active = BaseDrawer.this;
            } else {
                DrawerHolder.active.dismiss();
                DrawerHolder.active = BaseDrawer.this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the shared slot when the window really closes, which happens only after
        // BottomPopupWindow's delayed dismissal.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DrawerHolder.active = null;
            }
        });
    }

    public void setPopupFocusable(boolean focusable) {
        if (popup == null) {
            return;
        }
        popup.setFocusable(focusable);
    }

    public void setBgClickDismiss(boolean bgClickDismiss) {
        this.bgClickDismiss = bgClickDismiss;
    }

    private void buildContent() {
        // A fresh root is inflated on every show, so views found by findView belong to the current
        // window. contentView is replaced only when getLayoutRes() is nonzero.
        rootLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.lego_drawer_layout, null);
        if (getLayoutRes() != 0) {
            contentView = LayoutInflater.from(context)
                    .inflate(getLayoutRes(), null);
        }
        if (contentView == null) { return; }
        // Centered content goes into a RelativeLayout wrapper with CENTER_HORIZONTAL, so its
        // layout params become RelativeLayout ones.
        if (centered) {
            centerWrapper = new RelativeLayout(context);
            RelativeLayout.LayoutParams wrapperParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wrapperParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            centerWrapper.addView(contentView, wrapperParams);
            rootLayout.addView(centerWrapper);
        } else {
            rootLayout.addView(contentView);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(@IdRes int resId) {
        if (rootLayout == null) {
            return null;
        }
        T t = (T) rootLayout.findViewById(resId);
        return t;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract boolean bindContent();

    public boolean isShowing() {
        // Needs both the flag and the window: the flag drops as soon as dismiss() starts, while
        // the window stays up through its exit animation.
        if (popup == null) { return false; }
        return showing && popup.isShowing();
    }

    public void dismiss() {
        // Cleared first so that isShowing() and a new show() treat the drawer as closed at once,
        // before the delayed window removal.
        showing = false;
        if (popup == null) {
            return;
        }
        popup.animateDismiss();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void showLoading() {
        // The overlay appears only for centered drawers that have content, and it is pinned to the
        // top of contentView.
        if (context == null || !centered || contentView == null) {
            return;
        }
        LoadingConfig config = LoadingConfig.builder().setLoadingGravity(Gravity.TOP).build();
        Loading.make(context, contentView, config).show();
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setDismissListener(@Nullable DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        // A listener set after show() is pushed to the live window; before that, show() passes the
        // field to the window constructor.
        if (popup != null) {
            popup.setDismissListener(dismissListener);
        }
    }
}
