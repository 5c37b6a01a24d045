/*
 * Keeps a floating copy of the nearest pinnable item at or above the first visible position. The
 * copy is added to the list's parent and moved by translation so it sits over the list's leading
 * edge. The owner supplies the pinnable positions through setPinnedPositions and then calls
 * updateHeaderView on each scroll or layout; nothing shows until positions are set. The header
 * view and its position persist between calls until clearHeaderView detaches them. start and size
 * read top and height when vertical, and left and width otherwise.
 */
package com.didi.app.nova.support.view.recyclerview.view.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows a copy of the last pinnable item above the list's first visible item, in the list's
 * parent at the list's top (or left), and pushes it away as the next pinnable item arrives.
 */
class PinnedHeaderHelper {
    /**
     * Same value as RecyclerView's VERTICAL constant. Any other orientation value is handled as
     * horizontal.
     */
    private static final int VERTICAL = 1;

    private final RecyclerView recyclerView;
    private final List<Integer> pinnedPositions = new ArrayList<>();
    private int orientation = VERTICAL;
    /**
     * -1 means no header is shown. clearHeaderView resets it together with headerView.
     */
    private int pinnedPosition = -1;
    private View headerView;

    PinnedHeaderHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    void setPinnedPosition(int pinnedPosition) {
        this.pinnedPosition = pinnedPosition;
    }

    void setPinnedPositions(List<Integer> positions) {
        // Passing the helper's own list back would clear it before the copy, so that case is
        // skipped.
        if (positions != pinnedPositions) {
            pinnedPositions.clear();
            pinnedPositions.addAll(positions);
        }
    }

    /**
     * visiblePinnedViews maps the positions of the pinnable items on screen to their views.
     */
    void updateHeaderView(int firstVisiblePosition, Map<Integer, View> visiblePinnedViews, ViewRetriever retriever) {
        // Picks the largest pinnable position not past the first visible one. Example: with pinned
        // positions 0, 5 and 12, first visible 7 gives header 5 and first visible 3 gives 0. An
        // empty list leaves -1.
        int headerPosition = -1;
        for (int position : pinnedPositions) {
            if (position <= firstVisiblePosition && position > headerPosition) {
                headerPosition = position;
            }
        }
        View firstPinned = visiblePinnedViews.get(firstVisiblePosition);
        // No pinnable item above, or the pinnable item itself still sits at the list's edge.
        if (headerPosition == -1 || (firstPinned != null && start(firstPinned) >= 0)) {
            clearHeaderView();
            return;
        }
        // A holder is fetched only when no header exists or the header position changed. With
        // RecyclerViewRetriever the same view object comes back while the view type is unchanged,
        // and it then stays attached and is simply rebound.
        if (headerView == null || headerPosition != pinnedPosition) {
            View view = retriever.getViewHolderForPosition(headerPosition).itemView;
            if (view != headerView) {
                clearHeaderView();
                headerView = view;
            }
            pinnedPosition = headerPosition;
        }
        // Adds the header only when it has no parent yet, so repeated updates don't add it twice.
        attachHeader();
        // Uses the first entry the map yields whose position is past the header, and pulls the
        // header back by its overlap with that item. Example: a header 40 tall with the next
        // pinnable item's top at 25 gives an offset of -15; a top at 60 keeps the offset at 0.
        float offset = 0;
        for (Map.Entry<Integer, View> entry : visiblePinnedViews.entrySet()) {
            if (entry.getKey() > headerPosition) {
                offset = Math.min(0, start(entry.getValue()) - size(headerView));
                break;
            }
        }
        // The list's own top and left are added because the header lives in the list's parent,
        // whose coordinates are offset from the list's by that amount.
        if (orientation == VERTICAL) {
            headerView.setTranslationY(recyclerView.getTop() + offset);
            headerView.setTranslationX(recyclerView.getLeft());
        } else {
            headerView.setTranslationX(recyclerView.getLeft() + offset);
            headerView.setTranslationY(recyclerView.getTop());
        }
    }

    void clearHeaderView() {
        // Detaches the view from whatever parent holds it, then resets both fields so the next
        // update fetches a holder again.
        if (headerView != null && headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        headerView = null;
        pinnedPosition = -1;
    }

    private void attachHeader() {
        if (headerView.getParent() == null && recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).addView(headerView);
        }
    }

    private int start(View view) {
        return orientation == VERTICAL ? view.getTop() : view.getLeft();
    }

    private int size(View view) {
        return orientation == VERTICAL ? view.getHeight() : view.getWidth();
    }
}
