/*
 * Finds which adapter positions hold a PinnableItem and passes the on-screen views at those
 * positions, along with the first visible position, to a PinnedHeaderHelper that shows the pinned
 * header. bind must run before onLayoutChildren or refreshPinned, because both read the layout
 * manager and adapter it stores. attach creates the helper and view retriever only once. Before
 * attach, layout passes just record the positions, and attach later hands them over and syncs.
 */
package com.didi.app.nova.support.view.recyclerview.view.layoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.app.nova.support.view.recyclerview.adapter.ItemAdapter;
import com.didi.app.nova.support.view.recyclerview.item.PinnableItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PinnedViewManager {

    private PinnedHeaderHelper pinnedHeaderHelper;

    private ViewRetriever.RecyclerViewRetriever recyclerViewRetriever;

    private StickyLayoutManager layoutManagerHelper;

    private ItemAdapter itemAdapter;

    /**
     * Rebuilt from the adapter on every layout pass and handed to the helper after each rebuild,
     * once the helper exists.
     */
    private List<Integer> pinnedPositions = new ArrayList<>();

    private int pinnedPosition = -1;

    void bind(StickyLayoutManager layoutMangerHelper, @NonNull ItemAdapter itemAdapter) {
        this.layoutManagerHelper = layoutMangerHelper;
        this.itemAdapter = itemAdapter;
    }

    /**
     * Puts the helper back to vertical; the next sync copies the layout manager's orientation
     * again.
     */
    void reset() {
        if (pinnedHeaderHelper != null) {
            pinnedHeaderHelper.setOrientation(RecyclerView.VERTICAL);
        }
    }

    void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        collectPinnedPositions();
        if (pinnedHeaderHelper != null) {
            syncPinned();
        }
    }

    /**
     * Reuses the positions from the last layout pass instead of rescanning the adapter, so only
     * the attached children are looked up again.
     */
    void refreshPinned() {
        if (pinnedHeaderHelper != null) {
            pinnedHeaderHelper.updateHeaderView(layoutManagerHelper.findFirstVisibleItemPosition(),
                    collectPinnedViews(),
                    recyclerViewRetriever);
        }
    }

    void stop() {
        if (pinnedHeaderHelper != null) {
            pinnedHeaderHelper.clearHeaderView();
        }
    }

    void attach(RecyclerView recyclerView) {
        if (recyclerViewRetriever == null) {
            recyclerViewRetriever = new ViewRetriever.RecyclerViewRetriever(recyclerView);
        }
        if (pinnedHeaderHelper == null) {
            pinnedHeaderHelper = new PinnedHeaderHelper(recyclerView);
        }
        pinnedHeaderHelper.setPinnedPosition(pinnedPosition);
        if (pinnedPositions.size() > 0) {
            pinnedHeaderHelper.setPinnedPositions(pinnedPositions);
            syncPinned();
        }
    }

    private void syncPinned() {
        pinnedHeaderHelper.setOrientation(layoutManagerHelper.getOrientation());
        pinnedHeaderHelper.updateHeaderView(layoutManagerHelper.findFirstVisibleItemPosition(),
                collectPinnedViews(),
                recyclerViewRetriever);
    }

    /**
     * Walks only the attached children, so off-screen pinnable items are absent. The LinkedHashMap
     * keeps keys in child order, e.g. positions 3 then 9 when those children come first and
     * second.
     */
    private Map<Integer, View> collectPinnedViews() {
        final Map<Integer, View> pinnedViews = new LinkedHashMap<>();
        for (int i = 0; i < layoutManagerHelper.getChildCount(); i++) {
            View view = layoutManagerHelper.getChildAt(i);
            int position = layoutManagerHelper.getPosition(view);
            if (pinnedPositions.contains(position)) {
                pinnedViews.put(position, view);
            }
        }
        return pinnedViews;
    }

    private void collectPinnedPositions() {
        pinnedPositions.clear();
        for (int i = 0; i < itemAdapter.getItemCount(); i++) {
            int headerSize = 0;
            // With headerSize fixed at 0 the bounds checks always hold, so the test comes down to
            // whether the item is a PinnableItem.
            if (i >= headerSize && i < itemAdapter.getItemCount() + headerSize && itemAdapter.getItem(i - headerSize) instanceof PinnableItem) {
                pinnedPositions.add(i);
            }
        }
        if (pinnedHeaderHelper != null) {
            pinnedHeaderHelper.setPinnedPositions(pinnedPositions);
        }
    }
}
