/*
 * Base view for a list page with a title, subtitle, pull-to-refresh wrapper, recycler list, empty
 * layout and loading overlay. onCreate binds these views with ButterKnife. setupNovaRecyclerView
 * then adds the refresh header and the load-more footer, chosen by headerViewMode and
 * footerViewMode. A pull calls the presenter's onPullToRefresh and then the local onRefresh.
 * Reaching the list end sets footer state 1 and then calls the presenter's onLoadMore. Footer
 * state always goes through the presenter's LoadMoreData: 0 from hiderFooterLoadingView, 1 from
 * showFooterLoadingView, 2 with text from showFooterMsgView. onDestroy stops the header and footer
 * animations.
 */
package com.didi.rider.base.mvp;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.didi.app.nova.support.view.pullToRefresh.NovaPullRefreshLayout;
import com.didi.app.nova.support.view.pullToRefresh.PullRefreshHeader;
import com.didi.app.nova.support.view.pullToRefresh.PullRefreshListener;
import com.didi.app.nova.support.view.recyclerview.view.INovaRecyclerView;
import com.didi.app.nova.support.view.recyclerview.view.NovaRecyclerView;
import com.didi.nova.assembly.components.recycler.RecyclerComponentView;
import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.base.mvp.loading.FooterViewIView;
import com.didi.rider.base.mvp.loading.HeaderViewIView;
import com.didi.rider.base.mvp.loading.LoadMoreBinder;
import com.didi.rider.base.mvp.loading.LoadingHeaderView;
import com.didi.rider.widget.common.EmptyLayout;
import com.didi.rider.widget.common.LoadingLayout;
import com.didi.sofa.utils.DisplayUtils;

public abstract class RiderBaseRecyclerView<P extends BaseRecyclerPresenter> extends RecyclerComponentView<P>
        implements FooterViewIView, HeaderViewIView {

    /**
     * Used when provideLayoutRes is not overridden or returns 0; it should hold the ids bound
     * below.
     */
    @LayoutRes
    private static final int DEFAULT_LAYOUT_RESOURCE = R.layout.rider_page_recyclerview;
    /**
     * Public so the binding class can assign them directly; any of these is null if the inflated
     * layout lacks its id.
     */
    @BindView(R.id.rider_custom_recycler_view)
    public NovaRecyclerView mRecyclerView;
    @BindView(R.id.rider_custom_pull_refresh)
    public NovaPullRefreshLayout mNovaPullRefreshLayout;
    @BindView(R.id.rider_custom_empty_layout)
    public EmptyLayout mEmptyLayout;
    @BindView(R.id.rider_custom_loading_layout)
    public LoadingLayout mLoadView;
    @BindView(R.id.rider_tv_page_title)
    public RFTextView mPageTitleTextView;
    @BindView(R.id.rider_tv_page_sub_title)
    public RFTextView mPageSubTitleTextView;
    @BindView(R.id.rider_iv_title_shadow_line_bg)
    public ImageView mTitleShadowLineBg;
    @BindView(R.id.rider_fl_recyclerViewContainer)
    public FrameLayout mRecyclerViewContainer;
    @BindView(R.id.rider_rl_root_view)
    public RelativeLayout mRootView;

    /**
     * Created lazily by generateHeaderView; the same instance is given to the refresh layout and
     * stopped in onDestroy.
     */
    private LoadingHeaderView mHeadView;
    /**
     * Set only when footerViewMode is non-zero; onDestroy null-checks it for that reason.
     */
    private LoadMoreBinder mLoadMoreBinder;

    /**
     * 是否拦截容器所有点击事件，返回 true 时容器拦截所有点击事件，返回 false 不处理
     */
    public boolean handleAllClickTouchEvent() {
        return true;
    }

    /**
     * 设置 PageTitle
     */
    public void updateTitle(@NonNull String title) {
        mPageTitleTextView.setText(title);
    }

    /**
     * 设置副标题，内容为空时隐藏
     */
    public void updateSubTitle(@NonNull String pageTitle) {
        // isEmpty treats both null and "" as empty, so either hides the subtitle.
        if (TextUtils.isEmpty(pageTitle)) {
            mPageSubTitleTextView.setVisibility(View.GONE);
        } else {
            mPageSubTitleTextView.setText(pageTitle);
            mPageSubTitleTextView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 提供 layout 布局
     */
    @LayoutRes
    protected int provideLayoutRes() {
        return DEFAULT_LAYOUT_RESOURCE;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // A subclass returning 0 falls back to the default layout.
        int layoutRes = provideLayoutRes();
        View rootView = inflater.inflate(layoutRes == 0 ? DEFAULT_LAYOUT_RESOURCE : layoutRes, container, false);
        // An empty click listener makes the root clickable, so taps are consumed here instead of
        // reaching views underneath the page.
        if (handleAllClickTouchEvent()) {
            rootView.setOnClickListener(view -> {
            });
        }
        return rootView;
    }

    /**
     * 指定 HeaderViewMode ，允许子类覆写
     * <p>
     * 0 - 默认使用 PullToRefresh
     * 其他值，根据需求扩展
     */
    public int headerViewMode() {
        return 0;
    }

    /**
     * 指定 FooterViewMode ，允许子类覆写
     * <p>
     * 0 - 不展示 LoadMore
     * 1 - 展示 LoadMore
     * <p>
     * 其他值，根据需求扩展
     */
    public int footerViewMode() {
        // Any non-zero value enables load more, because setupRecyclerViewLoadMore only tests for
        // 0.
        return 1;
    }

    /**
     * Hook run after the presenter's onPullToRefresh on each pull.
     */
    protected void onRefresh() {
    }

    @Override
    public void onCreate() {
        // Binding comes before super.onCreate so any base-class setup run from there sees
        // populated fields.
        ButterKnife.bind(this, getView());
        super.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Stops the footer and header loading animations before the parent tears the view down.
        if (null != mLoadMoreBinder) {
            mLoadMoreBinder.stopFooterLoading();
        }

        if (null != mHeadView) {
            mHeadView.stopLoading();
        }
        super.onDestroy();
    }

    private void setupRecyclerViewPullToRefresh() {
        // Only mode 0 installs a refresh header and listener; other values leave pull-to-refresh
        // unconfigured.
        if (headerViewMode() == 0) {
            mNovaPullRefreshLayout.setEnableOverPull(true);
            mNovaPullRefreshLayout.setRefreshViewOffsetFixedWhenRefreshing(true);
            // Full width, natural height.
            mNovaPullRefreshLayout.setRefreshView((View) generateHeaderView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mNovaPullRefreshLayout.setPullRefreshListener(new PullRefreshListener() {

                @Override
                public void onPullToRefresh() {
                    // P is bounded by the raw presenter type, so the call goes through a cast.
                    P presenter = getPresenter();
                    ((BaseRecyclerPresenter) presenter).onPullToRefresh();
                    RiderBaseRecyclerView.this.onRefresh();
                }

                @Override
                public void onMoveRefreshView(int finalY) {

                }

                @Override
                public void onMoveTargetView(int finalY) {

                }
            });
        }
    }

    private void setupRecyclerViewLoadMore(INovaRecyclerView novaRecyclerView) {
        // The model is generated in the presenter before the binder is registered, so the footer
        // has data to render once the presenter builds its data managers.
        if (footerViewMode() != 0) {
            novaRecyclerView.setFootLoadMoreEnable(true);
            BaseRecyclerPresenter presenter = getPresenter();
            presenter.generateLoadMoreModel();
            mLoadMoreBinder = new LoadMoreBinder();
            registerBinder(mLoadMoreBinder);
            // Footer state 1 is set before onLoadMore, so the spinner shows even if loading
            // finishes synchronously.
            novaRecyclerView.setLoadMoreListener(() -> {
                showFooterLoadingView();
                ((BaseRecyclerPresenter) getPresenter()).onLoadMore();
            });
        }
    }

    @Override
    public void setupNovaRecyclerView(INovaRecyclerView novaRecyclerView) {
        // Header first, then footer, then item decoration; each depends only on the bound views
        // and the presenter.
        setupRecyclerViewPullToRefresh();
        setupRecyclerViewLoadMore(novaRecyclerView);
        novaRecyclerView.setItemDecorationEnable(true);
    }

    public void hideTitleLineBg() {
        if (mTitleShadowLineBg == null) {
            return;
        }
        if (mTitleShadowLineBg.getVisibility() != View.GONE) {
            mTitleShadowLineBg.setVisibility(View.GONE);
        }
    }

    public void showTitleLineBg() {
        if (mTitleShadowLineBg == null) {
            return;
        }
        if (mTitleShadowLineBg.getVisibility() != View.VISIBLE) {
            mTitleShadowLineBg.setVisibility(View.VISIBLE);
        }
    }

    public void showPageLoading() {
        // isShown is also false when an ancestor is hidden. post queues the call on the UI thread,
        // so callers off the main thread can use it.
        if (mLoadView != null && !mLoadView.isShown()) {
            mLoadView.post(() -> {
                mLoadView.showLoading();
            });
        }
    }

    public void hiderPageLoading() {
        // The hide is posted even when not shown, so it runs after any show still waiting in the
        // queue.
        if (mLoadView != null) {
            mLoadView.post(() -> {
                mLoadView.hideLoading();
            });
        }
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            return;
        }
        if (mEmptyLayout.getVisibility() != View.VISIBLE) {
            mEmptyLayout.show();
        }
    }

    public void hideEmptyLayout() {
        if (mEmptyLayout == null) {
            return;
        }
        if (mEmptyLayout.getVisibility() != View.GONE) {
            mEmptyLayout.hide();
        }
    }

    public void showNovaRecyclerView() {
        if (null == mRecyclerView) {
            return;
        }
        if (mRecyclerView.getVisibility() != View.VISIBLE) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        hideEmptyLayout();
    }

    /**
     * Final so the footer state codes stay fixed: 1 means loading.
     */
    public final void showFooterLoadingView() {
        ((BaseRecyclerPresenter) getPresenter()).updateLoadMoreModelState(1);
    }

    /**
     * State 2 carries text, such as an end-of-list message.
     */
    public final void showFooterMsgView(String text) {
        ((BaseRecyclerPresenter) getPresenter()).updateLoadMoreModelState(2, text);
    }

    /**
     * State 0 clears the footer.
     */
    public final void hiderFooterLoadingView() {
        ((BaseRecyclerPresenter) getPresenter()).updateLoadMoreModelState(0);
    }

    public void dismissPullToRefresh() {
        if (mNovaPullRefreshLayout != null) {
            mNovaPullRefreshLayout.finishRefresh();
        }
    }

    /**
     * Returns one shared header per view, so repeated calls do not create new headers.
     */
    public PullRefreshHeader generateHeaderView() {
        if (null == mHeadView) {
            mHeadView = new LoadingHeaderView(getContext());
        }
        return mHeadView;
    }

    /**
     * 默认展示为 NovaRecyclerView，如果换了，重写方法
     */
    @Override
    public NovaRecyclerView generateNovaRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 页面缺省显示
     */
    public void showNoDataView(String text) {
        // No-data variant: text shown, retry hidden, click listener cleared, list hidden.
        if (mEmptyLayout == null || mRecyclerView == null) {
            return;
        }
        mEmptyLayout.show();
        mEmptyLayout.setRetryViewVisible(View.GONE);
        mEmptyLayout.setEmptyText(text);
        mEmptyLayout.setEmptyTextViewVisible(View.VISIBLE);
        mEmptyLayout.setOnClickListener(null);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 页面网络缺省显示
     */
    public void showRetryRequestView(View.OnClickListener listener) {
        // The listener goes on the whole empty layout, not the retry button; setNetWorkRetyClick
        // sets the button's handler.
        if (mEmptyLayout == null || mRecyclerView == null) {
            return;
        }
        mEmptyLayout.show();
        mEmptyLayout.setEmptyTextViewVisible(View.GONE);
        mEmptyLayout.setRetryViewVisible(View.VISIBLE);
        mEmptyLayout.setOnClickListener(listener);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 设置缺省文案
     */
    public void setEmptyText(String text) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyText(text);
        }
    }

    /**
     * 设置缺省icon
     */
    public void setEmptyIcon(int emptyIconResource) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyIcon(emptyIconResource);
        }

    }

    /**
     * 页面网络缺省按钮点击事件
     */
    public void setNetWorkRetyClick(View.OnClickListener listener) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setNetworkRetry(listener);
        }
    }

    /**
     * 设置加载更多文案
     */
    public void setLoadMoreText(String loadMoreMsg) {
        // Same as showFooterMsgView, so the footer moves to state 2 with this text.
        showFooterMsgView(loadMoreMsg);
    }

    /**
     * 设置列表容器顶部间距
     */
    public void setRecyclerViewTopMargion(int marginTop) {
        if (mRecyclerViewContainer == null) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRecyclerViewContainer.getLayoutParams();
        // Input is in dp; for example 16 on a density-2.0 screen gives about 32 px.
        int topMargion = DisplayUtils.dip2px(getContext(), marginTop);
        // The existing params object is changed in place; the new margin applies at the
        // container's next layout pass.
        layoutParams.setMargins(layoutParams.leftMargin, topMargion, layoutParams.rightMargin, layoutParams.bottomMargin);
    }


}
