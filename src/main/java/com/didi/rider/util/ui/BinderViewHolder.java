/*
 * Pairs each item view with a ViewHelper, so binding code reaches the item's child views through
 * cached lookups.
 */
package com.didi.rider.util.ui;

import android.view.View;

import com.didi.app.nova.support.view.recyclerview.binder.ItemViewHolder;

public class BinderViewHolder<T> extends ItemViewHolder<T> {

    public ViewHelper viewHelper;

    public BinderViewHolder(View itemView) {
        super(itemView);

        viewHelper = new ViewHelper(itemView);
    }
}
