/*
 * MovableViewHolder subclass that adds no behaviour, so it never moves.
 */
package com.didi.app.nova.support.view.recyclerview.binder;

import android.view.View;

public class ItemViewHolder<T> extends MovableViewHolder<T> {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
