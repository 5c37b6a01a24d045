/*
 * Base view for settings screens. It builds a vertical list inside a ScrollView and appends
 * CommonSettingItemView rows to it, which callers then fill through the row's chainable setters.
 */
package com.didi.rider.business.setting.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.didi.rider.R;
import com.didi.rider.base.mvp.RiderMvpBasePresenter;
import com.didi.rider.base.mvp.RiderSingleMvpView;
import com.didi.rider.business.setting.CommonSettingItemView;
import com.didi.rider.util.DensityUtil;

public abstract class BaseSettingView<P extends RiderMvpBasePresenter> extends RiderSingleMvpView<P> {

    /**
     * Set only in createContainer, so getContainerView, addItem and clearAllItems need that method
     * to have run first.
     */
    private LinearLayout mContainerController;

    @Override
    protected View createContainer(LayoutInflater inflater, ViewGroup viewGroup) {
        ScrollView scrollView = new ScrollView(getContext());
        mContainerController = new LinearLayout(getContext());
        mContainerController.setOrientation(LinearLayout.VERTICAL);
        // Dividers appear between rows and after the last row, with 20dp of padding, so a list of
        // three rows shows three lines.
        mContainerController.setDividerDrawable(getDrawable(R.drawable.rider_diver_1px));
        mContainerController.setDividerPadding(DensityUtil.dp2px(getContext(), 20));
        mContainerController.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        scrollView.addView(mContainerController, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        return scrollView;
    }

    public ViewGroup getContainerView() {
        return mContainerController;
    }

    public CommonSettingItemView addItem() {
        // With a null root, the layout's own layout_ attributes are dropped, and addView gives the
        // row the vertical LinearLayout defaults: full width and wrapped height. The cast assumes
        // the layout's root is a CommonSettingItemView.
        final CommonSettingItemView itemView = (CommonSettingItemView) LayoutInflater.from(getContext()).inflate(R.layout.rider_item_setting_view, null);
        mContainerController.addView(itemView);
        return itemView;
    }

    public void clearAllItems() {
        // Removes every row, so a screen can rebuild its list by clearing and adding rows again.
        mContainerController.removeAllViews();
    }
}
