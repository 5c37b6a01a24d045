/*
 * Shows a PickerAdapter in a NumberPicker by turning each item into its String.valueOf text and
 * using the item's index as the picker value, so getValue is the adapter position.
 */
package com.didi.rfusion.widget.picker;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * One wheel of a picker, over the platform's number picker showing the adapter's items.
 */
public class RFPickerView extends NumberPicker {
    private PickerAdapter<? extends PickerItem> adapter;

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(RFPickerView view, int oldPosition, int newPosition);
    }

    public RFPickerView(Context context) {
        super(context);
        // Blocks focus to the inner text field, so a tap cannot open it for typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(PickerAdapter<? extends PickerItem> adapter) {
        this.adapter = adapter;
        int count = adapter.getCount();
        // At least one slot, so an empty column still has a valid range of 0 to 0 holding one
        // blank entry.
        String[] values = new String[Math.max(count, 1)];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        if (count == 0) {
            values[0] = "";
        }
        // Cleared before the range changes, so the old array never has to cover the new range;
        // going from 3 to 5 items, max becomes 4 while no values are set, and then the 5-entry
        // array is applied.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onSelectedItemChanged(this, oldVal, newVal));
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    /** The selected item, or null when the column is empty or the item is not of that type. */
    public <T> T getSelectedItem(Class<T> type) {
        if (adapter == null || adapter.getCount() == 0) {
            return null;
        }
        Object item = adapter.getItem(getValue());
        return type.isInstance(item) ? type.cast(item) : null;
    }
}
