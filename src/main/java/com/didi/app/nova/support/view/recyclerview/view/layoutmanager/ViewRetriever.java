/*
 * Supplies PinnedHeaderHelper with a bound view holder for the header position.
 * RecyclerViewRetriever asks the list's current adapter for the item's view type and reuses its
 * cached holder while that type matches. It rebinds the holder on every call, so one view serves
 * successive headers of the same type.
 */
package com.didi.app.nova.support.view.recyclerview.view.layoutmanager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands out a view holder showing the item at a position, for the pinned copy of that item.
 */
interface ViewRetriever {

    RecyclerView.ViewHolder getViewHolderForPosition(int position);

    /**
     * Keeps one holder, made by the list's adapter, and makes a new one only when the view type
     * changes; each call binds it to the position.
     */
    @SuppressWarnings("unchecked")
    final class RecyclerViewRetriever implements ViewRetriever {
        private final RecyclerView recyclerView;
        private RecyclerView.ViewHolder holder;
        /**
         * A -1 type together with a null holder forces a holder to be created on the first call.
         */
        private int viewType = -1;

        RecyclerViewRetriever(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public RecyclerView.ViewHolder getViewHolderForPosition(int position) {
            // The adapter is read afresh on each call, so an adapter swapped on the list is the
            // one used.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int type = adapter.getItemViewType(position);
            if (holder == null || type != viewType) {
                viewType = type;
                // The holder is created with the list's parent as its parent group, which is the
                // group PinnedHeaderHelper later adds the view to.
                holder = adapter.createViewHolder((ViewGroup) recyclerView.getParent(), type);
            }
            adapter.onBindViewHolder(holder, position);
            return holder;
        }
    }
}
