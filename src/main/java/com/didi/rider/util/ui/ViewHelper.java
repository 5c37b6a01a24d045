/*
 * Caches child-view lookups for one root view and offers chainable setters that bind text, colors,
 * backgrounds, visibility, click listeners and images by view id. Every setter goes through
 * findCachedView, which searches the root with findViewById and stores the result per id.
 * setVisibility, setText(CharSequence) and loadImage return early when the view is missing.
 * setText(String), setDrawableRes, setTextColorRes, setVisible and setOnClickListener need the id
 * to exist under the root.
 */
package com.didi.rider.util.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.didi.app.nova.skeleton.image.ImageLoader;
import com.didi.rfusion.widget.RFTextView;

public class ViewHelper {

    private View itemView;

    /**
     * 保存view引用
     */
    private SparseArray<View> views = new SparseArray<>();

    public ViewHelper(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Returns the same view as getItemView.
     */
    public View getRootView() {
        return itemView;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        return findCachedView(viewId);
    }

    /**
     * Will set the text of a TextView.
     *
     * @param viewId The view id.
     * @param value  The text to put in the text view.
     * @return This helper for chaining.
     */
    public ViewHelper setText(@IdRes int viewId, String value) {
        // The unchecked cast in findCachedView means the id must refer to an RFTextView, or a
        // ClassCastException surfaces here.
        RFTextView view = findCachedView(viewId);
        view.setText(value);
        // Setting text also forces the view visible, undoing an earlier setVisible(id, false).
        view.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Will set the text of a TextView.
     *
     * @param viewId The view id.
     * @param value  The text to put in the text view.
     * @return This helper for chaining.
     */
    public ViewHelper setText(@IdRes int viewId, CharSequence value) {

        RFTextView view = findCachedView(viewId);
        if (view == null) {
            return this;
        }
        view.setText(value);
        view.setVisibility(View.VISIBLE);
        return this;
    }

    public ViewHelper setDrawableRes(@IdRes int viewId, @DrawableRes int resid) {
        View view = findCachedView(viewId);
        view.setBackgroundResource(resid);
        return this;
    }

    public ViewHelper setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        RFTextView view = findCachedView(viewId);
        // Resolves the color resource through the view's own resources before applying it.
        view.setTextColor(view.getResources().getColor(textColorRes));
        return this;
    }

    /**
     * Alias whose argument is a color resource id, not a color value.
     */
    public ViewHelper setTextColor(@IdRes int viewId, @ColorRes int textColorRes) {
        return setTextColorRes(viewId, textColorRes);
    }

    public ViewHelper setVisible(@IdRes int viewId, boolean visible) {
        View view = findCachedView(viewId);
        // false maps to GONE, so the hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHelper setVisibility(@IdRes int viewId, int visibility) {
        View view = findCachedView(viewId);
        if (view == null) {
            return this;
        }
        view.setVisibility(visibility);
        return this;
    }

    public ViewHelper setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findCachedView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Nothing is loaded when the view is missing or url is null or empty. In that case neither the
     * placeholder nor the error drawable is applied.
     */
    public void loadImage(int viewId, String url, @DrawableRes int placeDie, @DrawableRes int errDie) {
        ImageView iv = getView(viewId);
        if (iv != null && !TextUtils.isEmpty(url)) {
            ImageLoader.with(iv.getContext()).load(url)
                    .error(errDie)
                    .placeholder(placeDie).into(iv);
        }
    }

    protected <T extends View> T findCachedView(int viewId) {
        // A stored null reads back the same as an absent key, so an id missing from the root is
        // searched again on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        // The caller's target type decides T. A type mismatch surfaces as a ClassCastException at
        // the call site, not here.
        return (T) view;
    }
}
