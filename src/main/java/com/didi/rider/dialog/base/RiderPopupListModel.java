/*
 * Model for a single-choice list popup: it adds confirm and cancel labels and a listener to
 * PopupList and installs RiderPopupListFactory as its binder.
 */
package com.didi.rider.dialog.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rui.widget.popup.type.list.PopupList;

public class RiderPopupListModel<T extends RiderPopupListModel.Item> extends PopupList {
    @NonNull
    public MultiListener<T> listener;

    @NonNull
    public CharSequence confirmText;

    @Nullable
    public CharSequence cancelText;

    public RiderPopupListModel() {
        content = new RiderPopupListFactory();
    }

    public interface Item extends PopupList.Item {}

    /**
     * onSelect receives the item chosen when confirm is tapped; onCancel runs from the cancel
     * button.
     */
    public interface MultiListener<T> {
        void onSelect(T item);

        void onCancel();
    }
}
