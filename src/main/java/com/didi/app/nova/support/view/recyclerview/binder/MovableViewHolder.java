package com.didi.app.nova.support.view.recyclerview.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MovableViewHolder<T> extends RecyclerView.ViewHolder {
    public MovableViewHolder(View itemView) {
        super(itemView);
    }
}
