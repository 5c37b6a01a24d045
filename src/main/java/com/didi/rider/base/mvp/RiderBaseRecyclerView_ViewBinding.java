/*
 * Connects RiderBaseRecyclerView's public view fields to views in its inflated layout, one id per
 * field. ButterKnife.bind(this, getView()) in onCreate finds this class by the target's class name
 * plus "_ViewBinding" and runs its constructor. Every lookup is optional, so a layout from
 * provideLayoutRes that lacks an id leaves that field null. That is why most helpers in the view
 * check for null first. unbind has an empty body, so the fields keep their views after unbinding.
 */
package com.didi.rider.base.mvp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.didi.app.nova.support.view.pullToRefresh.NovaPullRefreshLayout;
import com.didi.app.nova.support.view.recyclerview.view.NovaRecyclerView;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.common.EmptyLayout;
import com.didi.rider.widget.common.LoadingLayout;

public class RiderBaseRecyclerView_ViewBinding implements Unbinder {

    /**
     * Page whose fields this constructor fills.
     */
    private RiderBaseRecyclerView target;

    @UiThread
    public RiderBaseRecyclerView_ViewBinding(RiderBaseRecyclerView target, View source) {
        this.target = target;

        // Returns null when the id is missing; the quoted text names the field in the error raised
        // when the found view has the wrong type.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.rider_custom_recycler_view, "field 'mRecyclerView'", NovaRecyclerView.class);
        target.mNovaPullRefreshLayout = Utils.findOptionalViewAsType(source, R.id.rider_custom_pull_refresh, "field 'mNovaPullRefreshLayout'", NovaPullRefreshLayout.class);
        target.mEmptyLayout = Utils.findOptionalViewAsType(source, R.id.rider_custom_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mLoadView = Utils.findOptionalViewAsType(source, R.id.rider_custom_loading_layout, "field 'mLoadView'", LoadingLayout.class);
        target.mPageTitleTextView = Utils.findOptionalViewAsType(source, R.id.rider_tv_page_title, "field 'mPageTitleTextView'", RFTextView.class);
        target.mPageSubTitleTextView = Utils.findOptionalViewAsType(source, R.id.rider_tv_page_sub_title, "field 'mPageSubTitleTextView'", RFTextView.class);
        target.mTitleShadowLineBg = Utils.findOptionalViewAsType(source, R.id.rider_iv_title_shadow_line_bg, "field 'mTitleShadowLineBg'", ImageView.class);
        target.mRecyclerViewContainer = Utils.findOptionalViewAsType(source, R.id.rider_fl_recyclerViewContainer, "field 'mRecyclerViewContainer'", FrameLayout.class);
        target.mRootView = Utils.findOptionalViewAsType(source, R.id.rider_rl_root_view, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
