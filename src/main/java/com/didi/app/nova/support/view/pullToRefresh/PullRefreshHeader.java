/*
 * Callbacks for a refresh view; NovaPullRefreshLayout calls onRefreshing on a release past the
 * threshold, and onRefreshComplete then onReset in finishRefresh.
 */
package com.didi.app.nova.support.view.pullToRefresh;

/**
 * The view shown above the list while it is pulled down and refreshing.
 */
public interface PullRefreshHeader {
    void onRefreshing();

    void onModeChanged(boolean isRefreshEnabled, int whichMode);

    void onReset();

    void onPullStateChanged(boolean isHeader);

    void onRefreshComplete();
}
