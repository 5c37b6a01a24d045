/*
 * Extends RecyclerView with three additions. The constructor sets a vertical linear layout and a
 * scroll listener that calls the load-more listener when a downward scroll hits the bottom.
 * setItemDecorationEnable adds or removes one shared decoration, which looks up the ItemAdapter's
 * binder for each position and asks that binder's decorators for insets and underlays. The enable
 * flag and the listener are plain fields that are read on every scroll event, so changes take
 * effect on the next event.
 */
package com.didi.app.nova.support.view.recyclerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.app.nova.support.view.recyclerview.adapter.ItemAdapter;
import com.didi.app.nova.support.view.recyclerview.decoration.DividerDecorator;

/**
 * A vertical list over an ItemAdapter: asks for more when scrolled to its end, and draws each row
 * with the decorators of the row's binder.
 */
public class NovaRecyclerView extends RecyclerView implements INovaRecyclerView {
    /**
     * Starts false, so no load request fires until setFootLoadMoreEnable(true) is called.
     */
    private boolean footLoadMoreEnable;
    private LoadMoreListener loadMoreListener;
    /**
     * One instance for the view's whole life, so setItemDecorationEnable can remove it by identity
     * before adding it again.
     */
    private final BinderDecorations binderDecorations = new BinderDecorations();

    public NovaRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NovaRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayoutManager built with only a context lays out vertically, which the vertical
        // end check in EndListener depends on.
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new EndListener());
    }

    @Override
    public void setFootLoadMoreEnable(boolean enable) {
        footLoadMoreEnable = enable;
    }

    @Override
    public boolean isFootLoadMoreEnable() {
        return footLoadMoreEnable;
    }

    @Override
    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setItemDecorationEnable(boolean enable) {
        // Removing before adding means repeated true calls leave exactly one copy of the
        // decoration, and a false call leaves none.
        removeItemDecoration(binderDecorations);
        if (enable) {
            addItemDecoration(binderDecorations);
        }
    }

    private class EndListener extends OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only downward movement counts (dy > 0). canScrollVertically(1) returning false means
            // nothing remains below, so the list is at its end.
            if (dy > 0 && footLoadMoreEnable && loadMoreListener != null && !recyclerView.canScrollVertically(1)) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    private static class BinderDecorations extends ItemDecoration {
        private static ItemAdapter adapter(RecyclerView parent) {
            // Any other adapter type, or no adapter, yields null, and both decoration callbacks
            // then do nothing.
            return parent.getAdapter() instanceof ItemAdapter ? (ItemAdapter) parent.getAdapter() : null;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // NO_POSITION is returned for a view that has no current adapter position, and such a
            // view keeps the zero insets RecyclerView passed in.
            int position = parent.getChildAdapterPosition(view);
            ItemAdapter adapter = adapter(parent);
            if (adapter == null || position == NO_POSITION) {
                return;
            }
            // A scratch rect is filled by each decorator in turn. The result keeps, side by side,
            // the largest inset any decorator asked for. Example: one decorator gives bottom 2,
            // another gives top 4 and bottom 8, and the row gets top 4 and bottom 8.
            Rect offsets = new Rect();
            // Every decorator returned by the binder must be an ItemDecoration, or the cast below
            // throws.
            for (Object decorator : adapter.getBinder(position).getDecorators()) {
                ((ItemDecoration) decorator).getItemOffsets(offsets, view, parent, state);
                outRect.set(Math.max(outRect.left, offsets.left), Math.max(outRect.top, offsets.top),
                        Math.max(outRect.right, offsets.right), Math.max(outRect.bottom, offsets.bottom));
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            ItemAdapter adapter = adapter(parent);
            if (adapter == null) {
                return;
            }
            // Only children currently laid out are visited. Decorators that are not
            // DividerDecorator contribute insets only and draw nothing here.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == NO_POSITION) {
                    continue;
                }
                for (Object decorator : adapter.getBinder(position).getDecorators()) {
                    if (decorator instanceof DividerDecorator) {
                        ((DividerDecorator) decorator).drawUnder(canvas, child);
                    }
                }
            }
        }
    }
}
