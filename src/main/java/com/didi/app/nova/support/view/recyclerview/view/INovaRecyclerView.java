/*
 * Declares the switches a list exposes for end-of-list load requests and for item decorations, and
 * the callback that receives those load requests.
 */
package com.didi.app.nova.support.view.recyclerview.view;

public interface INovaRecyclerView {
    void setFootLoadMoreEnable(boolean enable);

    boolean isFootLoadMoreEnable();

    void setLoadMoreListener(LoadMoreListener listener);

    void setItemDecorationEnable(boolean enable);

    interface LoadMoreListener {
        void onLoadMore();
    }
}
