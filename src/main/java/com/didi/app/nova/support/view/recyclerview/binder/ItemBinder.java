/*
 * Base for one row type: create builds a holder, bind fills it, and bindDataType picks the items
 * it takes through an instance check, so subclasses of that type match too and null never does.
 */
package com.didi.app.nova.support.view.recyclerview.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes and fills the rows of one item type; its decorators draw around those rows.
 */
public abstract class ItemBinder<T, VH extends MovableViewHolder> {
    private final List<RecyclerView.ItemDecoration> decorators = new ArrayList<>();

    public ItemBinder() {
    }

    /**
     * The decorator is only stored here; getDecorators hands it out.
     */
    public ItemBinder(RecyclerView.ItemDecoration decorator) {
        addDecorator(decorator);
    }

    public abstract VH create(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(VH holder, T item);

    public abstract Class<T> bindDataType();

    public void addDecorator(RecyclerView.ItemDecoration decorator) {
        decorators.add(decorator);
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<RecyclerView.ItemDecoration> getDecorators() {
        return decorators;
    }

    public boolean canBindData(Object item) {
        return bindDataType().isInstance(item);
    }
}
