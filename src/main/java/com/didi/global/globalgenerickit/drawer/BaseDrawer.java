/*
 * Base class for bottom drawers shown in a full-screen PopupWindow over an Activity. show()
 * inflates a fresh ggk_drawer_layout, adds the subclass content from getLayoutId(), and lets
 * bindContent() fill it. It then creates the popup, applies focus, the entry animation and the
 * navigation-bar margin, and shows the popup at the bottom of the decor view. wrapContent is read
 * while the layout is inflated, and clickToDismiss and focusable are read only after bindContent
 * returns, so subclasses can set them there. One drawer at a time is tracked as open through
 * DrawerHolder.current: showing another dismisses the previous one, and the popup's dismiss
 * listener clears both the showing flag and that reference.
 */
package com.didi.global.globalgenerickit.drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.didi.global.globalgenerickit.R;
import com.didi.global.globalgenerickit.utils.AntiShakeClickListener;
import com.didi.global.globalgenerickit.utils.DisplayUtil;

/**
 * Drawer window.
 */
public abstract class BaseDrawer {

    protected Context context;
    private PopupWindow popupWindow;
    private LinearLayout drawerLayout;
    /**
     * Called, when non-null, before a background tap closes the drawer; any exception it throws is
     * swallowed.
     */
    private AntiShakeClickListener clickListener;
    private boolean clickToDismiss;
    private View contentView;

    /**
     * Set only after showAtLocation succeeds, and cleared by dismiss() and by the popup's dismiss
     * listener. It keeps show() from opening a second popup.
     */
    private boolean showing;
    /**
     * Holds the content only in wrap-content mode.
     */
    private RelativeLayout wrapper;
    private boolean focusable;
    /**
     * 内容是否自适应
     */
    private boolean wrapContent = false;

    /**
     * The context must be an Activity, or show() does nothing.
     */
    public BaseDrawer(Context context) {
        this.context = context;
    }

    public void show() {
        // Returns early for a non-Activity context, a finishing Activity or a drawer that is
        // already showing, so repeated show() calls do not stack popups.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (null == activity || activity.isFinishing() || showing) {
            return;
        }

        initDrawerLayout();

        // A subclass can stop the display by returning false; no popup is created in that case.
        if (!bindContent()) {
            return;
        }

        // The background view closes the drawer on tap only when clickToDismiss is set, which
        // includes a setting made inside bindContent just above.
        View popupBg = findView(R.id.g_bottom_pop_bg);
        if (clickToDismiss) {
            popupBg.setOnClickListener(new AntiShakeClickListener() {
                @Override
                public void onAntiShakeClick(View v) {
                    // Listener errors are swallowed so that dismiss() still runs.
                    try {
                        if (null != clickListener) {
                            clickListener.onClick(v);
                        }
                    } catch (Exception e) {
                        //ignore.
                    }

                    dismiss();
                }
            });
        }

        popupWindow = new DrawerPopupWindow(drawerLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, contentView, context);

        // ADJUST_RESIZE lets the popup's layout resize above the soft keyboard instead of being
        // covered by it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The field is applied here because setPopupFocusable does nothing until the popup exists.
        if (isFocusable()) {
            setPopupFocusable(true);
        }

        // contentView is null when no layout was ever inflated.
        if (null != contentView) {
            contentView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.ggk_drawer_bottom_in));
        }

        // With clipping off and a transparent background, the full-screen popup can extend past
        // the window bounds, and its layout does all the drawing.
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        try {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Raises the content above the navigation bar with a bottom margin. The params type
            // depends on the mode: in wrap-content mode contentView sits in the RelativeLayout
            // wrapper, otherwise directly in the LinearLayout, and the matching branch applies.
            if (DisplayUtil.hasNavigationBar(activity)) {
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                if (lp instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)
                            contentView.getLayoutParams();
                    linearLayoutParams.bottomMargin = DisplayUtil.getNavigationBarHeight(activity);
                    contentView.setLayoutParams(linearLayoutParams);
                } else if (lp instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams)
                            contentView.getLayoutParams();
                    relativeLayoutParams.bottomMargin = DisplayUtil.getNavigationBarHeight(activity);
                    // lp and relativeLayoutParams are the same object, so the new margin is what
                    // gets set.
                    contentView.setLayoutParams(lp);
                }
            }

            showing = true;

            // 只保持当前drawer的引用 ，点击另一个自动关闭前一个
            if (null == DrawerHolder.current) {
                DrawerHolder.current = this;
            } else {
                // Dismissing the old drawer fires its dismiss listener, which sets current to
                // null. Assigning this afterwards keeps that listener from wiping out the new
                // reference.
                DrawerHolder.current.dismiss();
                DrawerHolder.current = this;
            }
        } catch (Exception e) {
            // A failed show leaves showing false, so a later show() can try again.
            e.printStackTrace();
        }

        // Runs on any dismissal of the popup, not only on calls to dismiss().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 做一些dismiss 的额外操作
                showing = false;
                DrawerHolder.current = null;
            }
        });
    }


    /**
     * Has no effect before show() builds the popup. To set focus for the next show, use
     * setFocusable.
     */
    public void setPopupFocusable(boolean focusable) {
        if (null == popupWindow) {
            return;
        }

        popupWindow.setFocusable(focusable);
    }

    /**
     * show() reads this after bindContent, so setting it from bindContent still takes effect for
     * that show.
     */
    public void setClickToDismiss(boolean clickToDismiss) {
        this.clickToDismiss = clickToDismiss;
    }

    /**
     * Runs on every show, so each display gets fresh views and findView only sees the latest
     * layout. If getLayoutId() returns 0, nothing is inflated and contentView keeps its previous
     * value.
     */
    private void initDrawerLayout() {
        drawerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ggk_drawer_layout, null);
        if (0 != getLayoutId()) {
            contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        }

        if (null == contentView) {
            return;
        }

        // 内容自适应
        if (wrapContent) {
            // The wrapper gives the content full width and its own height, centred horizontally.
            wrapper = new RelativeLayout(context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            wrapper.addView(contentView, layoutParams);
            drawerLayout.addView(wrapper);
        } else {
            drawerLayout.addView(contentView);
        }

    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract boolean bindContent();

    /**
     * Searches the current drawer layout and returns null before the first show(). T follows the
     * assigned type, so an id of the wrong view type fails at the assignment.
     */
    protected <T extends View> T findView(@IdRes int id) {
        if (null == drawerLayout) {
            return null;
        }

        return drawerLayout.findViewById(id);
    }

    /**
     * Both must hold. A popup closed by other means clears showing through its
     * dismiss listener.
     */
    public boolean isShowing() {
        // Null until show() gets as far as creating the popup.
        if (null == popupWindow) {
            return false;
        }
        return showing && popupWindow.isShowing();
    }

    public void dismiss() {
        // Clears the flag first, so the drawer reads as closed even when no popup exists. The
        // popup's listener then clears DrawerHolder.current.
        showing = false;
        final PopupWindow _popup = popupWindow;
        if (null == _popup) {
            return;
        }

        _popup.dismiss();
    }

    /**
     * Read only when show() inflates the layout, so it must be set before show().
     */
    public void setWrapContent(boolean mWrapContent) {
        this.wrapContent = mWrapContent;
    }

    public boolean isFocusable() {
        return focusable;
    }

    /**
     * Stored for the next show(); it does not change a popup that is already showing.
     */
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
