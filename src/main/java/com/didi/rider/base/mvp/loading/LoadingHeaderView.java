/*
 * Pull-to-refresh header that inflates a layout holding a loading indicator inside this
 * FrameLayout. None of the RefreshHeader callbacks change the view. stopLoading is the only member
 * that acts on the indicator, and it hides the indicator's animation.
 */
package com.didi.rider.base.mvp.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.didi.app.nova.support.view.pullToRefresh.RefreshHeader;
import com.didi.rider.R;
import com.didi.rider.widget.common.SodaLoadingView;

/**
 * Custom HeaderView
 */
public class LoadingHeaderView extends FrameLayout implements RefreshHeader {
    // Loading View
    private SodaLoadingView loadingView;

    /**
     * The constructors chain to the three-argument one, so each path inflates the views once.
     */
    public LoadingHeaderView(Context context) {
        this(context, null);
    }

    public LoadingHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onModeChanged(boolean isRefreshEnabled, int whichMode) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPullStateChanged(boolean isHeader) {

    }

    @Override
    public void onRefreshComplete() {


    }

    public void stopLoading() {
        // loadingView is null when the inflated layout has no view with that id.
        if (loadingView != null) {
            loadingView.hideAnimation();
        }
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.rider_layout_widget_header_view, this, true);
        loadingView = root.findViewById(R.id.rider_custom_header_loading_view);
    }

}
