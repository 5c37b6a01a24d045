/*
 * Manager that exposes zero or one item; setItem replaces the item and notifies, even when it is
 * set to null.
 */
package com.didi.app.nova.support.view.recyclerview.data;

import java.util.Collections;
import java.util.List;

/**
 * A single item; none while it is null.
 */
public class ChildDataItemManager<T> extends ChildDataManager<T> {
    private T item;

    public ChildDataItemManager(T item) {
        this.item = item;
    }

    public void setItem(T item) {
        this.item = item;
        notifyChanged();
    }

    public T getItem() {
        return item;
    }

    @Override
    public int size() {
        return item == null ? 0 : 1;
    }

    /**
     * Returns the item whatever the position; the adapter asks only for position 0, and only when
     * size is 1.
     */
    @Override
    public T get(int position) {
        return item;
    }

    @Override
    public List<T> getDataList() {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }
}
