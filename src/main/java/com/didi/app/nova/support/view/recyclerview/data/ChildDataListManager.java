/*
 * Manager over its own copy of a list; each mutating method changes the copy and then notifies
 * once.
 */
package com.didi.app.nova.support.view.recyclerview.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChildDataListManager<T> extends ChildDataManager<T> {
    private final List<T> items = new ArrayList<>();

    public ChildDataListManager(List<T> items) {
        // A null list starts the manager empty.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get(int position) {
        return items.get(position);
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public void set(int position, T item) {
        items.set(position, item);
        notifyChanged();
    }

    public void addData(T item) {
        items.add(item);
        notifyChanged();
    }

    public void addAll(Collection<? extends T> more) {
        items.addAll(more);
        notifyChanged();
    }

    /**
     * Removes only the first equal item, and notifies even when nothing was removed.
     */
    public void remove(T item) {
        items.remove(item);
        notifyChanged();
    }

    public void clear() {
        items.clear();
        notifyChanged();
    }

    @Override
    public List<T> getDataList() {
        // Returns the internal list, so changes made through it skip notifyChanged.
        return items;
    }
}
