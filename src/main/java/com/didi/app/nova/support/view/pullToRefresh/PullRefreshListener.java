package com.didi.app.nova.support.view.pullToRefresh;

/**
 * Told when a refresh starts, and of each new offset through both move methods.
 */
public interface PullRefreshListener {
    void onPullToRefresh();

    void onMoveRefreshView(int finalY);

    void onMoveTargetView(int finalY);
}
