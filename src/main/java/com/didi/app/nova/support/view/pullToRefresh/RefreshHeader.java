/*
 * Subtype of PullRefreshHeader that adds no methods.
 */
package com.didi.app.nova.support.view.pullToRefresh;

public interface RefreshHeader extends PullRefreshHeader {
}
