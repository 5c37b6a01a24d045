/*
 * Builds a single-page screen: a fixed frame with a title, plus a FrameLayout that holds the
 * subclass's createContainer content at full size. Empty, network-error and loading views are laid
 * over that content when needed. Each overlay is inflated on first show, then removed and dropped
 * on hide, so the next show inflates a new one. The empty and network views share one slot: while
 * either is shown, another show of either kind does nothing, even with new text. hideNetWorkView
 * is the same as hideEmptyView. onCreate sets the title from getTitle.
 */
package com.didi.rider.base.mvp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.common.EmptyLayout;
import com.didi.trace.annotations.StepEvent;

/**
 * 单页模版，界面上有标题和下面一个详细内容界面
 */
public abstract class RiderSingleMvpView<P extends RiderMvpBasePresenter> extends MvpBaseView<P> {

    private RFTextView mPageTitle;
    private FrameLayout mContainerView;
    private View mLoadingLayout;
    /**
     * Shared slot for both the empty view and the network-error view.
     */
    private EmptyLayout mEmptyLayout;

    protected String getTitle() {
        return "";
    }

    @StepEvent(stepName = "inflateView", value = "tech_setting_page_time")
    @Override
    public final View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Final, so subclasses supply content only through createContainer.
        View parentView = inflater.inflate(R.layout.rider_page_single_base, container, false);
        mContainerView = parentView.findViewById(R.id.rider_fl_root);
        mPageTitle = parentView.findViewById(R.id.rider_tv_title);
        // The returned view must not already have a parent, since addView attaches it here.
        mContainerView.addView(createContainer(inflater, mContainerView), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return parentView;
    }

    protected abstract View createContainer(LayoutInflater inflater, ViewGroup container);

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate; the default empty getTitle leaves the title blank.
        mPageTitle.setText(getTitle());
    }

    public void showEmptyView(String text) {
        // Does nothing while the slot is filled, so calling again does not update the text.
        if (mEmptyLayout == null) {
            mEmptyLayout = (EmptyLayout) LayoutInflater.from(getContext()).inflate(R.layout.rider_page_empty_layout, mContainerView, false);
            // Added last in the FrameLayout, so it is drawn above the page content.
            mContainerView.addView(mEmptyLayout);
            mEmptyLayout.setEmptyText(text);
            mEmptyLayout.setRetryViewVisible(View.GONE);
        }
    }

    public void hideEmptyView() {
        if (mEmptyLayout != null) {
            mContainerView.removeView(mEmptyLayout);
            mEmptyLayout = null;
        }
    }

    public void showNetWorkView(String text, View.OnClickListener listener) {
        if (mEmptyLayout == null) {
            mEmptyLayout = (EmptyLayout) LayoutInflater.from(getContext()).inflate(R.layout.rider_page_empty_layout, mContainerView, false);
            mContainerView.addView(mEmptyLayout);
            mEmptyLayout.setEmptyText(text);
            mEmptyLayout.setRetryViewVisible(View.VISIBLE);
            mEmptyLayout.setNetworkRetry(listener);
        }
    }

    public void hideNetWorkView() {
        hideEmptyView();
    }

    public void showLoadingView() {
        // The loading view is added after any overlay already present, so it covers an empty view
        // shown earlier.
        if (mLoadingLayout == null) {
            mLoadingLayout = LayoutInflater.from(getContext())
                    .inflate(R.layout.rider_page_load, mContainerView, false);
            mContainerView.addView(mLoadingLayout);
        }
    }

    public void hideLoadingView() {
        if (mLoadingLayout != null) {
            mContainerView.removeView(mLoadingLayout);
            mLoadingLayout = null;
        }
    }
}
