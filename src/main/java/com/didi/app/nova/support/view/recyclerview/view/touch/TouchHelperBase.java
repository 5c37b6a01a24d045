/*
 * Base for touch listeners on a NovaRecyclerView. It keeps the attached list, the touch slop and
 * shared down-point and displacement fields, and registers itself as an item touch listener, with
 * onAttached and onDetached hooks for subclasses.
 */
package com.didi.app.nova.support.view.recyclerview.view.touch;

import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.app.nova.support.view.recyclerview.view.NovaRecyclerView;

/************************** 
 * 滑动事件执行基类
 * 
 **************************
 */
abstract class TouchHelperBase implements RecyclerView.OnItemTouchListener {

    // 移动相关 start
    protected int touchSlop;
    /**
     * Coordinates of the last ACTION_DOWN, as recorded by subclasses; dx and dy are measured from
     * them.
     */
    protected float downX;
    protected float downY;
    protected float dx;
    protected float dy;
    // 移动相关 end

    protected final float[] tmpPoint = new float[2];
    protected NovaRecyclerView recyclerView;

    /**
     * Re-attaching to the same list does nothing. Otherwise the old list is detached first, the
     * slop is read from the new list's ViewConfiguration, and onAttached runs after registration.
     * Passing null only detaches.
     */
    public void attachToRecyclerView(@Nullable NovaRecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) // nothing to do
            return;
        detachFromRecyclerView();
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            final ViewConfiguration vc = ViewConfiguration.get(this.recyclerView.getContext());
            touchSlop = vc.getScaledTouchSlop();
            this.recyclerView.addOnItemTouchListener(this);
            onAttached(recyclerView);
        }
    }

    public void detachFromRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(this);
            onDetached(recyclerView);
        }
        // Cleared even when nothing was attached, so recyclerView is always null after a detach.
        recyclerView = null;
    }

    protected void onAttached(NovaRecyclerView recyclerView) {
    }

    protected void onDetached(NovaRecyclerView recyclerView) {
    }

}
