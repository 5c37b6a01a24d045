/*
 * Builds a multi-column picker with one RFPickerView wheel per adapter. pickerViews holds the
 * wheels in column order next to the views handed to the base class. Each wheel reports selection
 * changes back here, so the single listener receives the selected item of every column at once.
 * setPicker replaces all columns, while addPicker adds one at the end or at a given index.
 */
package com.didi.rfusion.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 多列选择组件
 */
public class RFPicker extends RFBasePicker {

    /**
     * The list order is the column order that selectItem indexes and getSelectedItems follow.
     */
    private final List<RFPickerView> pickerViews = new ArrayList<>();
    private OnSelectedValueChangedListener listener;

    public RFPicker(Context context) {
        super(context);
    }

    public RFPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置选择的数据
     */
    public void setPicker(List<PickerAdapter<? extends PickerItem>> adapters) {
        // Existing columns are removed first, so calling setPicker twice does not stack wheels; an
        // empty list leaves no columns.
        clearPickers();

        for (PickerAdapter<? extends PickerItem> adapter : adapters) {
            addPicker(adapter);
        }
    }

    /**
     * 设置选择的数据
     */
    public void setPicker(PickerAdapter<? extends PickerItem>... adapters) {
        clearPickers();

        for (PickerAdapter<? extends PickerItem> adapter : adapters) {
            addPicker(adapter);
        }
    }

    /**
     * 在末尾添加 PickerView
     */
    public void addPicker(final PickerAdapter<? extends PickerItem> adapter) {
        addPicker(pickerViews.size(), adapter);
    }

    /**
     * 在指定位置添加 PickerView
     */
    public void addPicker(final int index, final PickerAdapter<? extends PickerItem> adapter) {
        final RFPickerView rfPickerView = new RFPickerView(getContext());
        // The index must lie between 0 and the current column count, otherwise ArrayList.add
        // throws IndexOutOfBoundsException.
        pickerViews.add(index, rfPickerView);
        rfPickerView.setAdapter(adapter);
        // The changed wheel and its index and value are not used; any change reports the full
        // current selection of all columns.
        rfPickerView.setOnSelectedItemChangedListener((v, i1, i2) -> onItemSelected(v, i1, i2));
        addPickerView(rfPickerView);
    }

    private void onItemSelected(RFPickerView pickerView, int index, int value) {
        if (listener != null) {
            listener.onSelectedItemChanged(getSelectedItems());
        }
    }

    /**
     * 设置选中节点
     *
     * @param index 滚轮组件索引
     * @param value 滚轮组件选中的 item 位置
     */
    public void selectItem(int index, int value) {
        // Throws IndexOutOfBoundsException when index is not an existing column.
        pickerViews.get(index).setSelectedItemPosition(value);
    }

    /**
     * 清空Picker Views
     */
    public void clearPickers() {
        pickerViews.clear();
        removeAllPickerViews();
    }

    public void setSelectedItems(List<Integer> selectItems) {
        // Entry i selects position selectItems.get(i) in column i, e.g. [2, 0] picks item 2 in the
        // first column and item 0 in the second; a list longer than the column count throws.
        for (int i = 0; i < selectItems.size(); i++) {
            selectItem(i, selectItems.get(i));
        }
    }

    public List<PickerItem> getSelectedItems() {
        final List<PickerItem> result = new ArrayList<>(pickerViews.size());

        for (RFPickerView rfPickerView : pickerViews) {
            // One entry per column in column order, each the wheel's current item requested as
            // PickerItem.
            result.add(rfPickerView.getSelectedItem(PickerItem.class));
        }
        return result;
    }

    public void setOnSelectedValueChangeListener(final OnSelectedValueChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedValueChangedListener {
        void onSelectedItemChanged(List<PickerItem> items);
    }

}
