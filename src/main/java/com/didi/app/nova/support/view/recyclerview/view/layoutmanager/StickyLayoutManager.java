/*
 * Layout manager methods that PinnedViewManager reads: child count and children, adapter
 * positions, first visible position and orientation, plus adapter wiring and release.
 */
package com.didi.app.nova.support.view.recyclerview.view.layoutmanager;

import android.view.View;

import com.didi.app.nova.support.view.recyclerview.adapter.ItemAdapter;

public interface StickyLayoutManager {


    int getItemCount();

    int getChildCount();

    View getChildAt(int indexInOnScreenChildren);

    int findFirstVisibleItemPosition();

    int findFirstCompletelyVisibleItemPosition();

    int findLastVisibleItemPosition();

    int getOrientation();

    int getPosition(View view);

    void setAdapter(ItemAdapter adapter);

    void release();

}
