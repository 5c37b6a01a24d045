/*
 * Keeps a private copy of the given list, so later changes to the caller's list never reach the
 * picker; positions index that copy.
 */
package com.didi.rfusion.widget.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of one picker column.
 */
public class PickerAdapter<T extends PickerItem> {
    private final List<T> items;

    public PickerAdapter(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }
}
