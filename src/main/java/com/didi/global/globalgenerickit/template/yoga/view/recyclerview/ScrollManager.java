/*
 * Shows or hides each GalleryItem of a horizontal RecyclerView after every scroll. An item stays
 * shown only if its position is in the visible range and its view is more than a 30dp threshold
 * from both container edges. The item list is the adapter's own list. scrollX, pageWidth and
 * leadingOffset are package fields shared with ScrollAlphaUpdater and used by pageIndex. Scroll
 * callbacks begin only after addScrollListener is called.
 */
package com.didi.global.globalgenerickit.template.yoga.view.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.global.globalgenerickit.template.yoga.TemplateCallback;
import com.didi.global.globalgenerickit.utils.DisplayUtils;

import java.util.ArrayList;

public class ScrollManager {

    private int scrollOffset = 0;

    private LinearLayoutManager layoutManager;

    private XPanelHorizontalRecyclerView recyclerView;

    private Context context;

    /**
     * Package-private so ScrollAlphaUpdater can read these values; pageWidth is filled in there on
     * first use.
     */
    int scrollX = 0;
    int pageWidth;

    ArrayList<GalleryItem> items;

    int leadingOffset;

    private TemplateCallback listener;
    private int EDGE_THRESHOLD;

    public ScrollManager(final XPanelHorizontalRecyclerView recyclerView, Context context, LinearLayoutManager layoutManager) {
        super();
        this.recyclerView = recyclerView;
        this.context = context;
        this.layoutManager = layoutManager;
        // Holds the same list object as the adapter, so changes made through the adapter are seen
        // here.
        this.items = recyclerView.adapter.items;
        // The 30dp edge threshold is converted to pixels once, at construction.
        this.EDGE_THRESHOLD = DisplayUtils.dip2px(context, 30.0F);
    }

    public void addScrollListener() {
        // Each call registers another listener, so calling this twice runs updateVisibility twice
        // per scroll.
        GalleryScrollerListener listener = new GalleryScrollerListener();
        recyclerView.addOnScrollListener(listener);
    }

    public void setListener(TemplateCallback listener) {
        this.listener = listener;
    }

    public void updateVisibility() {

        // 列表可视头部第一个View对应的样式index
        // 列表可视末尾第一个View对应的样式index
        int firstView = layoutManager.findFirstVisibleItemPosition();
        int lastView = layoutManager.findLastVisibleItemPosition();

        try {
            int containerWidth = recyclerView.getMeasuredWidth();
            // Every item is visited, and those outside the visible positions are hidden. When
            // nothing is visible, both positions are -1 and all items are hidden.
            for (int i = 0; i < items.size(); i++) {
                GalleryItem item = items.get(i);
                if (i >= firstView && i <= lastView) {
                    // The child index is the position minus the first visible position, which
                    // relies on the children being ordered by adapter position.
                    View view = layoutManager.getChildAt(i - firstView);
                    int right = view.getLeft();

                    //View距离屏幕右侧边的间距
                    int leftDst = containerWidth - right;
                    int rightDst = view.getRight();

                    // An item is hidden when either distance is within the threshold.
                    if ((rightDst < EDGE_THRESHOLD) || (leftDst <= EDGE_THRESHOLD)) {
                        item.hide();
                    } else {
                        item.show();
                    }
                } else {
                    item.hide(); //不在滑动范围,隐藏
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null child, ends the loop, and the remaining items keep
            // their previous state.
            e.printStackTrace();
        }
    }

    final int pageIndex(int scrollX, int pageWidth) {
        // pageWidth must be nonzero. Example: scrollX 250, leadingOffset 0, width 100 gives 1. A
        // scrollX of 50 gives 0 - 1 = -1 because of integer division.
        return (scrollX + leadingOffset) / pageWidth - 1;
    }

    class GalleryScrollerListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Visibility is recomputed on every scroll step, including programmatic ones.
            updateVisibility();
        }
    }
}
