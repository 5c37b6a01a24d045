/*
 * Finds scroll containers inside a view tree and tells whether a given container is scrolled to
 * its top. collectScrollableViews walks the hierarchy depth-first and adds each ViewGroup that is
 * a ScrollingView, ScrollView or ListView. Once a container is added, its children are not
 * visited, so scrollers nested inside it are not collected. isAtTop picks a check by the view's
 * runtime type and treats null or unsupported views as already at the top. The class keeps no
 * mutable state.
 */
package com.didi.rfusion.widget.floating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 关于 View 的可滚动工具类
 */
public class ScrollableViewUtils {

    /**
     * Only membership matters here, since isScrollableView asks whether any entry matches;
     * RecyclerView qualifies because it is a ScrollingView.
     */
    private static final Class<?>[] scrollableTypes = new Class[]{
            ScrollingView.class, ScrollView.class, ListView.class
    };

    /**
     * 遍历 rootView,收集所有可滚动 view
     */
    public static void collectScrollableViews(View view, List<View> scrolls) {
        // Null input returns quietly and leaves the list unchanged.
        if (view == null || scrolls == null) {
            return;
        }

        if (view instanceof ViewGroup) {
            // Only the children are tested, so a ViewGroup passed as the root is never added
            // itself, even when it is scrollable.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof ViewGroup) {
                    // 包含的是子 View，那么就遍历子 View 的子 View
                    if (isScrollableView(child)) {
                        // ViewGroup 可滚动的
                        scrolls.add(child);
                    } else {
                        // 自身不可滚动的，那么就去遍历该 ViewGroup
                        collectScrollableViews(((ViewGroup) view).getChildAt(i), scrolls);
                    }
                } else {
                    // child not ViewGroup
                    if (isScrollableView(child)) {
                        scrolls.add(child);
                    }
                }
            }
        } else {
            if (isScrollableView(view)) {
                scrolls.add(view);
            }
        }
    }

    /**
     * True only for a ViewGroup that is an instance of one of scrollableTypes, so a plain View
     * never counts.
     */
    private static boolean isScrollableView(View child) {
        if (child instanceof ViewGroup) {
            for (Class<?> scrollableType : scrollableTypes) {
                if (scrollableType.isInstance(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否有滚动能力的 View 已滚动到顶部
     * <p>
     * null 或不支持的 View 类型视为已在顶部
     */
    public static boolean isAtTop(View scrollableContainer) {
        if (scrollableContainer == null) {
            return true;
        }

        // RecyclerView must be tested before ScrollingView because it is also a ScrollingView;
        // swapping the branches would skip the layout-manager logic below.
        if (scrollableContainer instanceof RecyclerView) {
            return isAtTop((RecyclerView) scrollableContainer);
        } else if (scrollableContainer instanceof ScrollView) {
            return isAtTop((ScrollView) scrollableContainer);
        } else if (scrollableContainer instanceof ScrollingView) {
            return isAtTop((ScrollingView) scrollableContainer);
        } else if (scrollableContainer instanceof ListView) {
            return isAtTop((ListView) scrollableContainer);
        } else {
            return true;
        }
    }

    /**
     * ScrollView 是否在列表顶部
     */
    public static boolean isAtTop(ScrollView scroller) {
        // Uses the raw scrollY, so even a 1 px scroll reports not at top.
        return isZeroOffset(scroller.getScrollY());
    }

    public static boolean isAtTop(ScrollingView scroller) {
        return isZeroOffset(scroller.computeVerticalScrollOffset());
    }

    public static boolean isAtTop(ListView scroller) {
        boolean isAtTop;
        if (scroller.getChildCount() != 0) {
            // Both conditions are needed: position 0 alone is still true while the first row is
            // partly scrolled off, e.g. with its top at -20.
            boolean isFirstItem = scroller.getFirstVisiblePosition() == 0;
            boolean isFirstItemTopEdge = scroller.getChildAt(0).getTop() == 0;
            isAtTop = isFirstItem && isFirstItemTopEdge;
        } else {
            // 没有 Child 视为在顶部
            isAtTop = true;
        }

        return isAtTop;
    }

    public static boolean isAtTop(RecyclerView scroller) {
        boolean isAtTop;
        RecyclerView.LayoutManager manager = scroller.getLayoutManager();
        // Only a vertical LinearLayoutManager, including subclasses such as GridLayoutManager, is
        // judged by item positions; every other case uses the scroll offset.
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager m = (LinearLayoutManager) manager;
            if (m.getOrientation() == RecyclerView.VERTICAL) {
                // E.g. if item 3 is the first fully visible item, the list is scrolled; if it is
                // item 0, the list is at the top.
                int firstVisiblePosition = m.findFirstCompletelyVisibleItemPosition();
                if (firstVisiblePosition >= 0) {
                    // 有 item Visible
                    isAtTop = firstVisiblePosition == 0;
                } else {
                    // NO_POSITION with children attached happens when no item fits fully in the
                    // viewport, such as a single item taller than the list.
                    if (m.getChildCount() == 0) {
                        // 没有 Child
                        isAtTop = true;
                    } else {
                        // findFirstCompletelyVisibleItemPosition 等于 NO_POSITION，
                        // 那么判断第一个 child 的 position == 0 且其顶部对齐
                        View firstChild = m.getChildAt(0);
                        isAtTop = m.getPosition(firstChild) == 0
                                && firstChild.getTop() == 0;
                    }
                }
            } else {
                isAtTop = scroller.computeVerticalScrollOffset() == 0;
            }

        } else {
            // 其它 layoutManager
            isAtTop = scroller.computeVerticalScrollOffset() == 0;
        }

        return isAtTop;
    }

    private static boolean isZeroOffset(int offset) {
        return offset == 0;
    }
}
