/*
 * Manages the "load more" footer item for a recycler page presenter. A LoadMoreData model is
 * created on demand by generateLoadMoreModel. initDataManagers wraps it in a child data manager
 * added as a footer, and every state or text change re-sets the model on that manager so the
 * footer redraws. generateLoadMoreModel must run before initDataManagers for the footer to exist,
 * and before updateLoadMoreModelState, which writes to the model without a null check.
 * onPullToRefresh and onLoadMore only log and are meant to be overridden.
 */
package com.didi.rider.base.mvp;

import androidx.annotation.CallSuper;

import com.didi.app.nova.support.view.recyclerview.data.ChildDataItemManager;
import com.didi.nova.assembly.components.recycler.RecyclerComponentPresenter;
import com.didi.rider.base.mvp.loading.LoadMoreData;
import com.didi.soda.andy.tools.AndyLog;

public abstract class BaseRecyclerPresenter<V extends RiderBaseRecyclerView> extends RecyclerComponentPresenter<V> {

    private static final String TAG = "RiderBaseRecyclerPresen";

    private LoadMoreData mLoadMoreModel;

    private ChildDataItemManager<LoadMoreData> mLoadMoreDataItemManager;
    //初始化 加载更多
    public void generateLoadMoreModel() {
        // Repeat calls keep the first instance, so footer state set earlier is not lost.
        if (null == mLoadMoreModel) {
            mLoadMoreModel = new LoadMoreData();
        }
    }

    public LoadMoreData getLoadMoreModel() {
        return mLoadMoreModel;
    }

    /**
     * 初始化数据管理
     */
    @Override
    @CallSuper
    public void initDataManagers() {
        // With no model (footer mode 0 in the view), no footer manager is registered at all.
        if (null != mLoadMoreModel) {
            AndyLog.debug(TAG, "\u26A0\uFE0FinitDataManagers() called" + " mLoadMoreModel:" + mLoadMoreModel);
            mLoadMoreDataItemManager = createChildDataItemManager(mLoadMoreModel);
            addFootDataManager(mLoadMoreDataItemManager);
        }
    }

    public void onPullToRefresh() {
        AndyLog.debug(TAG, "\u26A0\uFE0FonPullToRefresh() called");
    }

    /**
     * 更新加载更多状态
     */
    public void updateLoadMoreModelState(int state) {
        updateLoadMoreModelState(state, null);
    }

    /**
     * 更新加载更多状态
     */
    public void updateLoadMoreModelState(int state, String msg) {
        AndyLog.debug(TAG, "\u26A0\uFE0FupdateLoadMoreModelState() called with: state = [" + state + "], text = [" + msg + "]");
        // The model must already exist here; state codes used by the view are 0, 1 and 2.
        mLoadMoreModel.state = state;
        mLoadMoreModel.text = msg;
        updateLoadMoreModelData();
    }

    private void updateLoadMoreModelData() {
        // Stays null if initDataManagers ran before a model existed; the model then changes but
        // nothing is pushed to the list.
        if (null != mLoadMoreDataItemManager) {
            mLoadMoreDataItemManager.setItem(mLoadMoreModel);
        }
    }

    public void onLoadMore() {
        AndyLog.debug(TAG, "\u26A0\uFE0FonLoadMore() called");
    }

}
