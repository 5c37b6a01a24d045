package com.didi.rfusion.widget.picker;

/**
 * One choice of a picker column; the column shows its toString().
 */
public interface PickerItem {
}
